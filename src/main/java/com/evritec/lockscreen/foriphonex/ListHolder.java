package com.evritec.lockscreen.foriphonex;

import java.util.List;

/**
 * Mutable holder for a pattern's cells; the list stays null until it is assigned.
 */
public class ListHolder {
    public List<PatternCell> list = null;

    public List<PatternCell> getList() {
        return list;
    }
}
