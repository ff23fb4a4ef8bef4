/*
 * Timer task that finishes the SavingConfigActivity when it fires, and retries once after half a
 * second if the first attempt throws.
 */
package com.evritec.lockscreen.foriphonex;

import java.util.TimerTask;

class FinishActivityTask extends TimerTask {

    final SavingConfigActivity activity;

    FinishActivityTask(SavingConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            activity.finish();
        } catch (Exception ex) {
            try {
                // The retry runs on the timer thread, which stays blocked for 500 ms.
                Thread.sleep(500);
                activity.finish();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            ex.printStackTrace();
        }
    }
}
