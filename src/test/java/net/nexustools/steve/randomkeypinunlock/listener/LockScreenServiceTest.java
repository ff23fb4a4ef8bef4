/*
 * Robolectric tests of LockScreenService, run with the lock preference enabled and the service
 * created and started before each test. screenOff broadcasts ACTION_SCREEN_OFF, runs the main
 * looper so the receiver handles it, and pops the activity intent it started. The tests check
 * which activity class each stored "typelock" value opens, and that the pattern screen is the
 * default. They also check that nothing opens while the lock is disabled, and that a repeated
 * start adds no second receiver while destroy removes it. The last test covers the path where
 * ticking the settings checkbox starts the service that then shows the passcode screen.
 */
package net.nexustools.steve.randomkeypinunlock.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.evritec.lockscreen.foriphonex.MainPreferenceActivity;
import com.evritec.lockscreen.foriphonex.UnlockPatternActivity;
import com.evritec.lockscreen.foriphonex.passcode.ActivitySlide;
import com.evritec.lockscreen.foriphonex.passcode.UnlockPassCodeActivity;
import com.evritec.lockscreen.foriphonex.passcode.UnlockPassCodeIMGActivity;
import com.evritec.lockscreen.foriphonex.passcode.ZipanimtionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class LockScreenServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<LockScreenService> service;

    @Before
    public void startTheService() {
        lockEnabled(true);
        // The arguments are flags 0 and startId 1; later tests reuse this controller to start
        // again or destroy.
        service = Robolectric.buildService(LockScreenService.class).create().startCommand(0, 1);
    }

    private void lockEnabled(boolean enabled) {
        // commit writes the value before returning, so the service reads the new setting on the
        // very next broadcast.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("service_enabled", enabled).commit();
    }

    private void typeLock(String type) {
        // The lock type lives in a separate store, settingsPrefsName, and is kept as a string, not
        // an int.
        app.getSharedPreferences(MainPreferenceActivity.settingsPrefsName, Context.MODE_PRIVATE).edit()
                .putString("typelock", type).commit();
    }

    /** The screen turns off; returns the activity that was started, or null. */
    private Intent screenOff() {
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // Runs anything queued on the main looper so the receiver has handled the broadcast before
        // the started activities are read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each call sees only activities
        // started since the previous one.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void theScreenTurningOffShowsTheLockScreenOfTheChosenType() {
        typeLock("3");
        Intent shown = screenOff();
        assertEquals(UnlockPassCodeActivity.class.getName(), shown.getComponent().getClassName());
        // The mask tests only the NEW_TASK bit, which is required for starting an activity from a
        // service context; other flags may be set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, shown.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        // The two arrays are parallel: types[i] must open screens[i]. Types "4", "6" and "7" all
        // map to the slide screen, and "1" and "8" to the pattern screen.
        String[] types = {"2", "5", "4", "6", "7", "1", "8"};
        Class<?>[] screens = {UnlockPassCodeIMGActivity.class, ZipanimtionActivity.class, ActivitySlide.class,
                ActivitySlide.class, ActivitySlide.class, UnlockPatternActivity.class, UnlockPatternActivity.class};
        for (int i = 0; i < types.length; i++) {
            typeLock(types[i]);
            assertEquals(types[i], screens[i].getName(), screenOff().getComponent().getClassName());
        }
    }

    @Test
    public void withNoTypeSetThePatternScreenShows() {
        // No typelock is written here, so this covers the value being absent.
        assertEquals(UnlockPatternActivity.class.getName(), screenOff().getComponent().getClassName());
    }

    @Test
    public void nothingShowsWhileTheLockIsOff() {
        lockEnabled(false);
        assertNull(screenOff());
    }

    @Test
    public void startingAgainAddsNoSecondReceiverAndStoppingEndsIt() {
        // A second start with startId 2 follows. After one screen-off consumes one started
        // activity, the queue must be empty, which shows that only one receiver answered.
        service.startCommand(0, 2);
        screenOff();
        assertNull(shadowOf(app).getNextStartedActivity());

        service.destroy();
        // After destroy, a screen-off starts nothing.
        assertNull(screenOff());
    }

    @Test
    public void theSettingsScreenStartsTheServiceThatShowsThePasscodeScreen() {
        // The @Before service is destroyed so that only the service started from the settings
        // screen can react.
        service.destroy();
        lockEnabled(false);
        // A stored password with no typelock set is expected to lead to the passcode screen,
        // unlike the pattern default in withNoTypeSetThePatternScreenShows.
        app.getSharedPreferences(MainPreferenceActivity.prefsName, Context.MODE_PRIVATE).edit()
                .putString("password", "1234").commit();
        MainPreferenceActivity settings = Robolectric.buildActivity(MainPreferenceActivity.class).setup().get();
        // Services started during the activity's setup are cleared, so the next started service is
        // the one triggered by ticking the box.
        shadowOf(app).clearStartedServices();
        ((android.preference.CheckBoxPreference) settings.findPreference("service_enabled")).setChecked(true);

        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(LockScreenService.class.getName(), start.getComponent().getClassName());
        // A new service is built from that exact intent, so it runs with whatever extras the
        // settings screen put in it.
        Robolectric.buildService(LockScreenService.class, start).create().startCommand(0, 1);
        assertEquals(UnlockPassCodeActivity.class.getName(), screenOff().getComponent().getClassName());
    }
}
