/*
 * Handles the save button of ActivityPassCodeNew by reading the password and confirmation fields.
 * When they match and are non-empty, it stores the password under the "password" key in the
 * activity's named preferences, starts the lock service and opens MainPreferenceActivity. An empty
 * first field or a mismatch shows a short toast instead and saves nothing.
 */
package com.evritec.lockscreen.foriphonex.passcode;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.evritec.lockscreen.foriphonex.MainPreferenceActivity;
import com.evritec.lockscreen.foriphonex.R;

class PassCodeSaveClickListener implements View.OnClickListener {

    final ActivityPassCodeNew newActivity;

    PassCodeSaveClickListener(ActivityPassCodeNew newActivity) {
        this.newActivity = newActivity;
    }

    @Override
    public void onClick(View v) {
        // Fetches the preferences again on each click and stores them back on the activity.
        newActivity.prefs =
                newActivity.getSharedPreferences(
                        ActivityPassCodeNew.prefsName,
                        newActivity.prefsMode);
        SharedPreferences.Editor preferencesEditor =
                newActivity.prefs.edit();
        String pw1 = newActivity.password.getText().toString();
        String pw2 = newActivity.passwordConfirm.getText().toString();

        // The empty check comes before the comparison, so two empty fields get the input prompt
        // rather than being saved as a match.
        if (pw1 != null && pw1.equals("")) {
            Toast.makeText(
                    newActivity,
                    newActivity.getString(R.string.input_password_title),
                    Toast.LENGTH_SHORT).show();
        } else if ((pw1 != null) && pw1.equals(pw2)) {
            preferencesEditor.putString("password", pw1);
            // commit writes synchronously, so the password is on disk before the lock service
            // starts.
            preferencesEditor.commit();
            newActivity.startLockService();
            Intent intent = new Intent(newActivity, MainPreferenceActivity.class);
            newActivity.startActivity(intent);
        } else {
            Toast.makeText(
                    newActivity,
                    newActivity.getString(R.string.password_try_again),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
