/*
 * Ad callback for ActivityPassCodeNew that makes its ad view visible once an ad has loaded, then
 * runs the base handling.
 */
package com.evritec.lockscreen.foriphonex.passcode;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class PassCodeNewAdListener extends AdListener {

    final ActivityPassCodeNew newActivity;

    PassCodeNewAdListener(ActivityPassCodeNew newActivity) {
        this.newActivity = newActivity;
    }

    @Override
    public void onAdLoaded() {
        newActivity.adView.setVisibility(View.VISIBLE);
        super.onAdLoaded();
    }

}
