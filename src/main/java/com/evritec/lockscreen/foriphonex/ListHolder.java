package com.evritec.lockscreen.foriphonex;

import java.util.List;

/**
 * Mutable holder for a raw list; the list stays null until it is assigned.
 */
public class ListHolder {
    public List list = null;

    public List getList() {
        return list;
    }
}
