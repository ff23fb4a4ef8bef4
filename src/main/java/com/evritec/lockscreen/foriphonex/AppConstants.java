package com.evritec.lockscreen.foriphonex;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Helpers shared by the settings screen and the lock screens.
 */
public class AppConstants {

    /**
     * Reads the device wallpaper that "deviceimagebackground" holds: a content URI, or Base64 of
     * the image bytes, as MainPreferenceActivity.onActivityResult writes it.
     */
    public static class BitmapLoader {

        public static byte[] readBytes(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toByteArray();
        }

        /**
         * Decodes the image, halving it while it stays at least the given size; a width or height
         * of 0 keeps it as it is. Returns null when it can't be read.
         */
        public static Bitmap decodeScaledBitmap(Context context, Uri uri, int width, int height) {
            byte[] bytes;
            try {
                if (uri.getScheme() != null) {
                    InputStream in = context.getContentResolver().openInputStream(uri);
                    try {
                        bytes = readBytes(in);
                    } finally {
                        in.close();
                    }
                } else {
                    // Base64 text holds no ':', so it never parses with a scheme.
                    bytes = Base64.decode(uri.toString(), Base64.DEFAULT);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            int sampleSize = 1;
            if (width > 0 && height > 0) {
                while (options.outWidth / (sampleSize * 2) >= width
                        && options.outHeight / (sampleSize * 2) >= height) {
                    sampleSize *= 2;
                }
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        }
    }
}
