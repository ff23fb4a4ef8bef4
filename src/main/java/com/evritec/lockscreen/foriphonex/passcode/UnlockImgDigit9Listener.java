/*
 * Appends the digit 9 to the image passcode screen's entry and then refreshes its dots on that
 * activity.
 */
package com.evritec.lockscreen.foriphonex.passcode;

import android.view.View;

class UnlockImgDigit9Listener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        activity.appendDigit("9");
        activity.updatePasscodeDots();
    }

    final UnlockPassCodeIMGActivity activity;

    UnlockImgDigit9Listener (UnlockPassCodeIMGActivity activity){
        this.activity = activity;
    }
}
