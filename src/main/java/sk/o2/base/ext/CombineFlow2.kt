@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sk.o2.base.ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal
import sk.o2.base.Quintuple

/*
 * Emits a Quintuple built from five combined values.
 */
class CombineFlow2 : Flow<Quintuple<Any?, Any?, Any?, Any?, Any?>> {

    override suspend fun collect(
        downstream: FlowCollector<Quintuple<Any?, Any?, Any?, Any?, Any?>>
    ) {
        // combineInternal is internal to kotlinx.coroutines and compiles here only through the
        // file's suppression. Slots 0 to 4 become the Quintuple fields in that order.
        return downstream.combineInternal(
            // no source flows are held, so collecting fails with a NullPointerException
            flows = throw NullPointerException(),
            arrayFactory = { throw NullPointerException() },
            transform = { s: Array<Any?> ->
                val quintuple = Quintuple(
                    s[0], s[1], s[2], s[3], s[4]
                )
                emit(quintuple)
            },
        )
    }
}
