package com.evritec.lockscreen.foriphonex.passcode;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.WindowManager;
import android.widget.ImageView;

import com.evritec.lockscreen.foriphonex.R;

/**
 * Zip lock screen: dragging down the zip opens it frame by frame (ZipTouchListener); the last
 * frame unlocks once the drag has touched the zip's pull at the top. A ringing call closes it.
 */
public class ZipanimtionActivity extends Activity {
    static final int[] FRAMES = {R.drawable.zip0, R.drawable.zip1, R.drawable.zip2, R.drawable.zip3,
            R.drawable.zip4, R.drawable.zip5, R.drawable.zip6, R.drawable.zip7, R.drawable.zip8, R.drawable.zip9};
    ImageView animImage;
    int height;
    int width;
    /** The zip's pull lies between these two x positions. */
    int startWidthRange;
    int endWidthRange;
    boolean unlockReady;
    int currentFrame;
    private PhoneStateListener callStateListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        setContentView(R.layout.activity_zip);
        animImage = (ImageView) findViewById(R.id.anim_image);
        animImage.setOnTouchListener(new ZipTouchListener(this));
        showFrame(0);
        TelephonyManager telephony = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        callStateListener = new ZipCallStateListener(this);
        telephony.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(callStateListener, PhoneStateListener.LISTEN_NONE);
    }

    /** Shows the zip opened as far as the frame; frames past either end show the end frame. */
    void showFrame(int frame) {
        animImage.setImageResource(FRAMES[Math.max(0, Math.min(frame, FRAMES.length - 1))]);
    }

    void closeActivity() {
        if (unlockReady) {
            finish();
        }
    }
}
