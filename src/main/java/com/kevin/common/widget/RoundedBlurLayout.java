/*
 * Rounds its corners by clipping to an outline, and setBlurEnabled switches the blur. On API 31
 * and up a RenderEffect blurs the view together with its children. Below that, dispatchDraw paints
 * the veil color over the children.
 */
package com.kevin.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.kevin.common.R;

/**
 * A ConstraintLayout with rounded corners whose content can be blurred out, e.g. for content
 * that needs a subscription. Below Android 12, which has no blur, a frosted veil covers it.
 */
public class RoundedBlurLayout extends ConstraintLayout {

    private static final float CORNER_RADIUS_DP = 8f;
    private static final float BLUR_RADIUS_DP = 6f;

    private boolean blurEnabled;
    private final Paint veil = new Paint();

    public RoundedBlurLayout(Context context) {
        this(context, null);
    }

    public RoundedBlurLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converted once at construction: 8 dp at density 2.75 gives 22 px.
        final float radius = CORNER_RADIUS_DP * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Reads the current size each time the outline is requested, so the corners follow
                // a resize.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
        veil.setColor(ContextCompat.getColor(context, R.color.res_blur_veil));
    }

    public void setBlurEnabled(boolean enabled) {
        // Repeating the current state does nothing.
        if (blurEnabled == enabled) {
            return;
        }
        blurEnabled = enabled;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            float blur = BLUR_RADIUS_DP * getResources().getDisplayMetrics().density;
            // CLAMP extends the edge pixels so the border does not fade into transparency; null
            // removes the effect.
            setRenderEffect(enabled ? RenderEffect.createBlurEffect(blur, blur, Shader.TileMode.CLAMP) : null);
        } else {
            // Redraws so that dispatchDraw adds or drops the veil.
            invalidate();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first, so the veil lands on top of them.
        super.dispatchDraw(canvas);
        if (blurEnabled && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), veil);
        }
    }
}
