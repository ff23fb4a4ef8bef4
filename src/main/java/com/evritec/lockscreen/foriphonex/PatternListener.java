package com.evritec.lockscreen.foriphonex;

import java.util.List;

/**
 * Receives the progress of a pattern drawn on a LockPatternView.
 */
public interface PatternListener {
    /** A finger touched the grid. */
    void onPatternStart();

    /** A new cell was crossed; the list holds every cell so far, in order. */
    void onPatternDetected(List<PatternCell> pattern);

    /** The finger lifted without crossing any cell. */
    void onPatternCancelled();

    /** The finger lifted; the list holds the drawn cells in order. */
    void onPatternComplete(List<PatternCell> pattern);
}
