/*
 * Binds the three passcode fields and the save button, then loads a banner. The save listener
 * reads the fields straight from this activity, and they are assigned before the listener is
 * attached, so no click can find them unset.
 */
package com.evritec.lockscreen.foriphonex.passcode;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.evritec.lockscreen.foriphonex.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Changes the passcode: the current one, then the new one twice; PassCodeChangeSaveClickListener
 * checks and stores them.
 */
public class ActivityPassCodeChange extends Activity {
    EditText currentPassword;
    EditText password;
    EditText passwordConfirm;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passcode_change);
        currentPassword = (EditText) findViewById(R.id.password_current);
        password = (EditText) findViewById(R.id.password);
        passwordConfirm = (EditText) findViewById(R.id.password_confirm);
        findViewById(R.id.btn_save).setOnClickListener(new PassCodeChangeSaveClickListener(this));

        adView = (AdView) findViewById(R.id.adView);
        adView.setAdListener(new PassCodeChangeAdListener(this));
        adView.loadAd(new AdRequest.Builder().build());
    }
}
