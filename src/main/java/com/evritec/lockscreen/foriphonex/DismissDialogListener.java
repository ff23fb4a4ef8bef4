/*
 * Click handler that dismisses the dialog passed to its constructor, whichever view was clicked.
 */
package com.evritec.lockscreen.foriphonex;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {

    final MainPreferenceActivity activity;
    /**
     * The dialog to close, fixed at construction.
     */
    final Dialog dialog;

    DismissDialogListener(MainPreferenceActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
