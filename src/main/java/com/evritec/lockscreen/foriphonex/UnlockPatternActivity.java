/*
 * Pattern lock screen. It adds its layout to the WindowManager as a system-alert overlay shown
 * over the keyguard, picks a background from stored preferences, and compares each completed
 * pattern with the stored one. It closes on a match, or at once when no pattern is stored. Home
 * and back key events are consumed. onDestroy removes the overlay and the phone-state listener;
 * because finish() also calls onDestroy, each removal there is null-checked and wrapped in its own
 * try/catch.
 */
package com.evritec.lockscreen.foriphonex;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evritec.lockscreen.foriphonex.AppConstants.BitmapLoader;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import net.nexustools.steve.randomkeypinunlock.listener.LockScreenService;

public class UnlockPatternActivity extends Activity implements PatternListener {
    public final static int[] digits = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
    public static String prefsName = "MY_PREFS";
    public WindowManager windowManager;
    public RelativeLayout rootLayout;
    ImageView backgroundView;
    TextView dateTextView;
    private SharedPreferences prefs;
    private TextView resultText;
    /** Tells how to unlock; shown once the background is touched. */
    View hintView;
    LockPatternView patternView;
    /**
     * Incremented on each mismatched pattern in handlePatternResult.
     */
    private int failedAttempts = 0;
    View contentView;
    int prefsMode = MODE_PRIVATE;
    /**
     * Holds the decoded background bitmap shown in backgroundView; it is recycled before a new one
     * is loaded.
     */
    Bitmap background = null;
    PhoneStateListener phoneStateListener;
    TelephonyManager telephonyManager;


    /**
     * Same lookup as MainPreferenceActivity.loadPatternList; null means no pattern has been
     * stored.
     */
    private List<PatternCell> loadPatternList(Context context) {

        ListHolder patternResult = GsonPreferences.getInstance(context, PreferenceKeys.shareFileKey,
                Context.MODE_PRIVATE).get(PreferenceKeys.shareFileValue, ListHolder.class);

        return patternResult == null ? null : patternResult.getList();

    }

    /**
     * On a match the pattern turns yellow and the activity finishes; finish() itself also calls
     * onDestroy. On a mismatch it turns red, shows the error text and counts the failure.
     */
    private void handlePatternResult(List<PatternCell> result, Context context) {

        if (patternMatches(result, context)) {
            patternView.setDrawingColor(PatternColor.YELLOW);
            finish();
            onDestroy();
        } else {
            patternView.setDrawingColor(PatternColor.RED);
            resultText.setText(R.string.error_password);
            failedAttempts++;
            if (failedAttempts >= 3) {
            }
        }

    }

    private void onPatternProgress(List<PatternCell> partialPattern) {

    }

    /**
     * Patterns match only when they have equal length and the same row and column at every index,
     * so order matters. For example, stored (0,0),(0,1),(1,1) against drawn (0,0),(1,1),(0,1)
     * fails at index 1. The stored list must be non-null; onPatternComplete checks that before
     * calling.
     */
    private boolean patternMatches(List<PatternCell> drawnPattern, Context context) {
        // Compare two patterns
        List<PatternCell> storedPattern = loadPatternList(context);
        if (drawnPattern.size() == storedPattern.size()) {
            for (int i = 0; i < storedPattern.size(); i++) {
                PatternCell storedCell = storedPattern.get(i);
                PatternCell drawnCell = drawnPattern.get(i);
                int storedRow = storedCell.getRow();
                int storedColumn = storedCell.getColumn();
                int drawnRow = drawnCell.getRow();
                int drawnColumn = drawnCell.getColumn();
                if (storedRow != drawnRow || storedColumn != drawnColumn) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onPatternStart() {
        // Clears the previous error text as soon as a new pattern starts.
        resultText.setText("");
    }

    @Override
    public void onPatternDetected(List<PatternCell> pattern) {
        // Partial patterns go to onPatternProgress, which takes no action.
        onPatternProgress(pattern);
    }

    @Override
    public void onPatternCancelled() {
        // Also used by onCreate to set the initial state: empty text and red drawing colour.
        resultText.setText("");
        patternView.setDrawingColor(PatternColor.RED);
    }

    @Override
    public void onPatternComplete(List<PatternCell> pattern) {
        // With no stored pattern, any completed pattern closes the lock screen.
        if (loadPatternList(getApplicationContext()) != null) {
            handlePatternResult(pattern, getApplicationContext());
        } else {
            finish();
            onDestroy();
        }

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // HOME and BACK return true on both down and up events, canceled or not, so neither
        // reaches the activity's default handling. All other keys pass to super.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {

                case KeyEvent.KEYCODE_HOME:
                case KeyEvent.KEYCODE_BACK:
                    return true;
            }
        } else if (event.getAction() == KeyEvent.ACTION_UP) {
            switch (event.getKeyCode()) {

                case KeyEvent.KEYCODE_HOME:

                    if (event.isCanceled()) {
                        return true;
                    }
                    return true;
                case KeyEvent.KEYCODE_BACK:
                    if (event.isCanceled()) {
                        return true;
                    }
                    return true;

            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Runs onDestroy right after finishing; the system calls onDestroy again later, so that method
     * tolerates repeated calls.
     */
    @Override
    public void finish() {
        super.finish();
        onDestroy();
    }

    @Override
    public void onAttachedToWindow() {
        // Each attach creates a new KeyguardLock, with KEYGUARD_SERVICE as its tag, and disables
        // the keyguard through it.
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
        KeyguardManager.KeyguardLock keyguardLock = keyguardManager.newKeyguardLock(KEYGUARD_SERVICE);
        keyguardLock.disableKeyguard();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // These parameters serve both the overlay added below and the activity's own window. The
        // flags show it over the lock screen, dismiss the keyguard and go full screen.
        final WindowManager.LayoutParams lp = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT, WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_FULLSCREEN, PixelFormat.TRANSLUCENT);

        windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        rootLayout = new RelativeLayout(getBaseContext());
        getWindow().setAttributes(lp);
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
        KeyguardManager.KeyguardLock keyguardLock = keyguardManager.newKeyguardLock(KEYGUARD_SERVICE);

        keyguardLock.disableKeyguard();

        Log.d("CHAY VAO", "UnLockScreenAppActivity");
        windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);

        // View.inflate with a root attaches the layout to rootLayout and returns rootLayout, so
        // contentView is the overlay's root and the lookups below search it.
        contentView = View.inflate(UnlockPatternActivity.this, R.layout.activity_unlock_pattern, rootLayout);

        // rootLayout is what onDestroy removes from the WindowManager again.
        windowManager.addView(rootLayout, lp);
        patternView = (LockPatternView) contentView.findViewById(R.id.pattern);

        resultText = (TextView) contentView.findViewById(R.id.result);
        hintView = contentView.findViewById(R.id.hint);
        patternView.setOnPatternListener(this);
        patternView.setVisibility(View.VISIBLE);

        // Must follow the assignments of patternView and resultText, because it uses both to set
        // the starting state.
        onPatternCancelled();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

        backgroundView = (ImageView) contentView.findViewById(R.id.img_unlock);
        // Each setSystemUiVisibility call sets the whole flag set, so the decor view keeps the
        // value from its last call.
        if (Build.VERSION.SDK_INT >= 11 && Build.VERSION.SDK_INT < 14) {
            backgroundView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            getWindow().getDecorView().setSystemUiVisibility(8);
        } else if (Build.VERSION.SDK_INT >= 14) {
            //for new api versions.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            backgroundView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            getWindow().getDecorView().setSystemUiVisibility(8);
        }

        prefs = getSharedPreferences(prefsName, prefsMode);

        // An asset image is used when only imagebackground is set; for example, a name N loads
        // assets/imagebackground/N. A device picture is used when only deviceimagebackground is
        // set. When both are empty or both are set, R.drawable.bg1 is used.
        String imageBackground = prefs.getString("imagebackground", "");
        SharedPreferences defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        String deviceImageBackground = defaultPrefs.getString("deviceimagebackground", "");

        if (background != null) {
            background.recycle();
            background = null;
        }
        if (!imageBackground.equals("") && deviceImageBackground.equalsIgnoreCase("")) {
            try {
                InputStream in = getAssets().open("imagebackground/" + imageBackground);
                try {
                    background = ((BitmapDrawable) Drawable.createFromStream(in, null)).getBitmap();
                } finally {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (!deviceImageBackground.equalsIgnoreCase("") && imageBackground.equals("")) {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int displayHeight = displaymetrics.heightPixels;
            int displayWidth = displaymetrics.widthPixels;
            final Uri uri = Uri.parse(deviceImageBackground);
            // Decodes the picked picture scaled to the display's pixel width and height.
            background = BitmapLoader.decodeScaledBitmap(this, uri,
                    displayWidth, displayHeight);
        } else {
            background = BitmapFactory.decodeResource(getResources(),
                    R.drawable.bg1);
        }

        // If decoding returns null, backgroundView keeps whatever image the layout gave it.
        if (background != null) {
            backgroundView.setImageBitmap(background);
        }

        // UnlockTouchListener reacts to touches on the background; hintView is stored for it.
        backgroundView.setOnTouchListener(new UnlockTouchListener(this));
        dateTextView = (TextView) contentView.findViewById(R.id.datetime);

        //get current date time with Calendar()
        Calendar cal = Calendar.getInstance();
        // Locale.US keeps the day and month abbreviations in English whatever the device locale
        // is.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE, yyyy MMM dd", Locale.US);
        String strDate = sdf.format(cal.getTime());
        dateTextView.setText(strDate);
        // CallStateFinisher gets this activity so it can act on it when the call state changes.
        phoneStateListener = new CallStateFinisher(this);
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // CallStateFinisher receives call-state changes until onDestroy unregisters it.
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);

    }



    @Override
    public void onDestroy() {
        try {
            try {
                if (rootLayout != null && windowManager != null) {
                    // removeView throws when rootLayout is no longer attached, for example on the
                    // second onDestroy after finish(). The catch absorbs that.
                    windowManager.removeView(rootLayout);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (rootLayout != null) {
                    rootLayout.removeAllViews();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // telephonyManager is set together with phoneStateListener in onCreate, so the null
            // check covers both.
            if (phoneStateListener != null) {
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Turns off the exit animation when the lock screen goes to the background.
        overridePendingTransition(0, 0);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Starts LockScreenService on every resume; repeated starts reach the already-running
        // service.
        Intent serviceIntent = new Intent(this, LockScreenService.class);
        this.startService(serviceIntent);

        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();

        Log.d("onpause", "ok");

    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
    }
}
