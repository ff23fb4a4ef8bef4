/*
 * Appends the digit 2 to the image passcode screen's entry and then refreshes its dots on that
 * activity.
 */
package com.evritec.lockscreen.foriphonex.passcode;

import android.view.View;

class UnlockImgDigit2Listener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        activity.appendDigit("2");
        activity.updatePasscodeDots();
    }

    final UnlockPassCodeIMGActivity activity;

    UnlockImgDigit2Listener (UnlockPassCodeIMGActivity activity){
        this.activity = activity;
    }
}
