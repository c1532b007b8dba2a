/*
 * The same counter as CenterHouseMinusAddView, with two differences. The add icon turns grey once
 * the count reaches mMaxPoint, and both the number and the minus button are hidden at 0. Clicks
 * only act after setEnabled(true), and every change goes through changeState, which clamps the
 * value, restyles both buttons, reports to numChangeListener and redraws the text. Call
 * setMaxPoint before setNumber, and set the listener before any call that reaches changeState.
 */
package com.ck.internalcontrol.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ck.internalcontrol.R;

public class CenterHouseMinusGrayAddView extends FrameLayout {
    private ImageView ivMinus;
    private ImageView ivAdd;
    private TextView tvNumber;
    /**
     * Null until a number is set. changeState needs a non-null value, and the click handlers
     * replace null before calling it.
     */
    private Integer mNumber;
    /**
     * The upper and lower clamp bound. It stays MAX_VALUE, with no practical limit, until
     * setMaxPoint is called.
     */
    private int mMaxPoint = Integer.MAX_VALUE;
    private boolean mSupportNegative;

    private boolean isEnabled;

    public TextNumChangeListener numChangeListener;

    public CenterHouseMinusGrayAddView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CenterHouseMinusGrayAddView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CenterHouseMinusGrayAddView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setNumberes(int index) {
        this.mNumber = index;
        changeState();
    }

    private void init(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_minus_gray_add_panel_by_centerhouse, null);
        ivMinus = contentView.findViewById(R.id.iv_minus);
        ivAdd = contentView.findViewById(R.id.iv_add);
        tvNumber = contentView.findViewById(R.id.tv_number);
        // mSupportNegative is always false during construction, so only the grey, disabled minus
        // branch runs here.
        if (!mSupportNegative) {
            ivMinus.setBackground(getContext().getResources().getDrawable(R.color.grey_common));
            ivMinus.setEnabled(false);
        } else {
            ivMinus.setBackground(getContext().getResources().getDrawable(R.drawable.ic_center_house_minus));
            ivAdd.setBackground(getContext().getResources().getDrawable(R.drawable.ic_center_house_gray_add));
            ivMinus.setEnabled(true);

        }
        ivMinus.setOnClickListener(v -> {
            if (!isEnabled) {
                return;
            }
            // From null, minus yields -1 and add yields 0, before clamping.
            if (mNumber == null) mNumber = 0;
            mNumber -= 1;
            changeState();
        });
        ivAdd.setOnClickListener(v -> {
            if (!isEnabled) {
                return;
            }
            if (mNumber == null) mNumber = -1;
            mNumber += 1;
            changeState();
        });
        addView(contentView);
    }

    public void setNumber(Integer number, boolean mSupportNegative) {
        this.mNumber = number;
        this.mSupportNegative = mSupportNegative;
        tvNumber.setText(mNumber == null ? "" : String.valueOf(mNumber));
        // This initial add icon comes from the limit alone. For a non-null number, changeState
        // then replaces it based on the count.
        if (mMaxPoint >= 1) {
            ivAdd.setBackground(getContext().getResources().getDrawable(R.drawable.ic_center_house_add));
        } else {
            ivAdd.setBackground(getContext().getResources().getDrawable(R.drawable.ic_center_house_gray_add));
        }
        if (mNumber != null) {
            changeState();
        }
    }

    public void setMaxPoint(int maxPoint) {
        mMaxPoint = maxPoint;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.isEnabled = enabled;
    }

    public Integer getNumber() {
        return mNumber;
    }

    private void changeState() {
        // With negatives off, a count of 0 or below resets to 0 and the add icon stays active.
        if (!mSupportNegative && mNumber <= 0) {
            ivAdd.setBackground(getContext().getResources().getDrawable(R.drawable.ic_center_house_add));
            ivMinus.setBackground(getContext().getResources().getDrawable(R.color.grey_common));
            ivMinus.setEnabled(false);
            mNumber = 0;
        } else {
            if (mNumber < -mMaxPoint) {
                mNumber = -mMaxPoint;
            }
            if (mNumber > mMaxPoint) {
                mNumber = mMaxPoint;
            }
            // At the limit the add icon turns grey; for example, with limit 3, count 3 is grey and
            // count 2 is normal. An add click at the limit still runs, gets clamped back to 3 and
            // is reported again.
            if (mNumber == mMaxPoint) {
                ivAdd.setBackground(getContext().getResources().getDrawable(R.drawable.ic_center_house_gray_add));
            } else {
                ivAdd.setBackground(getContext().getResources().getDrawable(R.drawable.ic_center_house_add));
            }
            ivMinus.setBackground(getContext().getResources().getDrawable(R.drawable.ic_center_house_minus));
            ivMinus.setEnabled(true);

        }
        setHide(mNumber);
        // Unlike the other counter, there is no null check here, so mNumber must already be
        // non-null.
        numChangeListener.setTextNum(mNumber);
        tvNumber.setText(String.valueOf(mNumber));
    }

    private void setHide(int num) {
        if (ivMinus == null || tvNumber == null) return;
        ivMinus.setVisibility(num == 0 ? View.INVISIBLE : View.VISIBLE);
        // At 0, only the add button stays visible.
        tvNumber.setVisibility(num == 0 ? View.INVISIBLE : View.VISIBLE);
    }
    public TextView getTextNumber(){
        return tvNumber;
    };

    public interface TextNumChangeListener {
        void setTextNum(int num);
    }

    public void setTextNumChangeListener(TextNumChangeListener numChangeListener) {
        this.numChangeListener = numChangeListener;
    }

}
