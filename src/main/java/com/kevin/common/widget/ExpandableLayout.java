/*
 * Animates a LinearLayout between collapsed and expanded by shrinking its measured size according
 * to an expansion fraction from 0 to 1, and also serves as a list of text options. setExpanded
 * starts a ValueAnimator whose frames call setExpansion, which updates the state code (0
 * collapsed, 1 collapsing, 2 expanding, 3 expanded), the visibility and the option views, requests
 * layout and notifies the listener. onMeasure then trims the size and shifts the children for
 * parallax. Clicking an option added by addTextView records it as selectText, sets touch and
 * toggles. Saved state keeps only expanded or collapsed.
 */
package com.kevin.common.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.kevin.common.R;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * An extended LinearLayout that allows to smoothly expand and collapse its content.
 */
public class ExpandableLayout extends LinearLayout {

    public static final String KEY_SUPER_STATE = "super_state";
    public static final String KEY_EXPANSION = "expansion";

    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int VERTICAL = LinearLayout.VERTICAL;
    public boolean touch = false;
    public String selectText = "";

    public int state;
    public float expansion;
    public int duration;
    public int orientation;
    public float parallax;
    public Interpolator interpolator;
    public ValueAnimator animator;
    public OnExpansionUpdateListener expansionUpdateListener;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    /**
     * Without attrs, orientation stays 0 (HORIZONTAL) and parallax stays 0, while the XML path
     * defaults them to VERTICAL and 1.
     */
    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.duration = 300;
        this.interpolator = new FastOutSlowInInterpolator();
        this.expansion = 0;

        if (attrs != null) {
            TypedArray a = getContext()
                    .obtainStyledAttributes(attrs, R.styleable.ExpandableLayout);

            duration = a.getInt(R.styleable.ExpandableLayout_el_duration, 300);
            boolean expanded = a.getBoolean(R.styleable.ExpandableLayout_el_expanded, false);
            expansion = expanded ? 1 : 0;
            orientation = a.getInt(R.styleable.ExpandableLayout_android_orientation, VERTICAL);
            parallax = a.getFloat(R.styleable.ExpandableLayout_el_parallax, 1);

            a.recycle();

            // Starts fully collapsed (0) or fully expanded (3) to match el_expanded.
            state = expanded? 3 : 0;
            setParallax(parallax);
        }
    }
    public void addTextView(final String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,13);

        if (getChildCount() == 0) {
            textView.setTextColor(ContextCompat.getColor(getContext(),
                    R.color.res_white));
            textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
        }

        // The option equal to the current selectText is added hidden; every other option gets
        // gray, normal text.
        if (TextUtils.equals(text, selectText)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setTextColor(ContextCompat.getColor(getContext(),
                    R.color.res_gray_99));
            textView.setTypeface(textView.getTypeface(), Typeface.NORMAL);
        }

        textView.setPadding(20,0,20,0);
        // touch and selectText are set before toggle so that every setExpansion call in the
        // animation hides the clicked option and passes both values to the listener. Example:
        // clicking B while collapsed expands the layout with B hidden.
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                touch = true;
                selectText = text;
                toggle();
            }
        });
        addView(textView);
    }

    public void clearAllDatas() {
        removeAllViews();
    }

    public void collapse() {
        collapse(true);
    }

    public void expand() {
        expand(true);
    }

    public int getDuration() {
        return duration;
    }

    public float getExpansion() {
        return expansion;
    }

    @Override
    public int getOrientation() {
        return orientation;
    }

    public float getParallax() {
        return parallax;
    }

    public String getSelectText() {
        return selectText;
    }

    public int getState() {
        return state;
    }

    public boolean isExpanded() {
        // Expanding (2) counts as expanded, so toggling mid-expansion collapses, and
        // setExpanded(true) mid-expansion does nothing.
        return state == 2 || state == 3;
    }

    public boolean isTouch() {
        return touch;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        if (this.animator != null) {
            // Cancelling marks the animator's listener as cancelled, so expansion stays at its
            // partial value instead of snapping to the end.
            this.animator.cancel();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int size = orientation == HORIZONTAL ? width : height;
        // Hidden only when expansion is 0 and the measured size is 0 as well.
        setVisibility((expansion == 0 && size == 0) ? View.GONE : View.VISIBLE); // GONE when collapsed

        // Example: vertical, measured height 200 and expansion 0.25 give toMove = 200 - 50 = 150.
        // The layout reports a height of 50, and with parallax 1 the children move up 150 so their
        // bottom 50 pixels show; with parallax 0.5 they move up 75.
        final int toMove = size - Math.round(size * expansion); // The actual distance to move
        if (parallax > 0) {
            final float parallaxDelta = toMove * parallax;
            for (int i = 0; i < getChildCount(); i++) {
                final View child = getChildAt(i);
                if (orientation == HORIZONTAL) {
                    // Horizontal children slide toward the start side: left in LTR, right in RTL.
                    final int direction = getLayoutDirection() == LAYOUT_DIRECTION_RTL ? 1: -1;
                    child.setTranslationX(direction * parallaxDelta);
                } else {
                    child.setTranslationY(-parallaxDelta);
                }
            }
        }

        for (int i = 0; i < getChildCount(); i++) {
            // Children are measured against the untrimmed specs, so they keep their full size
            // while only the container's reported size shrinks.
            measureChildWithMargins(getChildAt(i), widthMeasureSpec, 0, heightMeasureSpec, 0);
        }

        if (orientation == HORIZONTAL) {
            setMeasuredDimension(width - toMove, height);
        } else {
            setMeasuredDimension(width, height - toMove);
        }
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // Expects the Bundle built by onSaveInstanceState; any other Parcelable throws on the
        // cast.
        Bundle bundle = (Bundle) state;

        expansion = bundle.getFloat(KEY_EXPANSION);
        this.state = expansion == 1 ? 3 : 0;

        super.onRestoreInstanceState(bundle.getParcelable(KEY_SUPER_STATE));
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();

        Bundle bundle = new Bundle();

        // Rounds the live expansion to 0 or 1 in place, so an expanding layout is saved as 1 and a
        // collapsing one as 0.
        expansion = isExpanded() ? 1 : 0;
        bundle.putFloat(KEY_EXPANSION, expansion);
        bundle.putParcelable(KEY_SUPER_STATE, superState);

        return bundle;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setExpanded(boolean expanded) {
        setExpanded(expanded, true);
    }

    public void setExpansion(float expansion) {
        // Passing the same value does nothing, so state, layout and the listener are left
        // untouched.
        if (this.expansion != expansion) {
            // State comes first from the end values, then from the direction of change: moving
            // from 0.3 to 0.4 gives delta 0.1 and state 2, and moving from 0.4 to 0.3 gives state
            // 1.
            float delta = expansion - this.expansion;
            if (expansion == 0) {
                state = 0; // Collapsed
            } else if (expansion == 1) {
                state = 3; // Expanded
            } else if (delta < 0) {
                state = 1; // Collapsing...
            } else if (delta > 0) {
                state = 2; // Expanding...
            }
            setVisibility(state == 0 ? GONE : VISIBLE);

            this.expansion = expansion;
            requestLayout();

            // Option views are refreshed only when a listener is set: the selected text is hidden,
            // and every other TextView is shown in gray, normal type.
            if (expansionUpdateListener != null) {
                for (int i = 0; i < this.getChildCount(); i++) {
                    View view = this.getChildAt(i);
                    if (view instanceof TextView) {
                        TextView textView = (TextView) view;
                        if (textView.getText().equals(selectText)) {
                            textView.setVisibility(GONE);
                        } else {
                            textView.setTextColor(ContextCompat.getColor(getContext(),
                                    R.color.res_gray_99));
                            textView.setTypeface(textView.getTypeface(), Typeface.NORMAL);
                            textView.setVisibility(VISIBLE);
                        }
                    }
                }
                expansionUpdateListener.onExpansionUpdate(expansion,state, touch,selectText);
            }
        }
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener expansionUpdateListener) {
        this.expansionUpdateListener = expansionUpdateListener;
    }

    @Override
    public void setOrientation(int orientation) {
        // Accepts only 0 or 1 and stores it in this class's own field, which getOrientation and
        // onMeasure read; super.setOrientation is not called.
        if (orientation < HORIZONTAL || orientation > VERTICAL) {
            throw new IllegalArgumentException("Orientation must be either 0 (horizontal) or 1 (vertical)");
        }
        this.orientation = orientation;
    }

    public void setParallax(float parallax) {
        // Example: -0.5 becomes 0 (no child shift) and 2 becomes 1 (children move the full trimmed
        // distance).
        this.parallax = Math.min(1, Math.max(0, parallax)); // Clamp between 0 and 1
    }

    public void setSelectText(String selectText) {
        this.selectText = selectText;
    }

    public void setTouch(boolean touch) {
        this.touch = touch;
    }

    public void toggle() {
        toggle(true);
    }

    public void collapse(boolean animate) {
        setExpanded(false, animate);
    }

    public void expand(boolean animate) {
        setExpanded(true, animate);
    }

    public void setExpanded(boolean expanded, boolean animate) {
        // Compares against isExpanded, so a request for the direction already in progress is
        // ignored.
        if (expanded == isExpanded()) {
            return;
        }

        if (animate) {
            // The old animator is cancelled before the new one starts so that its frames stop
            // calling setExpansion.
            if (this.animator != null) {
                animator.cancel();
                animator = null;
            }

            // Starts from the current fraction, so a reversal mid-animation continues from where
            // it stopped; the full duration is used whatever the distance.
            this.animator = ValueAnimator.ofFloat(this.expansion, expanded ? 1 : 0);
            this.animator.setInterpolator(interpolator);
            this.animator.setDuration(duration);
            this.animator.addUpdateListener(animation -> ExpandableLayout.this.setExpansion((float) animation.getAnimatedValue()));
            this.animator.addListener(new ExpansionAnimatorListener(expanded ? 1 : 0));
            this.animator.start();
        } else {
            setExpansion(expanded ? 1 : 0);
        }
    }

    public void toggle(boolean animate) {
        if (isExpanded()) {
            collapse(animate);
        } else {
            expand(animate);
        }
    }

    public final class ExpansionAnimatorListener implements Animator.AnimatorListener {
        public int expand;
        public boolean cancelled;

        public ExpansionAnimatorListener(int expand) {
            this.expand = expand;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            // On Android, cancel reports onAnimationCancel before onAnimationEnd, and this flag
            // stops the end handler from snapping to the target.
            cancelled = true;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (!cancelled) {
                // State is set directly here because setExpansion does nothing when the last frame
                // has already reached the target value.
                ExpandableLayout.this.state = this.expand == 0 ? 0 : 3;
                ExpandableLayout.this.setExpansion(this.expand);
            }
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }

        @Override
        public void onAnimationStart(Animator animation) {
            // Marks the state as collapsing (1) or expanding (2) before the first frame arrives.
            ExpandableLayout.this.state = this.expand == 0 ? 1 : 2;
        }
    }


    /**
     * Receives each new fraction, the state code from 0 to 3, and the current touch and selectText
     * values.
     */
    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, int state,boolean touch,String selectText);
    }
}
