package com.banana.lib;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the maker's promotion library (not available here): the store links open the store
 * page with an ACTION_VIEW intent; the rate prompt shows nothing.
 */
public class AppSelfLib {
    public static void showRateActivity(Context context, int launchesBeforePrompt) {
    }

    public static void openGooglePlayNewApp(Context context) {
        openStorePage(context, CoreService.newAppPackageName);
    }

    public static void openGooglePlayMusic(Context context) {
        openStorePage(context, CoreService.musicPackageName);
    }

    private static void openStorePage(Context context, String packageName) {
        String id = packageName != null ? packageName : context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
