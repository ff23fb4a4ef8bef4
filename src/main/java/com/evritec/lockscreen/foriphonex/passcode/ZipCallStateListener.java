/*
 * Finishes the ZipanimtionActivity as soon as the call state becomes ringing; the idle and
 * off-hook states leave it open.
 */
package com.evritec.lockscreen.foriphonex.passcode;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

class ZipCallStateListener extends PhoneStateListener {

    final ZipanimtionActivity activity;

    ZipCallStateListener(ZipanimtionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber)
    {
        if (state == TelephonyManager.CALL_STATE_RINGING) {
            activity.finish();
        }

    }
}
