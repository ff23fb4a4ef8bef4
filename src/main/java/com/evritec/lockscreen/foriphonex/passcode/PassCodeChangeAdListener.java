/*
 * Ad callback for ActivityPassCodeChange that makes the activity's ad view visible once an ad has
 * loaded, then runs the base handling.
 */
package com.evritec.lockscreen.foriphonex.passcode;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class PassCodeChangeAdListener extends AdListener {

    final ActivityPassCodeChange changeActivity;

    PassCodeChangeAdListener(ActivityPassCodeChange changeActivity) {
        this.changeActivity = changeActivity;
    }

    @Override
    public void onAdLoaded() {
        changeActivity.adView.setVisibility(View.VISIBLE);
        super.onAdLoaded();
    }

}
