/*
 * Backspace key for UnlockPassCodeActivity: it removes the last digit, decrements digitCount and
 * redisplays the pin, and it does nothing when no digit has been entered.
 */
package com.evritec.lockscreen.foriphonex.passcode;

import android.view.View;

class UnlockBackspaceListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        if (activity.pin.length() > 0) {
            activity.digitCount--;
            activity.pin.deleteCharAt(activity.pin.length() - 1);
            activity.pinInput.setText(activity.pin.toString());
        }
    }

    final UnlockPassCodeActivity activity;

    UnlockBackspaceListener (UnlockPassCodeActivity activity){
        this.activity = activity;
    }
}
