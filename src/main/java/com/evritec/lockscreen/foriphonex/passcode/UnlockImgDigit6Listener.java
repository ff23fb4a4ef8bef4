/*
 * Appends the digit 6 to the image passcode screen's entry and then refreshes its dots on that
 * activity.
 */
package com.evritec.lockscreen.foriphonex.passcode;

import android.view.View;

class UnlockImgDigit6Listener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        activity.appendDigit("6");
        activity.updatePasscodeDots();
    }

    final UnlockPassCodeIMGActivity activity;

    UnlockImgDigit6Listener (UnlockPassCodeIMGActivity activity){
        this.activity = activity;
    }
}
