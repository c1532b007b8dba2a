/*
 * A counter with minus and plus buttons around a number, whose value may be null and then shows as
 * blank. Button taps change mNumber by one, and changeState then clamps it and sets whether minus
 * is usable. Taps are ignored until setEnabled(true).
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

public class MinusAddView extends FrameLayout {
    private ImageView ivMinus;
    private ImageView ivAdd;
    private TextView tvNumber;
    /**
     * Set only by the overridden setEnabled and false by default; it gates the taps but does not
     * change View's own enabled state.
     */
    private boolean isEnabled;
    private Integer mNumber;
    private int mMaxPoint=Integer.MAX_VALUE;

    private boolean mSupportNegative;//是否支持负分

    public MinusAddView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public MinusAddView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MinusAddView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_minus_add_panel, null);
        ivMinus = contentView.findViewById(R.id.iv_minus);
        ivAdd = contentView.findViewById(R.id.iv_add);
        tvNumber = contentView.findViewById(R.id.tv_number);
        // mSupportNegative is still false here, so minus starts greyed out and disabled until
        // changeState runs.
        if(!mSupportNegative){
            ivMinus.setBackground(getContext().getResources().getDrawable(R.color.grey_common));
            ivMinus.setEnabled(false);
        }else{
            ivMinus.setBackground(null);
            ivMinus.setEnabled(true);
        }

        ivMinus.setOnClickListener(v -> {
            if (!isEnabled) {
                return;
            }
            // Starting from null, minus gives -1 and plus gives 0.
            if(mNumber ==null){
                mNumber =0;
            }
            mNumber--;
            changeState();
        });

        ivAdd.setOnClickListener(v -> {
            if (!isEnabled) {
                return;
            }
            if(mNumber ==null){
                mNumber =-1;
            }
            mNumber++;
            changeState();

        });
        addView(contentView);
    }

    /**
     * A null number shows blank and skips changeState, so the minus button keeps its previous
     * state.
     */
    public void setNumber(Integer number, boolean supportNegative) {
        mNumber = number;
        mSupportNegative = supportNegative;
        tvNumber.setText(mNumber==null?"":String.valueOf(mNumber));
        if (mNumber != null) {
            changeState();
        }
    }
    public void setMaxPoint(int mMaxPoint){
        this.mMaxPoint=mMaxPoint;
    }

    @Override
    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public Integer getNumber() {
        return mNumber;
    }

    /**
     * Without negative support, any value at or below 0 becomes 0 and disables minus, so it cannot
     * go lower. Any other value is clamped to [-mMaxPoint, mMaxPoint]: with mMaxPoint 5, 7 becomes
     * 5 and -7 becomes -5.
     */
    private void changeState() {
        if(mSupportNegative== false&& mNumber<=0){
            ivMinus.setBackground(getContext().getResources().getDrawable(R.color.grey_common));
            ivMinus.setEnabled(false);
            mNumber=0;
        }else{
            if(mNumber<-mMaxPoint){
                mNumber=-mMaxPoint;
            }
            if(mNumber>mMaxPoint){
                mNumber=mMaxPoint;
            }
            ivMinus.setBackground(null);
            ivMinus.setEnabled(true);
        }
        tvNumber.setText(String.valueOf(mNumber));
    }
}
