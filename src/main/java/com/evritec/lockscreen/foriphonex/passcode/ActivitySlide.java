package com.evritec.lockscreen.foriphonex.passcode;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * Slide-to-unlock screen: SliderPagerFragment fills the window, and a ringing call closes it.
 */
public class ActivitySlide extends FragmentActivity {
    private PhoneStateListener callStateListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment requests a window feature as it is created, so no content view may be set
        // before it; it fills the window's own content frame.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new SliderPagerFragment())
                    .commitNow();
        }
        TelephonyManager telephony = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        callStateListener = new SlideCallStateListener(this);
        telephony.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(callStateListener, PhoneStateListener.LISTEN_NONE);
    }
}
