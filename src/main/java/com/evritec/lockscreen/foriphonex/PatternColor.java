package com.evritec.lockscreen.foriphonex;

import android.graphics.Color;

/**
 * Colours a LockPatternView draws its path in.
 */
public final class PatternColor {
    /** A pattern that was accepted. */
    public static final int YELLOW = Color.YELLOW;
    /** A pattern that was refused or cancelled. */
    public static final int RED = Color.RED;
    /** A pattern being drawn. */
    public static final int WHITE = Color.WHITE;

    private PatternColor() {
    }
}
