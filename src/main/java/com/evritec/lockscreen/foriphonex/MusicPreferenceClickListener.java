package com.evritec.lockscreen.foriphonex;

import android.preference.Preference;

import com.banana.lib.AppSelfLib;
import com.banana.lib.CoreService;

class MusicPreferenceClickListener implements Preference.OnPreferenceClickListener {

    final MainPreferenceActivity activity;

    MusicPreferenceClickListener(final MainPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // custom code to perform when the preference is clicked
        try {
            // If counting throws, the store is never opened and the error is logged.
            CoreService.submitCount2(activity.context);
            try {
                // A failure to open the store is logged without undoing the count above.
                AppSelfLib.openGooglePlayMusic(activity.context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
