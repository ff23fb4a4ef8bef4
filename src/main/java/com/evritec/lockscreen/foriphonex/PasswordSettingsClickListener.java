/*
 * Handles the password-settings preference by picking a screen from the stored lock type. Types 4
 * to 7 do nothing. Types 2 and 3 open a passcode change or new-passcode screen. Any other type
 * opens an old-pattern screen or the pattern editor, depending on whether a saved pattern exists.
 */
package com.evritec.lockscreen.foriphonex;

import android.content.Intent;
import android.preference.Preference;
import android.util.Log;

import com.evritec.lockscreen.foriphonex.passcode.ActivityPassCodeChange;
import com.evritec.lockscreen.foriphonex.passcode.ActivityPassCodeNew;

class PasswordSettingsClickListener implements Preference.OnPreferenceClickListener {

    final MainPreferenceActivity activity;

    PasswordSettingsClickListener(MainPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Both preference files are reopened on every click and stored on the activity.
        activity.lockPrefs = activity.getSharedPreferences(MainPreferenceActivity.prefsName, activity.MODE);
        activity.settingsPrefs = activity.getSharedPreferences(MainPreferenceActivity.settingsPrefsName, activity.MODE);

        // A missing typelock reads as the empty string and falls through to the pattern branch.
        String typeLock = activity.settingsPrefs.getString("typelock", "");
        if (typeLock.equals("4") || typeLock.equals("5") || typeLock.equals("6") || typeLock.equals("7")) {
            // Nothing to do
        } else if (typeLock.equals("2") || typeLock.equals("3")) {

            // Any stored password, even an empty one, selects the change screen; only an absent
            // key leads to creating a new one.
            String password = activity.lockPrefs.getString("password", null);
            if (password != null) {
                Intent i = new Intent(activity.context, ActivityPassCodeChange.class);
                activity.startActivity(i);
            } else {
                Intent i = new Intent(activity.context, ActivityPassCodeNew.class);
                activity.startActivity(i);
                Log.d("button", "0");

            }

        } else {

            if (MainPreferenceActivity.loadPatternList(activity
                    .getApplicationContext()) != null) {

                Intent i = new Intent(activity.context, LockOldPasswordActivity.class);
                activity.startActivity(i);

            } else {
                Intent i = new Intent(activity.context, LockScreenEditActivity.class);
                activity.startActivity(i);
            }


        }
        return true;
    }
}
