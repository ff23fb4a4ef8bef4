/*
 * Lists the asset folder's file names, inflates one image view per file, fills it with the decoded
 * drawable and tags it with the file name. A tap stores that tag as the chosen image name in the
 * app's named preferences, empties the device picture entry in the default preferences, then shows
 * a toast and closes.
 */
package com.evritec.lockscreen.foriphonex.gallery;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.evritec.lockscreen.foriphonex.MainPreferenceActivity;
import com.evritec.lockscreen.foriphonex.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the wallpapers bundled in assets/imagebackground/. A tap makes that image the lock
 * screens' background in place of any picture from the device.
 */
public class GalleryBackground extends Activity implements View.OnClickListener {
    static final String ASSET_FOLDER = "imagebackground";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_background);
        LinearLayout gallery = (LinearLayout) findViewById(R.id.gallery);
        try {
            // An IOException from listing or opening a file ends the loop; images already added
            // stay, and the rest are skipped.
            for (String name : getAssets().list(ASSET_FOLDER)) {
                ImageView image = (ImageView) getLayoutInflater().inflate(R.layout.item_gallery, gallery, false);
                InputStream in = getAssets().open(ASSET_FOLDER + "/" + name);
                try {
                    image.setImageDrawable(Drawable.createFromStream(in, name));
                } finally {
                    // The stream is closed even when decoding throws; Drawable.createFromStream
                    // returns null for a file it can't decode, which leaves that view empty.
                    in.close();
                }
                image.setTag(name);
                image.setOnClickListener(this);
                gallery.addView(image);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View image) {
        // The two values live in different stores: the name goes to the named preferences and the
        // emptied device picture to the default ones. commit writes synchronously, so both are
        // saved before finish.
        SharedPreferences.Editor editor = getSharedPreferences(MainPreferenceActivity.prefsName, MODE_PRIVATE).edit();
        editor.putString("imagebackground", (String) image.getTag());
        editor.commit();
        // The lock screens use the bundled image only while no device picture is set.
        editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putString("deviceimagebackground", "");
        editor.commit();
        Toast.makeText(this, getString(R.string.set_wallpaper), Toast.LENGTH_SHORT).show();
        finish();
    }
}
