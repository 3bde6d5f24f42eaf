/*
 * Helper that adds four strings to a given set in one call; the set ignores any duplicates.
 */
package activation.model;

import java.util.HashSet;

public abstract class StringSets {
    public static void addAll(HashSet hashSet, String str, String str2, String str3, String str4) {
        hashSet.add(str);
        hashSet.add(str2);
        hashSet.add(str3);
        hashSet.add(str4);
    }
}
