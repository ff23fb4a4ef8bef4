/*
 * Digit key 4 for UnlockPassCodeActivity: it appends "4" to the pin, then calls checkPin so the
 * entry is tested after every press.
 */
package com.evritec.lockscreen.foriphonex.passcode;

import android.view.View;

class UnlockDigit4Listener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        activity.appendDigit("4");
        activity.checkPin();
    }

    final UnlockPassCodeActivity activity;

    UnlockDigit4Listener (UnlockPassCodeActivity activity){
        this.activity = activity;
    }
}
