/*
 * Digit key 9 for UnlockPassCodeActivity: it appends "9" to the pin, then calls checkPin so the
 * entry is tested after every press.
 */
package com.evritec.lockscreen.foriphonex.passcode;

import android.view.View;

class UnlockDigit9Listener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        activity.appendDigit("9");
        activity.checkPin();
    }

    final UnlockPassCodeActivity activity;

    UnlockDigit9Listener (UnlockPassCodeActivity activity){
        this.activity = activity;
    }
}
