/*
 * Keeps at most one OverlayDialog: show creates and shows a dialog only when none is held, and
 * dismiss closes it and clears the reference.
 */
package com.evritec.lockscreen.foriphonex;

import android.app.Activity;

public class OverlayDialogHolder {
    private OverlayDialog dialog;

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public void show(Activity activity) {
        if (dialog == null) {
            dialog = new OverlayDialog(activity);
            dialog.show();
        }
    }
}
