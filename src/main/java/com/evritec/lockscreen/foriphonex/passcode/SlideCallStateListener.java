/*
 * Finishes the ActivitySlide as soon as the call state becomes ringing; the idle and off-hook
 * states leave it open.
 */
package com.evritec.lockscreen.foriphonex.passcode;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

class SlideCallStateListener extends PhoneStateListener {

    final ActivitySlide slideActivity;

    SlideCallStateListener(ActivitySlide slideActivity) {
        this.slideActivity = slideActivity;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber)
    {
    if (state == TelephonyManager.CALL_STATE_RINGING) {
       slideActivity.finish();
    }
    }
}
