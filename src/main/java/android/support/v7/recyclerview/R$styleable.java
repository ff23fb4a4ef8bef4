package android.support.v7.recyclerview;

public final class R$styleable {
    /**
     * Entry order fixes each index constant below; reordering breaks lookups into obtained
     * TypedArrays.
     */
    public static final int[] RecyclerView;
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_layoutManager = 1;
    public static final int RecyclerView_reverseLayout = 3;
    public static final int RecyclerView_spanCount = 2;
    public static final int RecyclerView_stackFromEnd = 4;

    static {
        // Ids stay in ascending order: 16842948 (android:orientation) first, then the app
        // attributes.
        int[] attrs = new int[5];
        attrs[0] = 16842948;
        attrs[1] = 2130772073;
        attrs[2] = 2130772074;
        attrs[3] = 2130772075;
        attrs[4] = 2130772076;
        RecyclerView = attrs;
    }
}
