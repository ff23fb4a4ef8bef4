/*
 * Click listener that, on every click, passes the context of the AboutActivity it was built with
 * to AppSelfLib.openGooglePlayNewApp.
 */
package com.evritec.lockscreen.foriphonex;

import android.view.View;

import com.banana.lib.AppSelfLib;

class GiftClickListener implements View.OnClickListener {
    final AboutActivity activity;

    GiftClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppSelfLib.openGooglePlayNewApp(activity.context);
    }
}
