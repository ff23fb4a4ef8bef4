/*
 * Exercises the numeric passcode screens under Robolectric: setting a new passcode from settings,
 * changing it, and unlocking with the text keypad and the image keypad. The helpers write and read
 * "password" in the prefsName file directly and press keys by resource name. Each test sets its
 * own stored password and then checks the toast text, the stored value, the started services and
 * whether the screen is finishing.
 */
package com.evritec.lockscreen.foriphonex.passcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import com.evritec.lockscreen.foriphonex.MainPreferenceActivity;
import com.evritec.lockscreen.foriphonex.R;

import net.nexustools.steve.randomkeypinunlock.listener.LockScreenService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PasscodeTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private String storedPassword() {
        // Reads with a null default, so assertNull means nothing was ever stored.
        return app.getSharedPreferences(MainPreferenceActivity.prefsName, Context.MODE_PRIVATE)
                .getString("password", null);
    }

    private void storePassword(String password) {
        app.getSharedPreferences(MainPreferenceActivity.prefsName, Context.MODE_PRIVATE).edit()
                .putString("password", password).commit();
    }

    private static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    private static void tapDigits(Activity activity, String digits) {
        for (char digit : digits.toCharArray()) {
            // Looks up ids named "digit" plus the character at run time, so "2580" presses digit2,
            // digit5, digit8 and digit0 in turn.
            activity.findViewById(activity.getResources().getIdentifier("digit" + digit, "id",
                    activity.getPackageName())).performClick();
        }
    }

    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aPasscodeSetFromTheSettingsScreenUnlocksThePasscodeScreen() {
        MainPreferenceActivity settings = Robolectric.buildActivity(MainPreferenceActivity.class).setup().get();
        // With no lock type stored, the passcode button opens ActivityPassCodeNew. Its intent is
        // reused so the editor is built as it would be started.
        settings.findPreference("button").getOnPreferenceClickListener().onPreferenceClick(settings.findPreference("button"));
        Intent editor = shadowOf(settings).getNextStartedActivity();
        assertEquals(ActivityPassCodeNew.class.getName(), editor.getComponent().getClassName());

        ActivityPassCodeNew newPasscode = Robolectric.buildActivity(ActivityPassCodeNew.class, editor).setup().get();
        type(newPasscode, R.id.password, "2580");
        type(newPasscode, R.id.password_confirm, "2580");
        shadowOf(app).clearStartedServices();
        newPasscode.findViewById(R.id.btn_save).performClick();
        assertEquals("2580", storedPassword());
        // Saving also starts the lock service and returns to the settings screen.
        assertEquals(LockScreenService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(MainPreferenceActivity.class.getName(),
                shadowOf(newPasscode).getNextStartedActivity().getComponent().getClassName());

        UnlockPassCodeActivity lock = Robolectric.buildActivity(UnlockPassCodeActivity.class).setup().get();
        tapDigits(lock, "2580");
        assertTrue(lock.isFinishing());
    }

    @Test
    public void anEmptyOrUnequalNewPasscodeIsRefused() {
        ActivityPassCodeNew activity = Robolectric.buildActivity(ActivityPassCodeNew.class).setup().get();
        activity.findViewById(R.id.btn_save).performClick();
        // Saving with both fields empty asks for a password, and two different entries ask the
        // user to try again. Neither case stores a password or starts the service.
        assertEquals(activity.getString(R.string.input_password_title), toast());

        type(activity, R.id.password, "1234");
        type(activity, R.id.password_confirm, "1243");
        activity.findViewById(R.id.btn_save).performClick();
        assertEquals(activity.getString(R.string.password_try_again), toast());
        assertNull(storedPassword());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void changingThePasscodeNeedsTheCurrentOneAndTwoEqualNewOnes() {
        storePassword("1111");
        ActivityPassCodeChange activity = Robolectric.buildActivity(ActivityPassCodeChange.class).setup().get();
        type(activity, R.id.password_current, "9999");
        type(activity, R.id.password, "2222");
        type(activity, R.id.password_confirm, "2222");
        activity.findViewById(R.id.btn_save).performClick();
        // A wrong current passcode is refused even when the two new entries agree.
        assertEquals(activity.getString(R.string.error_password), toast());
        assertEquals("1111", storedPassword());

        type(activity, R.id.password_current, "1111");
        type(activity, R.id.password_confirm, "2223");
        activity.findViewById(R.id.btn_save).performClick();
        assertEquals(activity.getString(R.string.password_try_again), toast());
        type(activity, R.id.password, "");
        activity.findViewById(R.id.btn_save).performClick();
        // With an empty new passcode and a confirmation of "2223", the empty-field message is
        // shown rather than the mismatch one.
        assertEquals(activity.getString(R.string.input_password_title), toast());
        assertEquals("1111", storedPassword());
        assertFalse(activity.isFinishing());

        type(activity, R.id.password, "2222");
        type(activity, R.id.password_confirm, "2222");
        activity.findViewById(R.id.btn_save).performClick();
        assertEquals("2222", storedPassword());
        // Only with the right current passcode and two equal new ones is the value replaced and
        // the screen closed.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongDigitsShowTheErrorAndClearAndBackspaceRemovesOne() {
        storePassword("1234");
        UnlockPassCodeActivity lock = Robolectric.buildActivity(UnlockPassCodeActivity.class).setup().get();
        // The fourth digit completes the length of "1234", and the mismatch clears the field, so
        // no partial entry carries over.
        tapDigits(lock, "1235");
        assertFalse(lock.isFinishing());
        assertEquals(lock.getString(R.string.error_password), toast());
        assertEquals("", lock.pinInput.getText().toString());

        tapDigits(lock, "129");
        // "129" less one digit by backspace leaves "12", and "34" then completes the stored
        // passcode.
        lock.backButton.performClick();
        assertEquals("12", lock.pinInput.getText().toString());
        tapDigits(lock, "34");
        assertTrue(lock.isFinishing());
    }

    @Test
    public void theLongClickClearsTheEntry() {
        storePassword("1234");
        UnlockPassCodeActivity lock = Robolectric.buildActivity(UnlockPassCodeActivity.class).setup().get();
        tapDigits(lock, "99");
        // The long press discards "99". Without it, "12" would complete "9912", a mismatch, and
        // the "34" after it would be too short to unlock.
        lock.backButton.performLongClick();
        tapDigits(lock, "1234");
        assertTrue(lock.isFinishing());
    }

    private static int filledDots(UnlockPassCodeIMGActivity lock) {
        int filled = 0;
        for (int i = 0; i < lock.passcodeDots.getChildCount(); i++) {
            ImageView dot = (ImageView) lock.passcodeDots.getChildAt(i);
            // Counts the dots whose drawable was created from the dot_filled resource, as the
            // Robolectric shadow records it.
            if (shadowOf(dot.getDrawable()).getCreatedFromResId() == R.drawable.dot_filled) filled++;
        }
        return filled;
    }

    @Test
    public void theImageKeypadUnlocksWithTheRightDigitsAndShowsADotForEach() {
        storePassword("4711");
        UnlockPassCodeIMGActivity lock = Robolectric.buildActivity(UnlockPassCodeIMGActivity.class).setup().get();
        // There is one dot for each of the four stored digits before any key is pressed.
        assertEquals(4, lock.passcodeDots.getChildCount());
        tapDigits(lock, "471");
        assertEquals(3, filledDots(lock));
        lock.findViewById(R.id.backspace).performClick();
        assertEquals(2, filledDots(lock));
        // Backspace leaves "47", so the second "2" is the fourth digit and makes "4722". That
        // mismatch shows the error and empties every dot.
        tapDigits(lock, "22");
        assertEquals(lock.getString(R.string.error_password), toast());
        assertEquals(0, filledDots(lock));
        assertFalse(lock.isFinishing());

        tapDigits(lock, "98");
        // The long press on backspace drops "98" and empties all dots before the right four digits
        // unlock.
        lock.findViewById(R.id.backspace).performLongClick();
        assertEquals(0, filledDots(lock));
        tapDigits(lock, "4711");
        assertTrue(lock.isFinishing());
    }
}
