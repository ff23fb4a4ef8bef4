/*
 * Appends the digit 4 to the image passcode screen's entry and then refreshes its dots on that
 * activity.
 */
package com.evritec.lockscreen.foriphonex.passcode;

import android.view.View;

class UnlockImgDigit4Listener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        activity.appendDigit("4");
        activity.updatePasscodeDots();
    }

    final UnlockPassCodeIMGActivity activity;

    UnlockImgDigit4Listener (UnlockPassCodeIMGActivity activity){
        this.activity = activity;
    }
}
