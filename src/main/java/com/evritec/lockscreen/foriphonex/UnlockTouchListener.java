/*
 * Makes the unlock activity's hint view visible on any touch and returns false, so the touch still
 * reaches the view's own handling.
 */
package com.evritec.lockscreen.foriphonex;

import android.view.MotionEvent;
import android.view.View;

class UnlockTouchListener implements View.OnTouchListener {

    final UnlockPatternActivity activity;

    UnlockTouchListener(UnlockPatternActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        activity.hintView.setVisibility(View.VISIBLE);
        return false;
    }
}
