/*
 * Emits a Duodectuple built from slots 0 through 11 of the array, keeping their order. It is the
 * per-update transform that Combine16Flow hands to combineInternal, and an array shorter than
 * twelve throws.
 */
package sk.o2.base.ext

import kotlinx.coroutines.flow.FlowCollector
import sk.o2.base.Duodectuple

internal suspend fun FlowCollector<Duodectuple<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>>.combine16Collector(array: Array<Any?>) {
    val flow1 = array[0]
    val flow2 = array[1]
    val flow3 = array[2]
    val flow4 = array[3]
    val flow5 = array[4]
    val flow6 = array[5]
    val flow7 = array[6]
    val flow8 = array[7]
    val flow9 = array[8]
    val flow10 = array[9]
    val flow11 = array[10]
    val flow12 = array[11]
    return emit(Duodectuple(flow1, flow2, flow3, flow4, flow5, flow6, flow7, flow8, flow9, flow10, flow11, flow12))
}
