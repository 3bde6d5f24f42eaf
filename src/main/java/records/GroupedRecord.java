/*
 * Adds an item list to an activation session and reads title and subtitle from the list's first
 * item when the session's own value is null.
 */
package records;

import java.util.ArrayList;

/** Falls back to the first item's title and subtitle when its own are missing. */
public final class GroupedRecord extends app.model.ActivationSession {
    /**
     * A raw list whose elements must be RecordItem, or the casts in the getters throw
     * ClassCastException.
     */
    public ArrayList items;

    @Override public final String getTitle() {
        String title = this.title;
        if (title != null) {
            return title;
        } else {
            ArrayList items = this.items;
            // A null or empty list gives null; later items are never consulted.
            if (items != null && !items.isEmpty()) {
                return ((RecordItem)items.get(0)).title;
            }
            return null;
        }
    }

    @Override public final String getSubtitle() {
        String subtitle = this.subtitle;
        if (subtitle != null) {
            return subtitle;
        } else {
            ArrayList items = this.items;
            if (items != null && !items.isEmpty()) {
                return ((RecordItem)items.get(0)).subtitle;
            }
            return null;
        }
    }
}
