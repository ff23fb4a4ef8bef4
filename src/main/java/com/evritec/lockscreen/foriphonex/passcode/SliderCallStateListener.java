/*
 * Finishes the activity hosting a SliderPagerFragment when the phone starts ringing. The fragment
 * registers this listener in onCreate and unregisters it in onDestroy.
 */
package com.evritec.lockscreen.foriphonex.passcode;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

class SliderCallStateListener extends PhoneStateListener {

    final SliderPagerFragment fragment;

    SliderCallStateListener(SliderPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber)
    {
    if (state == TelephonyManager.CALL_STATE_RINGING) {
       fragment.getActivity().finish();
    }
    }
}
