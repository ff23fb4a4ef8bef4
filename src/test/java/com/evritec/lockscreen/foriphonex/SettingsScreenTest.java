/*
 * Drives MainPreferenceActivity under Robolectric through taps on its list rows, preference click
 * listeners and toolbar navigation, and then reads what it started, stopped or stored. The toolbar
 * is found by walking up from the list view, so these tests depend on that nesting of layouts.
 * Stored state goes through the same files and keys the app uses: "password" in the prefsName file
 * and "deviceimagebackground" in the default preferences.
 */
package com.evritec.lockscreen.foriphonex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.evritec.lockscreen.foriphonex.passcode.ActivityPassCodeNew;

import net.nexustools.steve.randomkeypinunlock.listener.LockScreenService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

import java.io.ByteArrayInputStream;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private MainPreferenceActivity open() {
        return Robolectric.buildActivity(MainPreferenceActivity.class).setup().get();
    }

    /** Taps the preference's row in the list, as a finger would. */
    static void tap(ListView list, Preference preference) {
        // Matches rows by identity, not equality, so it finds the very row the preference screen
        // built. performItemClick then runs the same handling a real tap would. If no row matches,
        // the test fails with the preference's key.
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) == preference) {
                list.performItemClick(null, i, adapter.getItemId(i));
                return;
            }
        }
        throw new AssertionError("not in the list: " + preference.getKey());
    }

    static void tapNavigation(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The first ImageButton child is taken as the navigation icon.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no navigation button");
    }

    private void storePassword(String password) {
        app.getSharedPreferences(MainPreferenceActivity.prefsName, Context.MODE_PRIVATE).edit()
                .putString("password", password).commit();
    }

    private static String startedClass(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void opensWithThePreferencesUnderTheToolbar() {
        MainPreferenceActivity activity = open();
        // The list sits three levels below a root whose first child wraps the toolbar, so any
        // change in that nesting breaks this cast.
        ViewGroup root = (ViewGroup) activity.getListView().getParent().getParent().getParent();
        Toolbar toolbar = (Toolbar) ((ViewGroup) root.getChildAt(0)).getChildAt(0);
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle());
        assertEquals(7, activity.getListView().getAdapter().getCount());
    }

    @Test
    public void nestedScreenOpensAsADialogWithTheToolbarThatClosesIt() {
        MainPreferenceActivity activity = open();
        PreferenceScreen wallpaper = (PreferenceScreen) activity.findPreference("wallpaper");
        tap(activity.getListView(), wallpaper);

        // A nested PreferenceScreen opens in its own dialog. That dialog's toolbar carries the
        // screen's title, and its navigation button dismisses the dialog.
        Dialog dialog = wallpaper.getDialog();
        assertTrue(dialog.isShowing());
        Toolbar toolbar = (Toolbar) dialog.findViewById(R.id.toolbar);
        assertEquals(activity.getString(R.string.pref_wallpaper), toolbar.getTitle());
        tapNavigation(toolbar);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void turningTheLockOnWithAPasswordStartsTheServiceAndOffStopsIt() {
        storePassword("1234");
        MainPreferenceActivity activity = open();
        ShadowApplication shadowApp = shadowOf(app);
        // Clears the services started while the activity was set up, so the next started service
        // is the one the toggle caused.
        shadowApp.clearStartedServices();

        tap(activity.getListView(), activity.findPreference("service_enabled"));
        assertEquals(LockScreenService.class.getName(), startedClass(shadowApp.getNextStartedService()));

        // The second tap turns the switch back off, which stops the same service.
        tap(activity.getListView(), activity.findPreference("service_enabled"));
        assertEquals(LockScreenService.class.getName(), startedClass(shadowApp.getNextStoppedService()));
    }

    @Test
    public void turningTheLockOnWithoutAPasswordOpensThePasscodeEditor() {
        MainPreferenceActivity activity = open();
        shadowOf(app).clearStartedServices();

        tap(activity.getListView(), activity.findPreference("service_enabled"));
        assertEquals(ActivityPassCodeNew.class.getName(), startedClass(shadowOf(activity).getNextStartedActivity()));
        // Without a stored password, turning the lock on starts no service.
        assertEquals(null, shadowOf(app).getNextStartedService());
    }

    @Test
    public void anEmptyStoredPasswordCountsAsNone() {
        // new String("") is a separate object from the empty literal, so this passes only if
        // emptiness is judged by content. An empty value must take the same path as no password at
        // all.
        storePassword(new String(""));
        turningTheLockOnWithoutAPasswordOpensThePasscodeEditor();
    }

    @Test
    public void aPictureFromTheDeviceBecomesTheWallpaper() {
        MainPreferenceActivity activity = open();
        app.getSharedPreferences(MainPreferenceActivity.prefsName, Context.MODE_PRIVATE).edit()
                .putString("imagebackground", "wall1.png").commit();
        Preference device = activity.findPreference("devicebackground");
        device.getOnPreferenceClickListener().onPreferenceClick(device);

        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult chooser = shadow.getNextStartedActivityForResult();
        // The picker goes out through a chooser with request code 1, and receiveResult below
        // answers that same pending request.
        assertEquals(1, chooser.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());

        byte[] picture = {1, 2, 3, 4, 5};
        Uri uri = Uri.parse("content://media/picture/7");
        // The picture's five bytes are served for the URI. The activity stores them Base64 encoded
        // with the DEFAULT flags, which is the form the assertion rebuilds.
        shadowOf(app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(picture));
        shadow.receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(uri));

        assertEquals(Base64.encodeToString(picture, Base64.DEFAULT),
                PreferenceManager.getDefaultSharedPreferences(app).getString("deviceimagebackground", null));
        assertEquals("", app.getSharedPreferences(MainPreferenceActivity.prefsName, Context.MODE_PRIVATE)
                .getString("imagebackground", null));
    }

    @Test
    public void storeLinksOpenTheStorePage() {
        MainPreferenceActivity activity = open();
        Preference newApp = activity.findPreference("newapp");
        newApp.getOnPreferenceClickListener().onPreferenceClick(newApp);
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());

        ViewGroup root = (ViewGroup) activity.getListView().getParent().getParent().getParent();
        tapNavigation((Toolbar) ((ViewGroup) root.getChildAt(0)).getChildAt(0));
        // The main toolbar's navigation button opens the same store page as the newapp row.
        assertEquals(store.getDataString(), shadowOf(app).getNextStartedActivity().getDataString());
    }
}
