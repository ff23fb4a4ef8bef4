/*
 * Checks the pattern lock end to end under Robolectric. A pattern drawn twice in
 * LockScreenEditActivity is saved, and then UnlockPatternActivity, LockOldPasswordActivity and the
 * settings button are driven with simulated finger strokes. Each check reads state the activities
 * leave behind: the queue of started activities, the finishing flag, message texts, stored
 * preferences and the telephony listener flags.
 */
package com.evritec.lockscreen.foriphonex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.preference.Preference;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PatternTest {

    /** GsonPreferences keeps one instance per process; each test has a new application. */
    @Before
    public void forgetTheStoredPreferencesInstance() throws Exception {
        // Clearing the static field makes the next getInstance build over the current test's
        // application. A leftover instance would carry the previous test's preferences into this
        // one.
        Field instance = GsonPreferences.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private static MotionEvent event(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    /** Draws through the cells (numbered 0-8 row by row) with one finger. */
    static void draw(LockPatternView view, int... cells) {
        // An activity built by Robolectric may not have laid out the view yet, so a 300 by 300 box
        // is forced, which makes each cell 100 pixels wide.
        if (view.getWidth() == 0) {
            view.layout(0, 0, 300, 300);
        }
        float cell = view.getWidth() / 3f;
        for (int i = 0; i < cells.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            // Touches the centre of each cell. Cell 5 lies in column 5 % 3 = 2 and row 5 / 3 = 1,
            // so x = 2.5 * 100 = 250 and y = 1.5 * 100 = 150.
            view.dispatchTouchEvent(event(action, (cells[i] % 3 + 0.5f) * cell, (cells[i] / 3 + 0.5f) * cell));
        }
        int last = cells[cells.length - 1];
        // Lifting the finger over the last cell closes the stroke that began with ACTION_DOWN.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, (last % 3 + 0.5f) * cell, (last / 3 + 0.5f) * cell));
    }

    private static void savePattern(int... cells) {
        LockScreenEditActivity editor = Robolectric.buildActivity(LockScreenEditActivity.class).setup().get();
        // The editor takes the pattern once and then once more to confirm, and it finishes after
        // the second stroke.
        draw(editor.patternView, cells);
        draw(editor.patternView, cells);
        assertTrue(editor.isFinishing());
        // Drops the activities the editor started, so later assertions see only what the screen
        // under test starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    private static UnlockPatternActivity lockScreen() {
        return Robolectric.buildActivity(UnlockPatternActivity.class).setup().get();
    }

    @Test
    public void aPatternSavedInTheEditorUnlocksThePatternScreenAndNoOtherDoes() {
        LockScreenEditActivity editor = Robolectric.buildActivity(LockScreenEditActivity.class).setup().get();
        draw(editor.patternView, 0, 1, 2, 5);
        // After one stroke the editor asks for the same pattern again instead of saving.
        assertEquals(editor.getString(R.string.pattern_confirm), editor.messageView.getText().toString());
        draw(editor.patternView, 0, 1, 2, 5);
        assertEquals(SavingConfigActivity.class.getName(),
                shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertTrue(editor.isFinishing());

        UnlockPatternActivity lock = lockScreen();
        // Cells 0,1,2,4 differ from the saved 0,1,2,5 in the last cell, and 2,1,0,5 has the right
        // cells in the wrong order. Neither unlocks, so the order of the cells counts.
        draw(lock.patternView, 0, 1, 2, 4);
        assertEquals(lock.getString(R.string.error_password),
                ((TextView) lock.rootLayout.findViewById(R.id.result)).getText().toString());
        assertFalse(lock.isFinishing());
        draw(lock.patternView, 2, 1, 0, 5);
        assertFalse(lock.isFinishing());
        draw(lock.patternView, 0, 1, 2, 5);
        assertTrue(lock.isFinishing());
        TelephonyManager telephony = (TelephonyManager) lock.getSystemService(Context.TELEPHONY_SERVICE);
        // Unlocking also stops the screen's call-state listening, which leaves LISTEN_NONE.
        assertEquals(PhoneStateListener.LISTEN_NONE, shadowOf(telephony).getEventFlags());
    }

    @Test
    public void theEditorStartsOverWhenTheConfirmationDiffers() {
        LockScreenEditActivity editor = Robolectric.buildActivity(LockScreenEditActivity.class).setup().get();
        draw(editor.patternView, 0, 4, 8);
        draw(editor.patternView, 0, 4, 7);
        assertEquals(editor.getString(R.string.pattern_mismatch), editor.messageView.getText().toString());
        assertFalse(editor.isFinishing());
        assertNull(GsonPreferences.getInstance(editor, PreferenceKeys.shareFileKey, Context.MODE_PRIVATE)
                .get(PreferenceKeys.shareFileValue, ListHolder.class));

        draw(editor.patternView, 0, 4, 7);
        draw(editor.patternView, 0, 4, 7);
        ListHolder saved = GsonPreferences.getInstance(editor, PreferenceKeys.shareFileKey, Context.MODE_PRIVATE)
                .get(PreferenceKeys.shareFileValue, ListHolder.class);
        // Cells 0, 4 and 7 are stored as (row, column) pairs: 4 is row 1, column 1, and 7 is row
        // 2, column 1. Only the second pair of equal strokes was saved, because the mismatch
        // before it stored nothing.
        assertEquals(Arrays.asList(new PatternCell(0, 0), new PatternCell(1, 1), new PatternCell(2, 1)), saved.getList());
    }

    @Test
    public void theOldPatternCheckLetsOnlyTheStoredOneThrough() {
        savePattern(6, 3, 0, 1);
        LockOldPasswordActivity check = Robolectric.buildActivity(LockOldPasswordActivity.class).setup().get();
        // Stopping one cell short of the stored 6,3,0,1 shows the error and starts nothing.
        draw(check.patternView, 6, 3, 0);
        assertEquals(check.getString(R.string.error_password), check.messageView.getText().toString());
        assertNull(shadowOf(check).getNextStartedActivity());

        draw(check.patternView, 6, 3, 0, 1);
        assertEquals(LockScreenEditActivity.class.getName(),
                shadowOf(check).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePasscodeSettingOpensThePatternEditorsForAPatternLock() {
        MainPreferenceActivity settings = Robolectric.buildActivity(MainPreferenceActivity.class).setup().get();
        // Type "1" selects the pattern lock. With no pattern saved the button goes straight to the
        // editor, and once a pattern exists it asks for the old pattern first.
        settings.getSharedPreferences(MainPreferenceActivity.settingsPrefsName, Context.MODE_PRIVATE).edit()
                .putString("typelock", "1").commit();
        Preference button = settings.findPreference("button");
        button.getOnPreferenceClickListener().onPreferenceClick(button);
        assertEquals(LockScreenEditActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        savePattern(0, 3, 6);
        button.getOnPreferenceClickListener().onPreferenceClick(button);
        assertEquals(LockOldPasswordActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTouchOnTheBackgroundShowsTheHintAndACallClosesTheScreen() {
        savePattern(0, 1);
        UnlockPatternActivity lock = lockScreen();
        assertEquals(View.INVISIBLE, lock.hintView.getVisibility());
        lock.backgroundView.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 10, 10));
        assertEquals(View.VISIBLE, lock.hintView.getVisibility());

        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        // Setting the shadow's call state to ringing reaches the screen's listener, which finishes
        // the activity.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertTrue(lock.isFinishing());
    }
}
