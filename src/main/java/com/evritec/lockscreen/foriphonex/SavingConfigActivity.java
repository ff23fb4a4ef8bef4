/*
 * Shows a portrait-only layout and, through a Timer, runs FinishActivityTask half a second after
 * onCreate. The Timer lives from onCreate until onDestroy cancels it.
 */
package com.evritec.lockscreen.foriphonex;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import java.util.Timer;

public class SavingConfigActivity extends Activity {
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.layout_upload_file_activity);
        timer = new Timer();
        timer.schedule(new FinishActivityTask(this), 500);
    }

    @Override
    protected void onDestroy() {
        // Ends the Timer's thread, whether or not the task has run.
        timer.cancel();
        super.onDestroy();
    }
}
