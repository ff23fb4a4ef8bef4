/*
 * Appends the digit 5 to the image passcode screen's entry and then refreshes its dots on that
 * activity.
 */
package com.evritec.lockscreen.foriphonex.passcode;

import android.view.View;

class UnlockImgDigit5Listener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        activity.appendDigit("5");
        activity.updatePasscodeDots();
    }

    final UnlockPassCodeIMGActivity activity;

    UnlockImgDigit5Listener (UnlockPassCodeIMGActivity activity){
        this.activity = activity;
    }
}
