/*
 * Click handler that passes the activity's context to AppSelfLib.openGooglePlayNewApp; unlike the
 * preference version, it does not catch exceptions.
 */
package com.evritec.lockscreen.foriphonex;

import android.view.View;

import com.banana.lib.AppSelfLib;

class OpenPlayAppListener implements View.OnClickListener {

    final MainPreferenceActivity activity;

    OpenPlayAppListener(MainPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppSelfLib.openGooglePlayNewApp(activity.context);
    }
}
