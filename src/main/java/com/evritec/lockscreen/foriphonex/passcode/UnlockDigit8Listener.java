/*
 * Digit key 8 for UnlockPassCodeActivity: it appends "8" to the pin, then calls checkPin so the
 * entry is tested after every press.
 */
package com.evritec.lockscreen.foriphonex.passcode;

import android.view.View;

class UnlockDigit8Listener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        activity.appendDigit("8");
        activity.checkPin();
    }

    final UnlockPassCodeActivity activity;

    UnlockDigit8Listener (UnlockPassCodeActivity activity){
        this.activity = activity;
    }
}
