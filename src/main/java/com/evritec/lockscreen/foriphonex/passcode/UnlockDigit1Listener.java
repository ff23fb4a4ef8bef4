/*
 * Digit key 1 for UnlockPassCodeActivity: it appends "1" to the pin, then calls checkPin so the
 * entry is tested after every press.
 */
package com.evritec.lockscreen.foriphonex.passcode;

import android.view.View;

class UnlockDigit1Listener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        activity.appendDigit("1");
        activity.checkPin();
    }

    final UnlockPassCodeActivity activity;

    UnlockDigit1Listener (UnlockPassCodeActivity activity){
        this.activity = activity;
    }
}
