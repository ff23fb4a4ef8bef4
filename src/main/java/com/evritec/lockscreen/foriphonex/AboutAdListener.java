/*
 * Makes the About screen's adView visible once its ad has loaded, then runs the base AdListener's
 * handler.
 */
package com.evritec.lockscreen.foriphonex;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class AboutAdListener extends AdListener {

    final AboutActivity activity;

    AboutAdListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.adView.setVisibility(View.VISIBLE); // only set visible when the ad is loaded
        super.onAdLoaded();
    }
}
