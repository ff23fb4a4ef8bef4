/*
 * Makes the main settings screen's adView visible once its ad finishes loading, then runs the base
 * listener's handler.
 */
package com.evritec.lockscreen.foriphonex;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class MainAdLoadedListener extends AdListener {

    final MainPreferenceActivity activity;

    MainAdLoadedListener(MainPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.adView.setVisibility(View.VISIBLE); // only set visible when the ad is loaded
        super.onAdLoaded();
    }
}
