/*
 * Digit key 1 for UnlockPassCodeIMGActivity: it appends "1" and redraws the passcode dots; unlike
 * the UnlockPassCodeActivity keys, it does not call checkPin here.
 */
package com.evritec.lockscreen.foriphonex.passcode;

import android.view.View;

class UnlockImgDigit1Listener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        activity.appendDigit("1");
        activity.updatePasscodeDots();
    }

    final UnlockPassCodeIMGActivity activity;

    UnlockImgDigit1Listener (UnlockPassCodeIMGActivity activity){
        this.activity = activity;
    }
}
