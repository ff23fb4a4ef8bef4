/*
 * Preference click that calls AppSelfLib.openGooglePlayNewApp with the activity's context, logging
 * any exception instead of letting it propagate.
 */
package com.evritec.lockscreen.foriphonex;

import android.preference.Preference;

import com.banana.lib.AppSelfLib;

class PlayAppPreferenceClickListener implements Preference.OnPreferenceClickListener {

    final MainPreferenceActivity activity;

    PlayAppPreferenceClickListener(final MainPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        try {
            AppSelfLib.openGooglePlayNewApp(activity.context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning false leaves the click reported as unhandled.
        return false;
    }
}
