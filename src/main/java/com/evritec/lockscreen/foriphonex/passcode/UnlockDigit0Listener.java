/*
 * Digit key 0 for UnlockPassCodeActivity: it appends "0" to the pin, then calls checkPin so the
 * entry is tested after every press.
 */
package com.evritec.lockscreen.foriphonex.passcode;

import android.view.View;

class UnlockDigit0Listener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        activity.appendDigit("0");
        activity.checkPin();
    }

    final UnlockPassCodeActivity activity;

    UnlockDigit0Listener (UnlockPassCodeActivity activity){
        this.activity = activity;
    }
}
