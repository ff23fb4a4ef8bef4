/*
 * Long press on the back button of UnlockPassCodeActivity clears the pin and the digit count. It
 * also toggles the button between white with a gray shadow and black with a blue shadow.
 */
package com.evritec.lockscreen.foriphonex.passcode;

import android.graphics.Color;
import android.view.View;

class UnlockClearLongClickListener implements View.OnLongClickListener {

    @Override
    public boolean onLongClick(View v) {
        activity.digitCount = 0;
        activity.pin = new StringBuilder();
        activity.pinInput.setText("");
        if (activity.backButton.getButtonColor() == Color.WHITE) {
            activity.backButton.setButtonColor(Color.BLACK);
            activity.backButton.setShadowColor(Color.BLUE);
        } else {
            activity.backButton.setButtonColor(Color.WHITE);
            activity.backButton.setShadowColor(Color.GRAY);
        }
        // Returning false leaves the long press unconsumed, so the view's regular click handling
        // can still run on release.
        return false;
    }

    final UnlockPassCodeActivity activity;

    UnlockClearLongClickListener (UnlockPassCodeActivity activity){
        this.activity = activity;
    }
}
