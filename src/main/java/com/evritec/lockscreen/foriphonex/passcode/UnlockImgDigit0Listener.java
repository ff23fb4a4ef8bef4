/*
 * Digit key 0 for UnlockPassCodeIMGActivity: it appends "0" and redraws the passcode dots; unlike
 * the UnlockPassCodeActivity keys, it does not call checkPin here.
 */
package com.evritec.lockscreen.foriphonex.passcode;

import android.view.View;

class UnlockImgDigit0Listener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        activity.appendDigit("0");
        activity.updatePasscodeDots();
    }

    final UnlockPassCodeIMGActivity activity;

    UnlockImgDigit0Listener (UnlockPassCodeIMGActivity activity){
        this.activity = activity;
    }
}
