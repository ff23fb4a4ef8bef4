/*
 * Appends the digit 8 to the image passcode screen's entry and then refreshes its dots on that
 * activity.
 */
package com.evritec.lockscreen.foriphonex.passcode;

import android.view.View;

class UnlockImgDigit8Listener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        activity.appendDigit("8");
        activity.updatePasscodeDots();
    }

    final UnlockPassCodeIMGActivity activity;

    UnlockImgDigit8Listener (UnlockPassCodeIMGActivity activity){
        this.activity = activity;
    }
}
