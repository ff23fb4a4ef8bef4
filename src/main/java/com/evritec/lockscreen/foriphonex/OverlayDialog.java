/*
 * A zero-size, undimmed system-alert dialog pinned to the bottom and shown even when the device is
 * locked. It consumes every touch it receives, cannot be cancelled, and on gaining focus switches
 * its decor view to sticky immersive mode with navigation hidden.
 */
package com.evritec.lockscreen.foriphonex;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

class OverlayDialog extends AlertDialog {

    public OverlayDialog(Activity activity) {

        super(activity, R.style.OverlayDialog);

        WindowManager.LayoutParams windowlayout = getWindow().getAttributes();
        // TYPE_SYSTEM_ALERT windows need the system alert window permission to be added.
        windowlayout.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        windowlayout.dimAmount = 0;
        windowlayout.width = 0;
        windowlayout.height = 0;
        windowlayout.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(windowlayout);
        // The 0xFFFFFF mask lets setFlags replace all of the lower 24 flag bits, so any flag in
        // that range that is not listed here is cleared.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, 0xFFFFFF);

        setOwnerActivity(activity);
        setCancelable(false);
    }


    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true marks each touch as handled without passing it on to any view.
        return true;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frame = new FrameLayout(getContext());
        frame.setBackgroundColor(Color.TRANSPARENT);
        setContentView(frame);
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            // The raw value 8 is added to the flags set just above.
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | 8);
        }
        // The base handler still runs on both focus gain and focus loss.
        super.onWindowFocusChanged(hasFocus);
    }
}
