/*
 * Shows over the keyguard and wires ten digit listeners plus a back button that has both tap and
 * long-press listeners. The typed digits are kept in pin and their number in digitCount.
 * appendDigit grows both and mirrors the text in pinInput. checkPin reads the stored password each
 * time it is called, waits until enough digits exist, then either finishes or resets pin,
 * digitCount and the shown text together.
 */
package com.evritec.lockscreen.foriphonex.passcode;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.evritec.lockscreen.foriphonex.MainPreferenceActivity;
import com.evritec.lockscreen.foriphonex.R;

import info.hoang8f.widget.FButton;

/**
 * Passcode lock screen: the digits typed so far are compared with the stored password once there
 * are as many of them; the right ones unlock, wrong ones are cleared.
 */
public class UnlockPassCodeActivity extends Activity {
    StringBuilder pin = new StringBuilder();
    /** How many digits are in pin. */
    int digitCount = 0;
    TextView pinInput;
    FButton backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both flags are added before setContentView, so the window shows over the keyguard and
        // dismisses it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        setContentView(R.layout.activity_unlock_passcode);
        pinInput = (TextView) findViewById(R.id.pin_input);
        findViewById(R.id.digit0).setOnClickListener(new UnlockDigit0Listener(this));
        findViewById(R.id.digit1).setOnClickListener(new UnlockDigit1Listener(this));
        findViewById(R.id.digit2).setOnClickListener(new UnlockDigit2Listener(this));
        findViewById(R.id.digit3).setOnClickListener(new UnlockDigit3Listener(this));
        findViewById(R.id.digit4).setOnClickListener(new UnlockDigit4Listener(this));
        findViewById(R.id.digit5).setOnClickListener(new UnlockDigit5Listener(this));
        findViewById(R.id.digit6).setOnClickListener(new UnlockDigit6Listener(this));
        findViewById(R.id.digit7).setOnClickListener(new UnlockDigit7Listener(this));
        findViewById(R.id.digit8).setOnClickListener(new UnlockDigit8Listener(this));
        findViewById(R.id.digit9).setOnClickListener(new UnlockDigit9Listener(this));
        backButton = (FButton) findViewById(R.id.back_button);
        backButton.setOnClickListener(new UnlockBackspaceListener(this));
        backButton.setOnLongClickListener(new UnlockClearLongClickListener(this));
    }

    /**
     * digitCount must stay equal to pin.length(); any code that shortens pin has to lower it too.
     */
    void appendDigit(String digit) {
        pin.append(digit);
        digitCount++;
        pinInput.setText(pin.toString());
    }

    void checkPin() {
        String password = getSharedPreferences(MainPreferenceActivity.prefsName, MODE_PRIVATE)
                .getString("password", "");
        // Compares only once as many digits as the password has are typed: for a stored 4-digit
        // password, the fourth digit triggers the check. With no stored password the length is 0,
        // so every call reaches the comparison.
        if (digitCount < password.length()) {
            return;
        }
        // An exact string match finishes the screen. More digits than the password has never
        // match, so they fall through to the reset.
        if (pin.toString().equals(password)) {
            finish();
        } else {
            Toast.makeText(this, getString(R.string.error_password), Toast.LENGTH_SHORT).show();
            // All three are reset together so that the count, the builder and the shown text agree
            // for the next try.
            digitCount = 0;
            pin = new StringBuilder();
            pinInput.setText("");
        }
    }

    /** Back would pass the lock. */
    @Override
    public void onBackPressed() {
    }
}
