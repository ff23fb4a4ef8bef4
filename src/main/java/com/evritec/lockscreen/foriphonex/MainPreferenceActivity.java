/*
 * Settings screen for the lock screen. It loads the preference XML and starts LockScreenService
 * when the enable checkbox is checked. It unchecks that box when no password or pattern is stored,
 * attaches click listeners to the preference entries, loads banner and interstitial ads, and
 * stores a picked wallpaper picture. onCreate must run before the other callbacks, because it sets
 * context, lockPrefs and serviceEnabledPreference, which onActivityResult and onResume read.
 * Toolbars are added to the main list in onPostCreate and to each nested screen's dialog through
 * onPreferenceTreeClick.
 */
package com.evritec.lockscreen.foriphonex;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.evritec.lockscreen.foriphonex.AppConstants.BitmapLoader;
import com.banana.lib.AppSelfLib;
import com.banana.lib.CoreService;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;

import java.io.InputStream;
import java.util.List;

import net.nexustools.steve.randomkeypinunlock.listener.LockScreenService;

public class MainPreferenceActivity extends PreferenceActivity {
    /**
     * Same file name as UnlockPatternActivity.prefsName, so the "password" and "imagebackground"
     * values written here are the ones the unlock screen reads.
     */
    public static String prefsName = "MY_PREFS";
    /**
     * Opened with MODE in onCreate; it holds the "typelock" string that selects which lock checks
     * run.
     */
    public static String settingsPrefsName = "com.amapps.mobile.lockscreen_preferences";
    Context context;
    InterstitialAd interstitialAd;
    AdView adView;
    CheckBoxPreference serviceEnabledPreference;
    SharedPreferences lockPrefs;
    SharedPreferences settingsPrefs;
    int MODE = MODE_PRIVATE;
    private GoogleApiClient client;
    int typelock = 1;
    private int typelock2 = 2;
    int typelockDefault = 3;
    private int typelock3 = 4;
    int typelock4 = 5;
    int typelock5 = 7;
    int REQUEST_CODE_WALL = 0;
    /**
     * Values for pendingAction. ACTION_NONE means nothing is waiting for the interstitial to
     * close.
     */
    static final int ACTION_NONE = 0;
    static final int ACTION_GALLERY = 1;
    static final int ACTION_PICK = 2;
    static final int ACTION_ABOUT = 3;
    /** What to open once the interstitial closes; set by the click listeners. */
    int pendingAction = ACTION_NONE;


    /**
     * Kept in a field so that onCreate registers, and onDestroy unregisters, the same instance.
     * SharedPreferences holds registered listeners only weakly, so this field also keeps the
     * listener alive.
     */
    SharedPreferences.OnSharedPreferenceChangeListener preferenceChangeListener = new ServiceEnabledListener(this);


    /**
     * Reads the ListHolder stored under PreferenceKeys.shareFileValue in the shareFileKey
     * preferences file and returns its list. It returns null when get finds nothing, and onCreate
     * treats that null as "no pattern set".
     */
    static List<PatternCell> loadPatternList(Context context) {

        ListHolder patternResult = GsonPreferences.getInstance(context, PreferenceKeys.shareFileKey,
                Context.MODE_PRIVATE).get(PreferenceKeys.shareFileValue, ListHolder.class);

        return patternResult == null ? null : patternResult.getList();

    }

    /**
     * The banner stays GONE at first. MainAdLoadedListener is attached before loadAd, so no load
     * callback is issued before a listener is in place.
     */
    private void loadBannerAd() {

        adView = (AdView) findViewById(R.id.adView);
        adView.setVisibility(View.GONE);

        // Set an AdListener to know later if the ad is loaded and ready to be displayed
        adView.setAdListener(new MainAdLoadedListener(this));

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }

    /**
     * Creates the full-screen ad with the unit id from resources and starts loading it.
     * MainAdClosedListener then receives the ad's events, including the close that pendingAction
     * waits for.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_return_full_screen));
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialRequest);

        interstitialAd.setAdListener(new MainAdClosedListener(this));
    }

    /**
     * startService on a service that is already running delivers another start command and does
     * not create a second instance, so repeated calls are harmless.
     */
    final void startLockService() {
        Intent serviceStartIntent = new Intent(this, LockScreenService.class);
        startService(serviceStartIntent);
    }

    /** Opens the image chooser; onActivityResult takes the chosen picture under request code 1. */
    void pickDevicePicture() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
    }

    /**
     * Stops the same LockScreenService component that startLockService and ensureLockService
     * start.
     */
    void stopLockService() {
        stopService(new Intent(this, LockScreenService.class));
    }

    /**
     * Same intent as startLockService. onCreate calls this one after unchecking the enable box.
     */
    public void ensureLockService() {
        Intent serviceStartIntent = new Intent(this, LockScreenService.class);
        startService(serviceStartIntent);
    }

    /**
     * Puts the bar_main toolbar at the top of a nested PreferenceScreen's dialog, titles it with
     * the screen's title, and gives its navigation button a DismissDialogListener for that dialog.
     * From API 16 the toolbar is inserted into the list's existing LinearLayout; below API 16 the
     * dialog content is rebuilt around it.
     */
    public void styleScreenDialog(PreferenceScreen screen) {

        Dialog dialog = screen.getDialog();
        View listView = dialog.findViewById(android.R.id.list);
        ViewGroup container = (ViewGroup) dialog.findViewById(android.R.id.content);
        AppBarLayout toolbarContainer;
        if (Build.VERSION.SDK_INT >= 16) {
            // From API 16 the list's parent is a LinearLayout, or a FrameLayout (list_container)
            // inside that LinearLayout in the newer dialog layouts.
            ViewParent listParent = listView.getParent();
            // Uses the list's parent if it is a LinearLayout, otherwise the grandparent. The cast
            // throws if neither is a LinearLayout.
            ViewGroup parent = (LinearLayout) (listParent instanceof LinearLayout ? listParent : listParent.getParent());
            toolbarContainer = (AppBarLayout) LayoutInflater.from(this).inflate(R.layout.bar_main, parent, false);
            parent.addView(toolbarContainer, 0); // insert at top
        } else {
            // The list is taken before removeAllViews so it can be re-added. Removing it first
            // also matters because a view that still has a parent cannot be added to another one.
            ListView root = (ListView) container.getChildAt(0);
            container.removeAllViews();
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            toolbarContainer = (AppBarLayout) LayoutInflater.from(this).inflate(R.layout.bar_main, container, false);
            linearLayout.addView(toolbarContainer);
            linearLayout.addView(root);
            container.addView(linearLayout);
        }

        // Clears left and right padding so the list runs edge to edge under the toolbar, keeping
        // its top and bottom padding.
        if (listView != null) listView.setPadding(0, listView.getPaddingTop(), 0, listView.getPaddingBottom());

        // bar_main's AppBarLayout is expected to hold the Toolbar as its first child.
        Toolbar toolbar = (Toolbar) toolbarContainer.getChildAt(0);
        toolbar.setTitle(screen.getTitle());
        toolbar.setNavigationOnClickListener(new DismissDialogListener(this, dialog));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the wallpaper pick. The null-data and unreadable-image returns leave
        // REQUEST_CODE_WALL as it was; only a non-OK result or finished handling reset it to 0.
        switch (requestCode) {
            case 1:
                if (data == null) {
                    return;
                }
                if (data.getData() == null) {
                    return;
                }
                if (resultCode != Activity.RESULT_OK) {
                    REQUEST_CODE_WALL = 0;
                    return;
                }
                if (resultCode == Activity.RESULT_OK) {
                    SharedPreferences sharedPref = PreferenceManager
                            .getDefaultSharedPreferences(this);

                    // Below API 19 the content URI string is saved. From API 19 on, the picture's
                    // bytes are read and saved as Base64 text, under the same
                    // "deviceimagebackground" key in both cases.
                    if (Build.VERSION.SDK_INT < 19) {
                        Editor editor = sharedPref.edit();
                        editor.putString("deviceimagebackground", data.getDataString());
                        editor.commit();
                    } else {
                        try {
                            Uri uri = data.getData();
                            ContentResolver cr = context.getContentResolver();
                            InputStream im = cr.openInputStream(uri);
                            byte[] imageAsBytes;
                            try {
                                imageAsBytes = BitmapLoader.readBytes(im);
                            } finally {
                                im.close();
                            }
                            String bitmapString = Base64.encodeToString(
                                    imageAsBytes, Base64.DEFAULT);
                            Editor editor = sharedPref.edit();
                            editor.putString("deviceimagebackground", bitmapString);
                            editor.commit();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                            return;
                        }


                    }
                    // UnlockPatternActivity uses deviceimagebackground only when imagebackground
                    // is empty. Clearing it here therefore makes the picked picture win over any
                    // built-in background chosen earlier.
                    Editor editor = lockPrefs.edit();
                    editor.putString("imagebackground", "");
                    editor.commit();
                    Toast.makeText(this, getString(R.string.set_wallpaper),
                            Toast.LENGTH_SHORT).show();
                }
                REQUEST_CODE_WALL = 0;
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        addPreferencesFromResource(R.xml.preferences);
        // A transparent list background and cache colour hint let the layout's own background show
        // through, including while the list scrolls.
        getListView().setBackgroundColor(Color.TRANSPARENT);
        getListView().setCacheColorHint(Color.TRANSPARENT);
        // Stored for onActivityResult's content resolver and for the library and ad calls below.
        context = this;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(MainPreferenceActivity.this);
        // Registered before the setChecked(false) calls below, so those writes to
        // "service_enabled" also reach preferenceChangeListener.
        prefs.registerOnSharedPreferenceChangeListener(preferenceChangeListener);

        Preference passwordPreference = findPreference("button");
        Preference galleryPreference = findPreference("background");
        Preference newapp = findPreference("newapp");

        Preference deviceBackground = findPreference("devicebackground");
        Preference about = findPreference("about");
        serviceEnabledPreference = (CheckBoxPreference) findPreference("service_enabled");
        // The checkbox state comes from its persisted preference value, so the service is
        // restarted whenever the screen opens with locking enabled.
        if (serviceEnabledPreference.isChecked()) {
            startLockService();
        }

        settingsPrefs = getSharedPreferences(settingsPrefsName, MODE);
        Editor settingsEditor = settingsPrefs.edit();
        // "3" is committed just before the read below, so the read returns "3" and the "2"/"3"
        // branch is the one that runs. The other branches hide the password entry ("4" to "7") or
        // check the stored pattern ("1", "8").
        settingsEditor.putString("typelock", "3");
        settingsEditor.commit();
        PreferenceCategory category = (PreferenceCategory) findPreference("category");

        String type = settingsPrefs.getString("typelock", "");
        if (type.equals("4")) {
            category.removePreference(passwordPreference);
        } else if (type.equals("5")) {
            category.removePreference(passwordPreference);
        } else if (type.equals("6")) {
            category.removePreference(passwordPreference);
        } else if (type.equals("7")) {
            category.removePreference(passwordPreference);
        } else if (type.equals("2") || type.equals("3")) {
            Log.d("2", "2");
            // lockPrefs is assigned only in this branch. onActivityResult and onResume both use
            // it.
            lockPrefs = getSharedPreferences(prefsName, MODE);
            String pwd = lockPrefs.getString("password", "");
            if (pwd.equalsIgnoreCase("")) {
                Log.d("checkbox", "false");
                // With no stored password, the box is unchecked; setChecked also persists false.
                // The service is still started afterwards.
                serviceEnabledPreference.setChecked(false);
                ensureLockService();
            }
        } else if (type.equals("1") || type.equals("8")) {
            Log.d("1", "1");
            // A null list means no pattern was ever stored, and the box is handled the same way as
            // a missing password.
            if (loadPatternList(getApplicationContext()) == null) {

                serviceEnabledPreference.setChecked(false);
                ensureLockService();
            }
        }

        passwordPreference.setOnPreferenceClickListener(new PasswordSettingsClickListener(this));

        galleryPreference.setOnPreferenceClickListener(new GalleryPreferenceClickListener(this));
        deviceBackground.setOnPreferenceClickListener(new DeviceWallpaperClickListener(this));
        newapp.setOnPreferenceClickListener(new PlayAppPreferenceClickListener(this));
        about.setOnPreferenceClickListener(new AboutPreferenceClickListener(this));

        Preference moreAppsPreference = findPreference("btn_more_app1");
        moreAppsPreference.setOnPreferenceClickListener(new MusicPreferenceClickListener(this));

        // The inner catch lets showRateActivity run even if the package-name setup throws. The
        // outer catch keeps any failure from ending onCreate.
        try {
            try {
                CoreService.initPackageName(context);
                CoreService.initMusicPackageName(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
            AppSelfLib.showRateActivity(context, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // equalsIgnoreCase matches only the exact release string "4.2". For example, "4.2.2"
            // still loads both ads. MobileAds.initialize runs on every release.
            if (!Build.VERSION.RELEASE.equalsIgnoreCase("4.2")) {
                loadBannerAd();
                loadInterstitialAd();
            }
            String mobApp = "ca-app-pub-0000000000000000~0000000000";
            MobileAds.initialize(this, mobApp);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Built here, connected in onStart and disconnected in onStop.
        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();

    }

    /**
     * When the inherited factory builds nothing, this returns AppCompat versions of five common
     * widgets below API 21 so they get the compat styling. A null return lets the inflater create
     * the view itself.
     */
    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        final View v = super.onCreateView(name, context, attrs);
        if (v != null) return v;

        if (Build.VERSION.SDK_INT < 21) {
            switch (name) {
                case "EditText":
                    return new AppCompatEditText(this, attrs);
                case "Spinner":
                    return new AppCompatSpinner(this, attrs);
                case "CheckBox":
                    return new AppCompatCheckBox(this, attrs);
                case "RadioButton":
                    return new AppCompatRadioButton(this, attrs);
                case "CheckedTextView":
                    return new AppCompatCheckedTextView(this, attrs);
            }
        }

        return null;
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate, so the listener does not outlive the activity.
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(preferenceChangeListener);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // adView stays null when loadBannerAd was skipped on release "4.2" or when onCreate's ad
        // block threw before it.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= 16) {
            // find list view
            View listView = findViewById(android.R.id.list);

            // find parent
            LinearLayout root = (LinearLayout) listView.getParent().getParent().getParent();
            AppBarLayout bar = (AppBarLayout) LayoutInflater.from(this).inflate(R.layout.bar_main, root, false);
            root.addView(bar, 0); // insert at top
            Toolbar toolbar = (Toolbar) bar.getChildAt(0);
            // From API 16 the main list gets the same bar_main toolbar as the nested screens, but
            // its navigation button runs OpenPlayAppListener.
            toolbar.setNavigationOnClickListener(new OpenPlayAppListener(this));
        }
    }

    @Override
    public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
        // The super call opens the nested screen's dialog, so getDialog is non-null only after it.
        super.onPreferenceTreeClick(preferenceScreen, preference);

        if ((preference != null) && ((preference instanceof PreferenceScreen)) && (((PreferenceScreen) preference).getDialog() != null)) {
            ((PreferenceScreen) preference).getDialog().getWindow().getDecorView().setBackgroundDrawable(getWindow().getDecorView().getBackground().getConstantState().newDrawable());

            styleScreenDialog((PreferenceScreen) preference);
        }

        // Returning false leaves click handling to the listeners set on each preference.
        return false;
    }

    @Override
    protected void onResume() {
        if (adView != null) {
            adView.resume();
        }
        try {
            // Unchecks the enable box again whenever no password is stored. If lockPrefs was never
            // assigned, the NullPointerException is caught and printed.
            String pref = lockPrefs.getString("password", "");
            if (pref == null || pref.equalsIgnoreCase("")) {
                serviceEnabledPreference.setChecked(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Starts the app-indexing view for this page on every start. onStop ends it with an
        // identical action before disconnecting the client.
        client.connect();
        Action viewAction = Action.newAction(Action.TYPE_VIEW, "MainPreference Page", Uri.parse("http://host/path"), Uri.parse("android-app://com.evritec.lockscreen.foriphonex/http/host/path")
        );
        AppIndex.AppIndexApi.start(client, viewAction);

    }

    @Override
    public void onStop() {
        super.onStop();

        Action viewAction = Action.newAction(Action.TYPE_VIEW, "MainPreference Page", Uri.parse("http://host/path"), Uri.parse("android-app://com.evritec.lockscreen.foriphonex/http/host/path")
        );
        AppIndex.AppIndexApi.end(client, viewAction);
        client.disconnect();
    }
}
