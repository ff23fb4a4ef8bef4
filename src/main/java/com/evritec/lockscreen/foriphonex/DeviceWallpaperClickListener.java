package com.evritec.lockscreen.foriphonex;

import android.content.Intent;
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
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            // Request code 1 is what the result handler has to match for the chosen picture.
            activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
        }
        return false;
    }
}
