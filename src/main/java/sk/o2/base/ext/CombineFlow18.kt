/*
 * Exposes a flow whose collect hands the downstream collector to combineInternal; its transform
 * packs the first thirteen slots of the combined array, in order, into one Tredecuple and emits
 * it. The file-level suppression lets the file call combineInternal, which is internal to
 * kotlinx.coroutines.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sk.o2.base.ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal
import sk.o2.base.Tredecuple

/*
 * Emits a Tredecuple built from thirteen combined values.
 */
class CombineFlow18 : Flow<Tredecuple<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>> {

    override suspend fun collect(
        downstream: FlowCollector<Tredecuple<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>>
    ) {
        // The transform reads indices 0 through 12, so s[0] becomes the first Tredecuple component
        // and s[12] the thirteenth.
        return downstream.combineInternal(
            // no source flows are held, so collecting fails with a NullPointerException
            flows = throw NullPointerException(),
            arrayFactory = { throw NullPointerException() },
            transform = { s: Array<Any?> ->
                val tredecuple = Tredecuple(
                    s[0], s[1], s[2], s[3], s[4], s[5], s[6],
                    s[7], s[8], s[9], s[10], s[11], s[12],
                )
                val result: Tredecuple<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?> = tredecuple
                emit(result)
            },
        )
    }
}
