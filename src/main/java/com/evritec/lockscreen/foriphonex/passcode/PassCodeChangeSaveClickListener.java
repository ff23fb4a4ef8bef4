/*
 * Checks the change form, then either saves the new passcode and closes the screen or shows a
 * single refusal toast.
 */
package com.evritec.lockscreen.foriphonex.passcode;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.evritec.lockscreen.foriphonex.R;

class PassCodeChangeSaveClickListener implements View.OnClickListener {

    final ActivityPassCodeChange changeActivity;

    PassCodeChangeSaveClickListener(ActivityPassCodeChange changeActivity) {
        this.changeActivity = changeActivity;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences prefs = changeActivity.getSharedPreferences(
                ActivityPassCodeNew.prefsName, ActivityPassCodeChange.MODE_PRIVATE);
        String current = changeActivity.currentPassword.getText().toString();
        String pw1 = changeActivity.password.getText().toString();
        String pw2 = changeActivity.passwordConfirm.getText().toString();

        // Holds the string resource for the message to show.
        int refusal;
        // The checks run in order: the current passcode first, then an empty new one, then the
        // match. With no stored password the stored value reads as the empty string, so an empty
        // current field passes the first check.
        if (!current.equals(prefs.getString("password", ""))) {
            refusal = R.string.error_password;
        } else if (pw1.equals("")) {
            refusal = R.string.input_password_title;
        } else if (pw1.equals(pw2)) {
            // commit writes synchronously before the screen closes, and the return skips the
            // toast.
            prefs.edit().putString("password", pw1).commit();
            changeActivity.finish();
            return;
        } else {
            refusal = R.string.password_try_again;
        }
        Toast.makeText(changeActivity, changeActivity.getString(refusal), Toast.LENGTH_SHORT).show();
    }
}
