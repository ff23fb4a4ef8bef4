/*
 * Digit key 3 for UnlockPassCodeActivity: it appends "3" to the pin, then calls checkPin so the
 * entry is tested after every press.
 */
package com.evritec.lockscreen.foriphonex.passcode;

import android.view.View;

class UnlockDigit3Listener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        activity.appendDigit("3");
        activity.checkPin();
    }

    final UnlockPassCodeActivity activity;

    UnlockDigit3Listener (UnlockPassCodeActivity activity){
        this.activity = activity;
    }
}
