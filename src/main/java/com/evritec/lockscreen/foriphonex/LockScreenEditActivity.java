package com.evritec.lockscreen.foriphonex;

import android.content.Intent;
import android.os.Bundle;

import java.util.List;

/**
 * Sets a new pattern: it is drawn once, then again to confirm. Equal drawings are stored as a
 * ListHolder where the lock screens read the pattern from; unequal ones start over.
 */
public class LockScreenEditActivity extends PatternEditorActivity {
    /** The first drawing, kept until the confirming one; null while none is drawn. */
    List<PatternCell> firstPattern;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messageView.setText(R.string.pattern_draw_new);
    }

    @Override
    public void onPatternComplete(List<PatternCell> pattern) {
        if (firstPattern == null) {
            firstPattern = pattern;
            patternView.clearPattern();
            messageView.setText(R.string.pattern_confirm);
        } else if (firstPattern.equals(pattern)) {
            ListHolder holder = new ListHolder();
            holder.list = pattern;
            GsonPreferences preferences = GsonPreferences.getInstance(getApplicationContext(),
                    PreferenceKeys.shareFileKey, MODE_PRIVATE);
            preferences.put(PreferenceKeys.shareFileValue, holder);
            preferences.commit();
            startActivity(new Intent(this, SavingConfigActivity.class));
            finish();
        } else {
            firstPattern = null;
            patternView.setDrawingColor(PatternColor.RED);
            messageView.setText(R.string.pattern_mismatch);
        }
    }
}
