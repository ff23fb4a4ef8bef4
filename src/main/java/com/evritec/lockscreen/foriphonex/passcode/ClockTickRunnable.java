/*
 * Refreshes a CustomDigitalClock's text from the current time, then reposts itself through the
 * clock's handler to run again on the next whole second, until the clock's detached flag is set.
 */
package com.evritec.lockscreen.foriphonex.passcode;

import android.os.SystemClock;
import android.text.format.DateFormat;

class ClockTickRunnable implements Runnable {

    final CustomDigitalClock clock;

    ClockTickRunnable(CustomDigitalClock clock) {
        this.clock = clock;
    }

    @Override
    public void run()
    {
        if (clock.detached) {
            return; // no more updates
        }

        clock.calendar.setTimeInMillis(System.currentTimeMillis());
        clock.setText(DateFormat.format(clock.format, clock.calendar));
        clock.invalidate();

        // schedule the next tick on the next full second
        long now = SystemClock.uptimeMillis();
        // Rounds up to the next multiple of 1000 ms: at uptime 12345 the gap is 1000 - 345 = 655,
        // so the next tick lands at 13000.
        long next = now + (1000 - now % 1000);
        clock.handler.postAtTime(clock.ticker, next);
    }
}
