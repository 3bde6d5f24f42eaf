@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sk.o2.base.ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/*
 * Reads eighteen combined values without producing a result.
 */
class CombineFlow23 : Flow<Any?> {

    override suspend fun collect(
        downstream: FlowCollector<Any?>
    ) {
        // Indexing 0 through 17 needs eighteen slots. A shorter array throws
        // ArrayIndexOutOfBoundsException first; otherwise the transform always ends in
        // NullPointerException.
        return downstream.combineInternal(
            // no source flows are held, so collecting fails with a NullPointerException
            flows = throw NullPointerException(),
            arrayFactory = { throw NullPointerException() },
            transform = { s: Array<Any?> ->
                // the values are read, but no result is produced
                for (index in 0..17) s[index]
                throw NullPointerException()
            }
        )
    }
}
