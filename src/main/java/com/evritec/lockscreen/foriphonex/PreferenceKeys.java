/*
 * Static string names: one preferences file name (prefsName) and four key or value strings for
 * share-file entries.
 */
package com.evritec.lockscreen.foriphonex;

public class PreferenceKeys {
    public static String shareFileKey = "PREFERENCE_LIST_SHARE_CLOUD_FILE_KEY";
    public static String shareFileValue = "PREFERENCE_LIST_SHARE_CLOUD_FILE_VALUE";
    public static String prefsName = ".LockScreenActivity";
    public static String shareFileConfirmKey = "PREFERENCE_LIST_SHARE_CLOUD_FILE__CONFIRM_KEY";
    public static String shareFileConfirmValue = "PREFERENCE_LIST_SHARE_CLOUD_FILE_VALUE_CONFIRM";

}
