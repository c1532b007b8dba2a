/*
 * Shows one letter. It loads the letter's picture from the server and counts down once per second
 * before revealing a close button. Tapping close or the picture reports the read state through
 * EnvelopeDialogPresenter and dismisses the dialog. The picture tap also opens the letter's rich
 * web page. Only the valueBean constructor sets the fields that initData and onClick read.
 */
package com.example.shimaostaff.activity.envelope.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.example.shimaostaff.Consts;
import com.example.shimaostaff.R;
import com.example.shimaostaff.activity.envelope.PictureUrlBean;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.opendoor.weight.RoundRectImageView;
import com.example.shimaostaff.view.PaiGongDanDBWebActivity;
import com.google.gson.Gson;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 信封下发时弹出的窗口
 */
public class EnvelopeDialog extends BaseDialog<EnvelopeDialogContract.View, EnvelopeDialogPresenter> implements View.OnClickListener, EnvelopeDialogContract.View {
    private EnvelopeDialogBean.ValueBean valueBean;

    /**
     * 倒计时
     */
    private TextView mTvCountDown;
    /**
     * 关闭按钮
     */
    private ImageView mIvClose;

    private RoundRectImageView mIvPic;
    /**
     * Seconds left before the close button shows. It is taken from count_down and decremented by
     * the timer.
     */
    private int countDown = 0;

    /**
     * Bound to the looper of the thread that constructs the dialog. The timer thread posts through
     * it, so view updates run on that thread.
     */
    private Handler handler = new Handler();

    public EnvelopeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public EnvelopeDialog(@NonNull Context context, EnvelopeDialogBean.ValueBean valueBean) {
        super(context);
        this.valueBean = valueBean;
        countDown = valueBean.getCount_down();
    }

    protected EnvelopeDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_envelope_layout);

        setCanceledOnTouchOutside(false);
        initView();
        initData();
    }

    private void initView() {

        mTvCountDown = findViewById(R.id.tv_count_down);
        mIvClose = findViewById(R.id.iv_close);
        mIvPic = findViewById(R.id.iv_pic);

        mIvClose.setOnClickListener(this);
        mIvPic.setOnClickListener(this);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    private void initData() {

        String pictureUrl = valueBean.getPicture_url();
        // Strips one pair of surrounding brackets so a single-element JSON array parses as an
        // object. For example, [{...}] becomes {...}, and the loaded URL is commonBaseUrl +
        // "media/" + its path.
        if (pictureUrl.startsWith("[") && pictureUrl.endsWith("]")) {
            pictureUrl = pictureUrl.substring(1, pictureUrl.length() - 1);
        }
        PictureUrlBean json = new Gson().fromJson(pictureUrl, PictureUrlBean.class);
        String pictureTotalUrl = Consts.commonBaseUrl + "media/" + json.getPath();
        Glide.with(getContext()).load(pictureTotalUrl).into(mIvPic);
        Timer timer = new Timer();
        // Fires at once and then every 1000 ms. With countDown 3, the ticks show 3, 2 and 1. At
        // the fourth tick, 3 s in, countDown is 0, so the countdown text hides, the close button
        // shows and the timer stops. A count of zero or less reveals the close button on the first
        // tick.
        timer.schedule(new TimerTask() {
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        if (countDown <= 0) {
                            mTvCountDown.setVisibility(View.GONE);
                            mIvClose.setVisibility(View.VISIBLE);
                            timer.cancel();
                        }
                        // This still runs on the final tick, setting the now-hidden text and
                        // taking countDown below zero.
                        mTvCountDown.setText("倒计时" + countDown + "s后关闭");
                        countDown--;
                    }
                });
            }

        }, 0, 1000);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                // isRead 0 records a close without opening the letter. readType is 1 in both
                // branches.
                mPresenter.getRead(valueBean.getTask_id(), 0, 1);
                dismiss();
                break;
            case R.id.iv_pic:
                // The token is read from the UserToken preference, or is empty if that preference
                // is absent.
                String url = Consts.commonBaseUrl + "h5-ext/rich.html?taskId=" + valueBean.getTask_id() + "&token=" + SPUtil.getString("UserToken", "");
                Log.i("envelopeUrl", "onClick: taskId=" + valueBean.getTask_id());
                PaiGongDanDBWebActivity.start(getContext(), url);
                mPresenter.getRead(valueBean.getTask_id(), 1, 1);
                dismiss();
                break;
        }
    }

    @Override
    public void setOnCancelListener(@Nullable OnCancelListener listener) {
        super.setOnCancelListener(listener);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
