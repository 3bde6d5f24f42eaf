/*
 * A suspending function object that takes a collector and a slot array, reads slots 0 to 6 and
 * emits them together as one Septuple.
 */
package sk.o2.base.ext

import kotlinx.coroutines.flow.FlowCollector
import sk.o2.base.Septuple

/**
 * Emits the first seven combined values as a [Septuple].
 */
@Suppress("UNCHECKED_CAST")
class CombineInlined6Lambda<T1, T2, T3, T4, T5, T6, T7> :
  suspend (FlowCollector<Septuple<T1, T2, T3, T4, T5, T6, T7>>, Array<T1?>) -> Unit {

  /**
   * values needs at least seven slots. The casts to type parameters are unchecked, so a slot of
   * the wrong type fails only where the value is later used.
   */
  override suspend fun invoke(collector: FlowCollector<Septuple<T1, T2, T3, T4, T5, T6, T7>>, values: Array<T1?>) {
    val value1: T1 = values[0] as T1
    val value2: T2 = values[1] as T2
    val value3: T3 = values[2] as T3
    val value4: T4 = values[3] as T4
    val value5: T5 = values[4] as T5
    val value6: T6 = values[5] as T6
    val value7: T7 = values[6] as T7
    val septuple: Septuple<T1, T2, T3, T4, T5, T6, T7> = Septuple(value1, value2, value3, value4, value5, value6, value7)
    collector.emit(septuple)
  }
}
