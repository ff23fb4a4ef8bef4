/*
 * Checks how a lock screen wallpaper is chosen and loaded, and what the about screen's buttons do.
 * A wallpaper is judged by the colour of pixel (1, 1) in the bitmap that UnlockPatternActivity
 * puts in its background view. That colour is compared with the colour expected for each bundled
 * image in assets/imagebackground.
 */
package com.evritec.lockscreen.foriphonex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.widget.LinearLayout;

import com.evritec.lockscreen.foriphonex.AppConstants.BitmapLoader;
import com.evritec.lockscreen.foriphonex.gallery.GalleryBackground;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class WallpaperAndAboutTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private byte[] asset(String name) throws Exception {
        InputStream in = app.getAssets().open("imagebackground/" + name);
        // Reads the whole asset into bytes with the app's own BitmapLoader, the same helper the
        // decoding test exercises.
        return BitmapLoader.readBytes(in);
    }

    private static int lockScreenColour() {
        UnlockPatternActivity lock = Robolectric.buildActivity(UnlockPatternActivity.class).setup().get();
        // Building a fresh lock screen on each call makes it load the wallpaper from the
        // preferences as they are at that moment.
        return ((BitmapDrawable) lock.backgroundView.getDrawable()).getBitmap().getPixel(1, 1);
    }

    private void clickPreference(String key, Class<?> opens) {
        MainPreferenceActivity settings = Robolectric.buildActivity(MainPreferenceActivity.class).setup().get();
        Preference preference = settings.findPreference(key);
        preference.getOnPreferenceClickListener().onPreferenceClick(preference);
        assertEquals(opens.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTapInTheGalleryMakesThatImageTheLockScreenWallpaper() {
        // The background row opens the gallery. A device picture URI is stored next, to check that
        // a tap in the gallery still decides the wallpaper.
        clickPreference("background", GalleryBackground.class);
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("deviceimagebackground", "content://media/picture/7").commit();
        GalleryBackground gallery = Robolectric.buildActivity(GalleryBackground.class).setup().get();
        LinearLayout images = (LinearLayout) gallery.findViewById(R.id.gallery);
        assertEquals(3, images.getChildCount());
        // Taps the second of the three images, which the assertions expect to be wall2.png. The
        // gallery saves that name, shows the toast and closes.
        images.getChildAt(1).performClick();

        assertEquals("wall2.png", app.getSharedPreferences(MainPreferenceActivity.prefsName, Context.MODE_PRIVATE)
                .getString("imagebackground", null));
        assertEquals(gallery.getString(R.string.set_wallpaper), ShadowToast.getTextOfLatestToast());
        assertTrue(gallery.isFinishing());
        assertEquals(0xff1b5e20, lockScreenColour());
    }

    @Test
    public void aDevicePictureStoredAsBase64BecomesTheLockScreenWallpaper() throws Exception {
        // The picture is stored as Base64 of the asset's bytes, the same form the device picker
        // saves.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("deviceimagebackground",
                Base64.encodeToString(asset("wall3.png"), Base64.DEFAULT)).commit();
        assertEquals(0xffbf360c, lockScreenColour());
    }

    @Test
    public void theDevicePictureIsReadFromAContentUriAndScaledDownToTheSizeAsked() throws Exception {
        Uri uri = Uri.parse("content://media/picture/7");
        shadowOf(app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(asset("wall1.png")));
        // With 0 and 0 as the size, the 90 by 160 asset comes back at full size.
        Bitmap whole = BitmapLoader.decodeScaledBitmap(app, uri, 0, 0);
        assertEquals(90, whole.getWidth());
        assertEquals(160, whole.getHeight());

        String base64 = Base64.encodeToString(asset("wall1.png"), Base64.DEFAULT);
        // The same loader accepts Base64 text in place of a content URI. Asked for 40 by 70, it
        // returns the picture at half size, 45 by 80, which still covers both requested sides.
        Bitmap scaled = BitmapLoader.decodeScaledBitmap(app, Uri.parse(base64), 40, 70);
        assertEquals(45, scaled.getWidth());
        assertEquals(80, scaled.getHeight());

        // A URI with no registered stream yields null rather than an exception.
        assertNull(BitmapLoader.decodeScaledBitmap(app, Uri.parse("content://media/picture/8"), 0, 0));
    }

    @Test
    public void theAboutButtonsGoBackAndOpenTheStoreAndTheWebsite() {
        clickPreference("about", AboutActivity.class);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();

        about.findViewById(R.id.btn_gift).performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());

        Intent website = new Intent(Intent.ACTION_VIEW, Uri.parse("https://project.example/view/home"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "Browser";
        // Gives the package manager an activity that resolves the website intent, so a view intent
        // for it has somewhere to go. The started intent is then compared by its data.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(website, browser);
        about.findViewById(R.id.btn_website).performClick();
        assertEquals(website.getData(), shadowOf(app).getNextStartedActivity().getData());

        about.findViewById(R.id.btn_back).performClick();
        assertTrue(about.isFinishing());
    }
}
