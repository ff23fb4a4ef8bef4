/*
 * Binds the two passcode fields and the save button, loads a banner, and offers startLockService
 * for the save listener. The listener holds this activity and reaches its fields and helper
 * through package access.
 */
package com.evritec.lockscreen.foriphonex.passcode;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

import com.evritec.lockscreen.foriphonex.MainPreferenceActivity;
import com.evritec.lockscreen.foriphonex.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import net.nexustools.steve.randomkeypinunlock.listener.LockScreenService;

/**
 * Creates the passcode: typed twice, then saved by PassCodeSaveClickListener, which also starts
 * the lock.
 */
public class ActivityPassCodeNew extends Activity {
    /** The store the settings screen reads "password" from. */
    static String prefsName = MainPreferenceActivity.prefsName;
    /** The mode that store is opened with. */
    int prefsMode = MODE_PRIVATE;
    SharedPreferences prefs;
    EditText password;
    EditText passwordConfirm;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passcode_new);
        password = (EditText) findViewById(R.id.password);
        passwordConfirm = (EditText) findViewById(R.id.password_confirm);
        // Attached after the fields are found, because the listener reads them from this activity
        // on click.
        findViewById(R.id.btn_save).setOnClickListener(new PassCodeSaveClickListener(this));

        adView = (AdView) findViewById(R.id.adView);
        adView.setAdListener(new PassCodeNewAdListener(this));
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * An explicit intent names LockScreenService. Calling this while the service is running only
     * delivers another start command to it; no second instance is created.
     */
    void startLockService() {
        startService(new Intent(this, LockScreenService.class));
    }
}
