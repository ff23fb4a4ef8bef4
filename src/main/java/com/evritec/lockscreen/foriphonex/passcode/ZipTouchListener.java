/*
 * Drives a pull-down zip animation in ZipanimtionActivity from the finger position. Each event
 * maps the finger's height on the image to one of ten frames and shows it, and a touch near the
 * top middle sets unlockReady. Once the frame index reaches 9 or more, it is reset to 0 and the
 * activity is closed.
 */
package com.evritec.lockscreen.foriphonex.passcode;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

class ZipTouchListener implements View.OnTouchListener {

    final ZipanimtionActivity activity;

    ZipTouchListener(ZipanimtionActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility") public boolean onTouch(View v, MotionEvent event)
    {
        // The size is read again on every event, so the ranges always match the image's current
        // layout.
        activity.height = activity.animImage.getHeight();
        activity.width = activity.animImage.getWidth();
        // The middle fifth of the width: on a 500-pixel-wide image, x must lie strictly between
        // 200 and 300.
        activity.startWidthRange = activity.width / 5 * 2;
        activity.endWidthRange = activity.width / 5 * 3;
        switch (event.getAction()) {

            // Lifting the finger changes no frame; every other action goes through the default
            // block.
            case MotionEvent.ACTION_UP:
                break;
            // when user first touches the screen we get x and y coordinate
            case MotionEvent.ACTION_MOVE:
            default:
            {

                Log.e("event.getX()",event.getX()
                        +"mStartWidthRange"+activity.startWidthRange
                        +"mEndWidthRange"+activity.endWidthRange);
                // Only touches in the top sixth of the image, inside the middle fifth, can set
                // unlockReady, and nothing here clears it again.
                if (event.getY() < (activity.height / 6)) {
                    if (event.getX() > activity.startWidthRange
                            && event.getX() < activity.endWidthRange) {
                        activity.unlockReady = true;
                    }
                }
                // Integer tenths of the height: with a height of 1000, y = 735 gives 735 / 100 =
                // 7, which is frame 7, and any y of 900 or more gives 9 or more.
                int currentStep = (int) (event.getY() / (activity.height / 10));
                activity.showFrame(currentStep);

                activity.currentFrame = currentStep;
                break;
            }

        }


        // Checked after the switch, so it also runs for ACTION_UP using the frame left by the last
        // move.
        if(activity.currentFrame>=9){
            activity.currentFrame=0;
            activity.closeActivity();
        }

        // Consuming every event keeps the view receiving the rest of the gesture after the first
        // touch.
        return true;
    }
}
