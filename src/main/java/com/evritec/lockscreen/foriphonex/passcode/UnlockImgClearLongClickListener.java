/*
 * Long press on UnlockPassCodeIMGActivity resets enteredPassword and enteredCount to empty and
 * redraws the dots. Returning false lets the view's normal click handling continue.
 */
package com.evritec.lockscreen.foriphonex.passcode;

import android.view.View;

class UnlockImgClearLongClickListener implements View.OnLongClickListener {

    @Override
    public boolean onLongClick(View v) {
        activity.enteredCount = 0;
        activity.enteredPassword = new StringBuilder();
        activity.updatePasscodeDots();
        return false;
    }

    final UnlockPassCodeIMGActivity activity;

    UnlockImgClearLongClickListener (UnlockPassCodeIMGActivity activity){
        this.activity = activity;
    }
}
