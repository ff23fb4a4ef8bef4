/*
 * Finds the launch intent for the app's own package, builds that activity through its full
 * Robolectric lifecycle, and prints the preference tree it shows, depth first.
 */
package com.evritec.lockscreen.foriphonex;

import android.app.Activity;
import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric as the launcher would, and prints the settings screen's
 * preference titles. Not a test of a job: run it with `mvn -q test -Dtest=LaunchSettingsScreen`.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchSettingsScreen {

    @Test
    public void launch() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // asSubclass throws a ClassCastException if the launcher entry is not an Activity, and the
        // cast below fails if it is not a PreferenceActivity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        PreferenceActivity screen = (PreferenceActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Opened " + launcher.getSimpleName() + ": " + screen.getTitle());
        print(screen.getPreferenceScreen(), "  ");
    }

    /**
     * Recurses into each nested group with two more spaces of indent, so the indent of a title
     * shows its depth.
     */
    private static void print(PreferenceGroup group, String indent) {
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            Preference preference = group.getPreference(i);
            System.out.println(indent + preference.getTitle());
            if (preference instanceof PreferenceGroup) {
                print((PreferenceGroup) preference, indent + "  ");
            }
        }
    }
}
