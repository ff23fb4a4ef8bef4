package com.evritec.lockscreen.foriphonex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import java.util.List;

/**
 * Asks for the stored pattern before it may be changed; the right one opens LockScreenEditActivity.
 */
public class LockOldPasswordActivity extends Activity implements PatternListener {
    LockPatternView patternView;
    TextView messageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pattern_edit);
        messageView = (TextView) findViewById(R.id.pattern_message);
        messageView.setText(R.string.pattern_draw_old);
        patternView = (LockPatternView) findViewById(R.id.pattern);
        patternView.setOnPatternListener(this);
    }

    @Override
    public void onPatternStart() {
    }

    @Override
    public void onPatternDetected(List<PatternCell> pattern) {
    }

    @Override
    public void onPatternCancelled() {
    }

    @Override
    public void onPatternComplete(List<PatternCell> pattern) {
        ListHolder stored = GsonPreferences.getInstance(getApplicationContext(), PreferenceKeys.shareFileKey,
                MODE_PRIVATE).get(PreferenceKeys.shareFileValue, ListHolder.class);
        if (stored != null && pattern.equals(stored.getList())) {
            startActivity(new Intent(this, LockScreenEditActivity.class));
            finish();
        } else {
            patternView.setDrawingColor(PatternColor.RED);
            messageView.setText(R.string.error_password);
        }
    }
}
