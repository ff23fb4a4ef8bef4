/*
 * Reacts to a failed ad load on the About screen by making the activity's adView visible, when it
 * exists, and hiding the native-ad placeholder frame.
 */
package com.evritec.lockscreen.foriphonex;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;

class AboutAdFailedListener extends AdListener {

    final AboutActivity activity;

    AboutAdFailedListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {

        // Any failure here, such as a missing placeholder view, is only logged.
        try {
            if (activity.adView != null) activity.adView.setVisibility(View.VISIBLE);
            FrameLayout frameLayout =
                    (FrameLayout) activity.findViewById(R.id.fl_adplaceholder);
            frameLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
