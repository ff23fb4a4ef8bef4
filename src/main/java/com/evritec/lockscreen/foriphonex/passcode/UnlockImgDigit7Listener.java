/*
 * Appends the digit 7 to the image passcode screen's entry and then refreshes its dots on that
 * activity.
 */
package com.evritec.lockscreen.foriphonex.passcode;

import android.view.View;

class UnlockImgDigit7Listener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        activity.appendDigit("7");
        activity.updatePasscodeDots();
    }

    final UnlockPassCodeIMGActivity activity;

    UnlockImgDigit7Listener (UnlockPassCodeIMGActivity activity){
        this.activity = activity;
    }
}
