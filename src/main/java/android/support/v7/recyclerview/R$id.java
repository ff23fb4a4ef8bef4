/*
 * Holds a single integer resource ID constant of the id resource type.
 */
package android.support.v7.recyclerview;

public final class R$id {
    public static final int item_touch_helper_previous_elevation = 2131689491;
}
