/*
 * Click handler that opens a fixed web page in whatever app handles view intents.
 */
package com.evritec.lockscreen.foriphonex;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class OpenWebsiteClickListener implements View.OnClickListener {

    final AboutActivity activity;

    OpenWebsiteClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Uri uri = Uri.parse("https://project.example/view/home");
        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        // Verify that the intent will resolve to an activity
        if (i.resolveActivity(activity.getPackageManager()) != null) {
            // Skipping startActivity when nothing resolves avoids ActivityNotFoundException; the
            // click then has no effect.
            activity.startActivity(i);
        }
    }
}
