/*
 * Digit key 5 for UnlockPassCodeActivity: it appends "5" to the pin, then calls checkPin so the
 * entry is tested after every press.
 */
package com.evritec.lockscreen.foriphonex.passcode;

import android.view.View;

class UnlockDigit5Listener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        activity.appendDigit("5");
        activity.checkPin();
    }

    final UnlockPassCodeActivity activity;

    UnlockDigit5Listener (UnlockPassCodeActivity activity){
        this.activity = activity;
    }
}
