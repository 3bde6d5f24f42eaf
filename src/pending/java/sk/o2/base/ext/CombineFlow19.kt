/*
 * Feeds the given flows into combineInternal, passes each combined array slot by slot to
 * combiner.invoke, and emits whatever it returns downstream. The suppression lets the file reach
 * combineInternal, which is internal to kotlinx.coroutines.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sk.o2.base.ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal
import app.dashboard.DashboardItemsFactory

/*
 * Combines the latest values of fourteen flows through the given combiner.
 */
class CombineFlow19(
    val flows: Array<out Flow<*>>,
    val combiner: DashboardItemsFactory,
) : Flow<Any?> {

    override suspend fun collect(
        downstream: FlowCollector<Any?>
    ) {
        // The array is sized to flows.size, but the transform reads s[0] through s[13], so flows
        // must hold at least fourteen entries.
        return downstream.combineInternal(
            arrayFactory = { arrayOfNulls<Any?>(flows.size) },
            flows = flows,
            transform = { s: Array<Any?> ->
                val single = combiner.invoke(
                    s[0], s[1], s[2], s[3],
                    s[4], s[5], s[6], s[7],
                    s[8], s[9], s[10], s[11],
                    s[12], s[13],
                )
                val result: Any? = single
                emit(result)
            },
        )
    }
}
