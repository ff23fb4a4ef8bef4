/*
 * When the interstitial closes, carries out the action the user chose before the ad appeared
 * (gallery, device picture pick or About), then requests a new interstitial.
 */
package com.evritec.lockscreen.foriphonex;

import android.content.Intent;

import com.evritec.lockscreen.foriphonex.gallery.GalleryBackground;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class MainAdClosedListener extends AdListener {

    final MainPreferenceActivity activity;

    MainAdClosedListener(MainPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // ACTION_NONE, or a value that matches no branch, only reloads the ad.
        if (activity.pendingAction != MainPreferenceActivity.ACTION_NONE) {
            if (activity.pendingAction == MainPreferenceActivity.ACTION_GALLERY) {
                Intent g = new Intent(activity.context, GalleryBackground.class);
                activity.startActivity(g);
            } else if (activity.pendingAction == MainPreferenceActivity.ACTION_PICK) {
                activity.pickDevicePicture();
            } else if (activity.pendingAction == MainPreferenceActivity.ACTION_ABOUT) {

                Intent a = new Intent(activity.context, AboutActivity.class);
                activity.startActivity(a);
            }
        }
        // The ad is reloaded after every close, so that a later click can show an ad again.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        activity.interstitialAd.loadAd(adRequest);
    }
}
