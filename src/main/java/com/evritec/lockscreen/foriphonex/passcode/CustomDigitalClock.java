package com.evritec.lockscreen.foriphonex.passcode;

import android.content.Context;
import android.os.Handler;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Shows the time, updated every second by ClockTickRunnable while the view is attached to a
 * window.
 */
public class CustomDigitalClock extends TextView {
    Calendar calendar = Calendar.getInstance();
    String format;
    Handler handler = new Handler();
    Runnable ticker = new ClockTickRunnable(this);
    /** Set once the view leaves its window, which ends the ticking. */
    boolean detached;

    public CustomDigitalClock(Context context, AttributeSet attrs) {
        super(context, attrs);
        format = DateFormat.is24HourFormat(context) ? "k:mm" : "h:mm";
    }

    @Override
    protected void onAttachedToWindow() {
        detached = false;
        super.onAttachedToWindow();
        ticker.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detached = true;
        handler.removeCallbacks(ticker);
    }
}
