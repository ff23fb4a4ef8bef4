/*
 * Digit key 2 for UnlockPassCodeActivity: it appends "2" to the pin, then calls checkPin so the
 * entry is tested after every press.
 */
package com.evritec.lockscreen.foriphonex.passcode;

import android.view.View;

class UnlockDigit2Listener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        activity.appendDigit("2");
        activity.checkPin();
    }

    final UnlockPassCodeActivity activity;

    UnlockDigit2Listener (UnlockPassCodeActivity activity){
        this.activity = activity;
    }
}
