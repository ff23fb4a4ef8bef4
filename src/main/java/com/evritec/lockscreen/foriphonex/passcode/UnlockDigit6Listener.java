/*
 * Digit key 6 for UnlockPassCodeActivity: it appends "6" to the pin, then calls checkPin so the
 * entry is tested after every press.
 */
package com.evritec.lockscreen.foriphonex.passcode;

import android.view.View;

class UnlockDigit6Listener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        activity.appendDigit("6");
        activity.checkPin();
    }

    final UnlockPassCodeActivity activity;

    UnlockDigit6Listener (UnlockPassCodeActivity activity){
        this.activity = activity;
    }
}
