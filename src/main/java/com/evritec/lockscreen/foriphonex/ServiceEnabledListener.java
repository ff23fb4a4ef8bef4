/*
 * Reacts to the service_enabled setting. Turning it off stops the lock service. Turning it on
 * starts the service only when the chosen lock type has what it needs; otherwise it opens the
 * screen that sets up a passcode or pattern.
 */
package com.evritec.lockscreen.foriphonex;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.evritec.lockscreen.foriphonex.passcode.ActivityPassCodeNew;

class ServiceEnabledListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    final MainPreferenceActivity activity;

    ServiceEnabledListener(MainPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {

        // The lock preferences and password are read on every key change, before the key is
        // checked.
        activity.lockPrefs = activity.getSharedPreferences(MainPreferenceActivity.prefsName, activity.MODE);

        String password = activity.lockPrefs.getString("password", "");
        if (key.equals("service_enabled")) {
            boolean serviceEnabled = prefs.getBoolean(key, false);
            if (serviceEnabled) {
                activity.settingsPrefs = activity.getSharedPreferences(MainPreferenceActivity.settingsPrefsName, activity.MODE);
                String typeLock = activity.settingsPrefs.getString("typelock", "");
                // Types 4 to 7 start the service without checking any stored secret.
                if (typeLock.equals("4") || typeLock.equals("5") || typeLock.equals("6") || typeLock.equals("7")) {
                    activity.startLockService();
                } else if (typeLock.equals("2") || typeLock.equals("3")) {

                    // An empty password, stored or not, counts as none.
                    if (!password.equals("")) {
                        activity.startLockService();
                    } else {
                        Intent i = new Intent(activity.context, ActivityPassCodeNew.class);
                        activity.startActivity(i);
                        Log.d("serviceEnabledListener", "0");
                    }

                } else {
                    // Any other type, including an unset one, needs a saved pattern list; without
                    // one, the pattern editor opens and the service stays off.
                    if (MainPreferenceActivity.loadPatternList(activity
                            .getApplicationContext()) != null) {
                        activity.startLockService();
                    } else {

                        Intent i = new Intent(activity.context, LockScreenEditActivity.class);
                        activity.startActivity(i);
                    }
                }
            } else {
                // Disabling stops the service whatever the lock type.
                activity.stopLockService();
            }

        }
    }
}
