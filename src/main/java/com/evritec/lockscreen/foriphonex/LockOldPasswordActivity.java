/*
 * Checks a drawn pattern against the stored one and, on a match, hands over to the screen that
 * sets a new pattern.
 */
package com.evritec.lockscreen.foriphonex;

import android.content.Intent;
import android.os.Bundle;

import java.util.List;

/**
 * Asks for the stored pattern before it may be changed; the right one opens LockScreenEditActivity.
 */
public class LockOldPasswordActivity extends PatternEditorActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messageView.setText(R.string.pattern_draw_old);
    }

    @Override
    public void onPatternComplete(List<PatternCell> pattern) {
        // Null when no pattern has been stored, which counts as a mismatch; List.equals compares
        // element by element, so the cells, their order and the length must all match.
        List<PatternCell> stored = MainPreferenceActivity.loadPatternList(getApplicationContext());
        if (stored != null && pattern.equals(stored)) {
            startActivity(new Intent(this, LockScreenEditActivity.class));
            finish();
        } else {
            patternView.setDrawingColor(PatternColor.RED);
            messageView.setText(R.string.error_password);
        }
    }
}
