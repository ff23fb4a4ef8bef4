/*
 * Fades the text by starting an alpha animation when the view is attached and clearing it when the
 * view is detached.
 */
package com.evritec.lockscreen.foriphonex.passcode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

/**
 * A text that fades out and in again, over and over, while it is on screen.
 */
public class MyTextViewFlashing extends TextView {

    public MyTextViewFlashing(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Alpha goes from 1 to 0.2 in 800 ms and then back again, so one fade out and in takes 1.6
        // s; a new animation is built on each attach.
        Animation flashing = new AlphaAnimation(1f, 0.2f);
        flashing.setDuration(800);
        flashing.setRepeatMode(Animation.REVERSE);
        flashing.setRepeatCount(Animation.INFINITE);
        startAnimation(flashing);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cleared before the base detach so that no running animation stays on a view that has
        // left its window.
        clearAnimation();
        super.onDetachedFromWindow();
    }
}
