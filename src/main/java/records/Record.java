/*
 * Plain mutable holder for a record's texts, extra values and item list.
 */
package records;

import java.util.ArrayList;
import java.util.Map;

public final class Record {
    public String title;
    public String subtitle;
    public String footer;
    public Map extras;
    public ArrayList items;
}
