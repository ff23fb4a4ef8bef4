/*
 * Backspace for UnlockPassCodeIMGActivity: when any characters are entered, it drops the last one
 * from enteredPassword and decrements enteredCount. It redraws the passcode dots on every press,
 * even when nothing was removed.
 */
package com.evritec.lockscreen.foriphonex.passcode;

import android.view.View;

class UnlockImgBackspaceListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        if (activity.enteredPassword.length() > 0) {
            activity.enteredCount--;
            activity.enteredPassword.deleteCharAt(activity.enteredPassword.length() - 1);
        }
        activity.updatePasscodeDots();
    }

    final UnlockPassCodeIMGActivity activity;

    UnlockImgBackspaceListener (UnlockPassCodeIMGActivity activity){
        this.activity = activity;
    }
}
