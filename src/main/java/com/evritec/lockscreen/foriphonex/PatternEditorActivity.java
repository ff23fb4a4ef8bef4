package com.evritec.lockscreen.foriphonex;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.util.List;

/**
 * A message above a pattern grid, for the screens that set or check the stored pattern; they act
 * on completed patterns only.
 */
abstract class PatternEditorActivity extends Activity implements PatternListener {
    LockPatternView patternView;
    TextView messageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pattern_edit);
        messageView = (TextView) findViewById(R.id.pattern_message);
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
}
