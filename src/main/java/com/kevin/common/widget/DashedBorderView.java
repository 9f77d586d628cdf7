/*
 * Draws a white dashed rectangle around the view's bounds and, while rotating is on, makes the
 * dashes crawl by shifting the dash phase a little on every frame. Each onDraw with rotating set
 * changes phase, installs a new DashPathEffect and calls invalidate, so redraws keep coming until
 * stopRotationAnimation clears the flag.
 */
package com.kevin.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DashedBorderView extends View {
    public Paint paint;
    public float phase = 0.0f;  // 初始偏移量
    public boolean rotating = false;

    public DashedBorderView(Context context) {
        super(context);
        initPaint();
    }

    public DashedBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public DashedBorderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);

        // 设置虚线样式
        paint.setPathEffect(new DashPathEffect(new float[]{8, 8}, phase));

        // 设置边框宽度
        paint.setStrokeWidth(6f);

        paint.setDither(true);  // 抗抖动
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制边框
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);

        // 如果需要旋转动画，则实时更新 phase 值
        if (rotating) {
            // The dash period is 8+8=16, so resetting once phase passes -64 (four whole periods)
            // restarts at almost the same pattern position.
            phase -= 0.5;  // 控制速度的因子
            if (phase < -64) {  // 循环条件，防止无限递减
                phase = 0.0f;
            }
            paint.setPathEffect(new DashPathEffect(new float[]{8, 8}, phase));
            invalidate();  // 重绘
        }
    }

    public void startRotationAnimation() {
        if (!rotating) {
            rotating = true;
            // The first invalidate starts the self-repeating redraw loop; calling this again while
            // it runs does nothing.
            invalidate();  // 触发初次重绘
        }
    }

    public void stopRotationAnimation() {
        rotating = false;
        phase = 0.0f;
        // Leaves a shorter pattern of 8 on and 4 off, and does not invalidate, so the change
        // appears on the next redraw.
        paint.setPathEffect(new DashPathEffect(new float[]{8, 4}, phase));
    }
}
