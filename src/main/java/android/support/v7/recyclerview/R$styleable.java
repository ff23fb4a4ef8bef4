/*
 * Defines the RecyclerView attribute ID array and constants that give each attribute's position in
 * that array.
 */
package android.support.v7.recyclerview;

public final class R$styleable {
    public static final int[] RecyclerView;
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_layoutManager = 1;
    public static final int RecyclerView_reverseLayout = 3;
    /**
     * The indices follow array order, not declaration order, so spanCount is 2 and reverseLayout
     * is 3.
     */
    public static final int RecyclerView_spanCount = 2;
    public static final int RecyclerView_stackFromEnd = 4;

    static {
        // Entries 1 to 4 equal the R$attr values for layoutManager, spanCount, reverseLayout and
        // stackFromEnd, so reordering them breaks the index constants.
        RecyclerView = new int[]{16842948, 2130772073, 2130772074, 2130772075, 2130772076};
    }
}
