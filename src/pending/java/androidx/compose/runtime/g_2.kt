/*
 * Orders Invalidation values ascending by their b field, nulls first.
 */
package androidx.compose.runtime

public class g_2 : Comparator<Invalidation> {
    override fun compare(a: Invalidation, b: Invalidation): Int {
        return compareValues(a.b, b.b)
    }
}
