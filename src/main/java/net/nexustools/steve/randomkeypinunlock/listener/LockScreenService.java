package net.nexustools.steve.randomkeypinunlock.listener;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.preference.PreferenceManager;

import com.evritec.lockscreen.foriphonex.MainPreferenceActivity;
import com.evritec.lockscreen.foriphonex.UnlockPatternActivity;
import com.evritec.lockscreen.foriphonex.passcode.ActivitySlide;
import com.evritec.lockscreen.foriphonex.passcode.UnlockPassCodeActivity;
import com.evritec.lockscreen.foriphonex.passcode.UnlockPassCodeIMGActivity;
import com.evritec.lockscreen.foriphonex.passcode.ZipanimtionActivity;

/**
 * Runs while the lock is on and shows the lock screen each time the screen turns off. The
 * receiver is registered once, when the service is created, and removed when it is destroyed.
 */
public class LockScreenService extends Service {
    final BroadcastReceiver screenOffReceiver = new ScreenOffReceiver();

    /** The lock screen for a "typelock" value, as the settings screen branches on it. */
    static Class<?> lockScreenFor(String typeLock) {
        switch (typeLock) {
            case "3":
                return UnlockPassCodeActivity.class;
            case "2":
                return UnlockPassCodeIMGActivity.class;
            case "5":
                return ZipanimtionActivity.class;
            case "4":
            case "6":
            case "7":
                return ActivitySlide.class;
            default:
                return UnlockPatternActivity.class;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(screenOffReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Starts the chosen lock screen while "service_enabled" is on. */
    static class ScreenOffReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!PreferenceManager.getDefaultSharedPreferences(context).getBoolean("service_enabled", false)) {
                return;
            }
            String typeLock = context.getSharedPreferences(MainPreferenceActivity.settingsPrefsName,
                    Context.MODE_PRIVATE).getString("typelock", "");
            Intent lockIntent = new Intent(context, lockScreenFor(typeLock));
            lockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(lockIntent);
        }
    }
}
