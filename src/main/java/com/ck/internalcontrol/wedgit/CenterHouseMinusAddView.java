/*
 * A counter view with minus and add buttons around a number, which it keeps in mNumber. Clicks
 * only act after setEnabled(true). Each change goes through changeState, which sets a floor of 0
 * when negatives are off, clamps to ±mMaxPoint, updates the minus button, reports to
 * numChangeListener and redraws the number. setMaxPoint must come before setNumber. The listener
 * must be set before any call that reaches changeState.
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

public class CenterHouseMinusAddView extends FrameLayout {
    private ImageView ivMinus;
    private ImageView ivAdd;
    private TextView tvNumber;
    /**
     * Null means no value; the text stays empty until a number is set.
     */
    private Integer mNumber;
    /**
     * Defaults to no practical limit. -Integer.MAX_VALUE still fits in an int, so the lower clamp
     * cannot overflow.
     */
    private int mMaxPoint = Integer.MAX_VALUE;
    private boolean mSupportNegative;

    /**
     * Separate from the View's own enabled state: setEnabled only sets this flag, and the click
     * handlers check it.
     */
    private boolean isEnabled;

    public TextNumChangeListener numChangeListener;

    public CenterHouseMinusAddView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CenterHouseMinusAddView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CenterHouseMinusAddView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_minus_add_panel_by_centerhouse, null);
        ivMinus = contentView.findViewById(R.id.iv_minus);
        ivAdd = contentView.findViewById(R.id.iv_add);
        tvNumber = contentView.findViewById(R.id.tv_number);
        // mSupportNegative is still false during construction, so the minus button starts grey and
        // disabled.
        if (!mSupportNegative) {
            ivMinus.setBackground(getContext().getResources().getDrawable(R.color.grey_common));
            ivMinus.setEnabled(false);
        }else
        {
            ivMinus.setBackground(getContext().getResources().getDrawable(R.drawable.ic_center_house_minus));
            ivMinus.setEnabled(true);

        }
        ivMinus.setOnClickListener(v -> {
            if(!isEnabled)
            {
                return;
            }
            // From null, minus yields -1 and add yields 0, before changeState clamps the value.
            if (mNumber == null) mNumber = 0;
            mNumber -= 1;
            changeState();
        });
        ivAdd.setOnClickListener(v -> {
            if(!isEnabled)
            {
                return;
            }
            if (mNumber == null) mNumber = -1;
            mNumber += 1;
            changeState();
        });
        addView(contentView);
    }

    /**
     * Sets the value and runs the clamping, listener and text update, without touching the
     * negative flag.
     */
    public void setNumberes(int index) {
        this.mNumber = index;
        changeState();
    }

    public void setNumber(Integer number,boolean mSupportNegative) {
        this.mNumber = number;
        this.mSupportNegative = mSupportNegative;
        tvNumber.setText(mNumber == null? "" : String.valueOf(mNumber));
        // The add icon only reflects whether the limit is at least 1, not the current count.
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

    public TextView getEditText() {
        return tvNumber;
    }

    private void changeState() {
        // With negatives off, any count of 0 or below becomes 0. For example, a minus click from 0
        // gives -1, which is reset to 0, and the listener receives 0 again.
        if (!mSupportNegative && mNumber <= 0) {
            ivMinus.setBackground(getContext().getResources().getDrawable(R.color.grey_common));
            ivMinus.setEnabled(false);
            mNumber = 0;
        } else {
            // Otherwise the value is clamped to [-mMaxPoint, mMaxPoint]; for example, 7 with a
            // limit of 5 becomes 5.
            if (mNumber < -mMaxPoint) {
                mNumber = -mMaxPoint;
            }
            if (mNumber > mMaxPoint) {
                mNumber = mMaxPoint;
            }
            ivMinus.setBackground(getContext().getResources().getDrawable(R.drawable.ic_center_house_minus));
            ivMinus.setEnabled(true);

        }
        setHide(mNumber);
        if (mNumber == null) return;
        numChangeListener.setTextNum(mNumber);
        tvNumber.setText(String.valueOf(mNumber));
    }

    private void setHide(int num) {
        if (ivMinus == null || tvNumber == null) return;
        // The minus button is hidden at 0, while the number stays visible.
        ivMinus.setVisibility( num == 0 ? View.INVISIBLE : View.VISIBLE );
        tvNumber.setVisibility(  View.VISIBLE );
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
