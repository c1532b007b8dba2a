/*
 * Draws a translucent overlay with instruction text, a spinning 90-degree arc and a transparent
 * circular hole that lets the camera preview show through. startFunction runs a Timer every 2 ms
 * that posts message 1 to MyHandler, which advances start_index by one degree and invalidates the
 * view on the handler's thread. stopFunction cancels the timer and redraws once. The arc and the
 * hole share one centre, so the arc turns just outside the hole.
 */
package com.dorrira.facesdk;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class FaceView extends View {
    private Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Colors are ARGB: the background is a translucent grey and the arc an opaque blue.
     */
    private int colorBg = 0x7ad0d0d0;
    private int colorCycle = 0xff358dff;
    /**
     * Arc start angle in degrees; it only increases, and values past 360 simply wrap around the
     * circle.
     */
    private int start_index = 0;
    private Timer timer;
    /**
     * The handler is created with the view, so its messages run on the thread that built the view,
     * keeping invalidate off the Timer thread.
     */
    private final MyHandler mHandler = new MyHandler(this);

    public FaceView(Context context) {
        super(context);
    }

    public FaceView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        //画布背景
        paint.setColor(colorBg);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawRect(0, 0, width, height, paint);

        //画转圈
        paint.setColor(colorCycle);
        // The text box is a square sized from the width alone, and baseLineY centers the text
        // vertically on it; width 800 gives a centre at (370, 370).
        RectF r2 = new RectF(20, 20, width - 80, width - 80);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(8);
        paint.setTextSize(50);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float top = fontMetrics.top;//为基线到字体上边框的距离
        float bottom = fontMetrics.bottom;//为基线到字体下边框的距离
        float baseLineY = r2.centerY() + (bottom - top) / 2 - bottom;//基线中间点的y轴计算公式
        canvas.drawText("把脸移入框内, 保持适当距离", r2.centerX(), baseLineY, paint);

        paint.setAntiAlias(true);  // 设置画笔的锯齿效果
        paint.setStyle(Paint.Style.STROKE);//设置空心
        paint.setStrokeWidth(10); //设置圆环的宽度
        // Arc and hole share the centre (width / 2, 3 * (height / 5)). For 800 x 1000 the arc box
        // runs from 100,300 to 700,900 (radius 300) and the hole radius is 290, so the 10-pixel
        // stroke stays visible outside the hole.
        int left = width / 8;
        int top2 = 3 * (height / 5) - 3 * left;
        int right = 7 * left;
        int bottom2 = 3 * (height / 5) + 3 * left;
        RectF oval = new RectF(left, top2, right, bottom2);//用于定义的圆弧的形状和大小的界限
        canvas.drawArc(oval, start_index, 90, false, paint);  //根据进度画圆弧
        // CLEAR erases everything drawn so far inside the circle, cutting the hole; the mode is
        // then reset so eraser carries no mode into the next draw.
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawCircle(width / 2, 3 * (height / 5), 3 * left - 10, eraser);
        eraser.setXfermode(null);
    }

    /**
     * A second call while running does nothing. Each 2 ms tick sends message 1, so one full turn
     * takes 360 ticks.
     */
    public void startFunction() {
        if (timer == null) {
            timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(1);
                }
            };
            timer.schedule(task, 2, 2);
        }
    }

    /**
     * The final invalidate redraws the arc at its last position; start_index is not reset.
     */
    public void stopFunction() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            invalidate();
        }
    }

    private static class MyHandler extends Handler {

        /**
         * A weak reference so a pending message does not keep a detached view alive; messages
         * arriving after it is collected are dropped.
         */
        private WeakReference<FaceView> mActivity;

        private MyHandler(FaceView activity) {
            mActivity = new WeakReference(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            FaceView activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    activity.start_index += 1;
                    activity.invalidate();
                    break;
            }
        }
    }
}
