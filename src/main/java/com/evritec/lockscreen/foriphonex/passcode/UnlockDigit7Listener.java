/*
 * Digit key 7 for UnlockPassCodeActivity: it appends "7" to the pin, then calls checkPin so the
 * entry is tested after every press.
 */
package com.evritec.lockscreen.foriphonex.passcode;

import android.view.View;

class UnlockDigit7Listener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        activity.appendDigit("7");
        activity.checkPin();
    }

    final UnlockPassCodeActivity activity;

    UnlockDigit7Listener (UnlockPassCodeActivity activity){
        this.activity = activity;
    }
}
