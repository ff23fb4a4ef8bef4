package com.banana.lib;

import android.content.Context;

/**
 * Stand-in for the maker's promotion library (not available here). With no promotion server to
 * ask, the package names to link to are this app's own, and clicks are only counted in memory.
 */
public class CoreService {
    static String newAppPackageName;
    static String musicPackageName;
    static int clickCount;

    public static void initPackageName(Context context) {
        newAppPackageName = context.getPackageName();
    }

    public static void initMusicPackageName(Context context) {
        musicPackageName = context.getPackageName();
    }

    public static void submitCount2(Context context) {
        clickCount++;
    }
}
