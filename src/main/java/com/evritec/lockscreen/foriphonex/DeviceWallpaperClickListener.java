package com.evritec.lockscreen.foriphonex;

import android.preference.Preference;

/**
 * Opens the image chooser for a wallpaper from the device, either straight away or after a loaded
 * interstitial closes.
 */
class DeviceWallpaperClickListener implements Preference.OnPreferenceClickListener {

    final MainPreferenceActivity activity;

    DeviceWallpaperClickListener(MainPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Recorded first so that the ad close handler can open the chooser after the interstitial.
        activity.pendingAction = MainPreferenceActivity.ACTION_PICK;
        if (activity.interstitialAd != null && activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        } else {
            activity.pickDevicePicture();
        }
        return false;
    }
}
