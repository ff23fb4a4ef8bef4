/*
 * Appends the digit 3 to the image passcode screen's entry and then refreshes its dots on that
 * activity.
 */
package com.evritec.lockscreen.foriphonex.passcode;

import android.view.View;

class UnlockImgDigit3Listener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        activity.appendDigit("3");
        activity.updatePasscodeDots();
    }

    final UnlockPassCodeIMGActivity activity;

    UnlockImgDigit3Listener (UnlockPassCodeIMGActivity activity){
        this.activity = activity;
    }
}
