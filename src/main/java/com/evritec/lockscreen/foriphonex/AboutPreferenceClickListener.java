/*
 * Opens the About screen from a preference click, going through an interstitial ad first when one
 * is ready.
 */
package com.evritec.lockscreen.foriphonex;

import android.content.Intent;
import android.preference.Preference;

class AboutPreferenceClickListener implements Preference.OnPreferenceClickListener {

    final MainPreferenceActivity activity;

    AboutPreferenceClickListener(MainPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // The pending action is recorded before the ad shows, so that MainAdClosedListener knows
        // to open About once the ad closes.
        activity.pendingAction = MainPreferenceActivity.ACTION_ABOUT;
        if (activity.interstitialAd != null && activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        } else {
            Intent a = new Intent(activity.context, AboutActivity.class);
            activity.startActivity(a);
        }
        return false;
    }
}
