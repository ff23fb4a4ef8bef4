/*
 * Shows a passcode keypad over the keyguard, and its ten digit keys and its backspace key each
 * report to this activity through their own listener objects. appendDigit collects digits in
 * enteredPassword and enteredCount. It rereads the stored password from the prefsName preference
 * file on every digit and decides only once the count reaches that password's length: a match
 * finishes the activity, and a mismatch shows an error toast and empties the entry.
 * updatePasscodeDots redraws the row of dots from the same count, so the buffer and the count must
 * change together.
 */
package com.evritec.lockscreen.foriphonex.passcode;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.evritec.lockscreen.foriphonex.MainPreferenceActivity;
import com.evritec.lockscreen.foriphonex.R;

/**
 * Passcode lock screen with a keypad of images and a dot for each digit of the password, filled
 * for each digit entered. The rule is UnlockPassCodeActivity's.
 */
public class UnlockPassCodeIMGActivity extends Activity {
    StringBuilder enteredPassword = new StringBuilder();
    /** How many digits are in enteredPassword. */
    int enteredCount = 0;
    LinearLayout passcodeDots;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the activity appear on top of the lock screen and dismisses a keyguard that asks
        // for no credential, so this keypad is what the user meets.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        setContentView(R.layout.activity_unlock_passcode_img);
        passcodeDots = (LinearLayout) findViewById(R.id.passcode_dots);
        findViewById(R.id.digit0).setOnClickListener(new UnlockImgDigit0Listener(this));
        findViewById(R.id.digit1).setOnClickListener(new UnlockImgDigit1Listener(this));
        findViewById(R.id.digit2).setOnClickListener(new UnlockImgDigit2Listener(this));
        findViewById(R.id.digit3).setOnClickListener(new UnlockImgDigit3Listener(this));
        findViewById(R.id.digit4).setOnClickListener(new UnlockImgDigit4Listener(this));
        findViewById(R.id.digit5).setOnClickListener(new UnlockImgDigit5Listener(this));
        findViewById(R.id.digit6).setOnClickListener(new UnlockImgDigit6Listener(this));
        findViewById(R.id.digit7).setOnClickListener(new UnlockImgDigit7Listener(this));
        findViewById(R.id.digit8).setOnClickListener(new UnlockImgDigit8Listener(this));
        findViewById(R.id.digit9).setOnClickListener(new UnlockImgDigit9Listener(this));
        findViewById(R.id.backspace).setOnClickListener(new UnlockImgBackspaceListener(this));
        findViewById(R.id.backspace).setOnLongClickListener(new UnlockImgClearLongClickListener(this));
        // Draws the first row of dots, all empty, so the row exists before any key is pressed.
        updatePasscodeDots();
    }

    private String storedPassword() {
        return getSharedPreferences(MainPreferenceActivity.prefsName, MODE_PRIVATE).getString("password", "");
    }

    void appendDigit(String digit) {
        enteredPassword.append(digit);
        enteredCount++;
        String password = storedPassword();
        // Waits until the entry has as many digits as the password. For "4711" the first three
        // digits return here and the fourth is compared. With an empty stored password the first
        // digit already reaches the comparison and fails, so no entry unlocks.
        if (enteredCount < password.length()) {
            return;
        }
        if (enteredPassword.toString().equals(password)) {
            finish();
        } else {
            Toast.makeText(this, getString(R.string.error_password), Toast.LENGTH_SHORT).show();
            // Resets the count and the buffer together. A new builder leaves none of the rejected
            // digits behind.
            enteredCount = 0;
            enteredPassword = new StringBuilder();
        }
    }

    /** One dot per digit of the password, filled for each digit entered. */
    void updatePasscodeDots() {
        passcodeDots.removeAllViews();
        int length = storedPassword().length();
        for (int i = 0; i < length; i++) {
            ImageView dot = new ImageView(this);
            dot.setImageResource(i < enteredCount ? R.drawable.dot_filled : R.drawable.dot_empty);
            passcodeDots.addView(dot);
        }
    }

    /** Back would pass the lock. */
    @Override
    public void onBackPressed() {
    }
}
