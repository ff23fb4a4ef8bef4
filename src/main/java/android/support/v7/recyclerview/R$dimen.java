/*
 * Holds a single integer resource ID constant of the dimen resource type.
 */
package android.support.v7.recyclerview;

public final class R$dimen {
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131361928;
}
