/*
 * Turns touch events into an ordered list of grid cells and draws the dots, the lines joining the
 * cells and a trailing line to the finger. Each touch sequence starts from an empty pattern; down,
 * move and up events all try to add the cell under the finger. The listener always receives a copy
 * of the list, so later touches cannot change what it holds. onTouchEvent and onDraw share the
 * pattern list, the last finger position and the drawing flag.
 */
package com.evritec.lockscreen.foriphonex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3x3 grid of dots on which a pattern is drawn with one finger. A cell joins the pattern the
 * first time the finger comes near its dot; lifting the finger ends the pattern.
 */
public class LockPatternView extends View {
    private static final int SIZE = 3;
    /** How near a dot's centre the finger must come, as a share of a cell's width. */
    private static final float HIT_RADIUS = 0.35f;

    private final List<PatternCell> pattern = new ArrayList<PatternCell>();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PatternListener listener;
    private float fingerX;
    private float fingerY;
    private boolean drawing;

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotPaint.setColor(PatternColor.WHITE);
        pathPaint.setStrokeWidth(12);
        pathPaint.setStyle(Paint.Style.STROKE);
        setDrawingColor(PatternColor.WHITE);
    }

    public void setOnPatternListener(PatternListener listener) {
        this.listener = listener;
    }

    /**
     * Only the path colour changes; the dots stay white.
     */
    public void setDrawingColor(int color) {
        pathPaint.setColor(color);
        invalidate();
    }

    /** Empties the grid for a new pattern. */
    public void clearPattern() {
        // Also resets the path colour, so a red error colour lasts only until the next touch.
        pattern.clear();
        drawing = false;
        setDrawingColor(PatternColor.WHITE);
    }

    private float centerX(int column) {
        return getWidth() * (column + 0.5f) / SIZE;
    }

    private float centerY(int row) {
        return getHeight() * (row + 0.5f) / SIZE;
    }

    /** The cell whose dot lies near the point, or null. */
    private PatternCell cellAt(float x, float y) {
        // Column and row come straight from the position; x equal to the width gives column 3 and
        // is refused below, and the x < 0 test is needed because a small negative value truncates
        // to 0. Example on a 300-pixel-wide view: x = 160 gives column 1, whose centre is 150, so
        // dx is 10.
        int column = (int) (x * SIZE / getWidth());
        int row = (int) (y * SIZE / getHeight());
        if (x < 0 || y < 0 || column >= SIZE || row >= SIZE) {
            return null;
        }
        // The radius is taken from the width for both axes: on a 300-pixel view, 0.35 * 100 = 35,
        // so the point 10 away from the centre counts as a hit.
        float radius = HIT_RADIUS * getWidth() / SIZE;
        float dx = x - centerX(column);
        float dy = y - centerY(row);
        return dx * dx + dy * dy <= radius * radius ? new PatternCell(row, column) : null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        fingerX = event.getX();
        fingerY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The previous pattern and its colour are cleared before the new one starts.
                clearPattern();
                drawing = true;
                if (listener != null) listener.onPatternStart();
                addCell();
                break;
            case MotionEvent.ACTION_MOVE:
                addCell();
                break;
            case MotionEvent.ACTION_UP:
                // A lift right on a dot still adds that cell before the pattern ends.
                addCell();
                drawing = false;
                if (listener != null) {
                    // A lift with no cell crossed reports a cancel rather than an empty pattern.
                    if (pattern.isEmpty()) {
                        listener.onPatternCancelled();
                    } else {
                        listener.onPatternComplete(new ArrayList<PatternCell>(pattern));
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                clearPattern();
                if (listener != null) listener.onPatternCancelled();
                break;
        }
        invalidate();
        return true;
    }

    private void addCell() {
        PatternCell cell = cellAt(fingerX, fingerY);
        // Each cell enters only once, and crossing it again is ignored. Cells between two dots are
        // not filled in, so a swipe across the middle dot adds it only if the finger comes within
        // the hit radius.
        if (cell != null && !pattern.contains(cell)) {
            pattern.add(cell);
            if (listener != null) listener.onPatternDetected(new ArrayList<PatternCell>(pattern));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The dot radius is a tenth of a cell's width: 10 pixels on a 300-pixel view.
        float dotRadius = getWidth() / (SIZE * 10f);
        for (int row = 0; row < SIZE; row++) {
            for (int column = 0; column < SIZE; column++) {
                canvas.drawCircle(centerX(column), centerY(row), dotRadius, dotPaint);
            }
        }
        for (int i = 1; i < pattern.size(); i++) {
            PatternCell from = pattern.get(i - 1);
            PatternCell to = pattern.get(i);
            canvas.drawLine(centerX(from.getColumn()), centerY(from.getRow()),
                    centerX(to.getColumn()), centerY(to.getRow()), pathPaint);
        }
        // While the finger is down, a line runs from the last cell to the finger.
        if (drawing && !pattern.isEmpty()) {
            PatternCell last = pattern.get(pattern.size() - 1);
            canvas.drawLine(centerX(last.getColumn()), centerY(last.getRow()), fingerX, fingerY, pathPaint);
        }
    }
}

