/*
 * Opens the gallery background screen from a preference click, showing an interstitial ad first
 * when one is loaded.
 */
package com.evritec.lockscreen.foriphonex;

import android.content.Intent;
import android.preference.Preference;

import com.evritec.lockscreen.foriphonex.gallery.GalleryBackground;

class GalleryPreferenceClickListener implements Preference.OnPreferenceClickListener {

    final MainPreferenceActivity activity;

    GalleryPreferenceClickListener(MainPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // This is set before the ad shows, so that the ad-closed listener can open the gallery
        // once the ad is dismissed.
        activity.pendingAction = MainPreferenceActivity.ACTION_GALLERY;
        if (activity.interstitialAd != null && activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        } else {
            Intent g = new Intent(activity.context, GalleryBackground.class);
            activity.startActivity(g);
        }
        // Returning false reports the click as not handled.
        return false;
    }
}
