/*
 * Click handler that takes the About screen back by running the activity's normal back-press
 * handling.
 */
package com.evritec.lockscreen.foriphonex;

import android.view.View;

class AboutBackClickListener implements View.OnClickListener {

    final AboutActivity activity;

    AboutBackClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
