package com.evritec.lockscreen.foriphonex;

/**
 * One dot of the 3x3 pattern grid. Plain fields, so Gson stores and restores it as it is.
 */
public class PatternCell {
    private int row;
    private int column;

    public PatternCell(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PatternCell && ((PatternCell) other).row == row
                && ((PatternCell) other).column == column;
    }

    @Override
    public int hashCode() {
        return row * 3 + column;
    }
}
