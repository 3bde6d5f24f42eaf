/*
 * Combines an array of flows through combineInternal and, for each combination of latest values,
 * applies a six-argument function to slots 0 to 5 and emits its result. flows must hold at least
 * six flows, since slot 5 is always read; flows beyond the sixth are still collected, but their
 * values never reach transform.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sk.o2.base.ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal
import kotlin.jvm.functions.Function6

/**
 * A [Flow] which emits [transform] applied to the latest values of all [flows].
 */
@Suppress("UNCHECKED_CAST")
class CombineInlined5<T1, T2, T3, T4, T5, T6, R>(
  val flows: Array<out Flow<T1>>,
  val transform: Function6<T1, T2, T3, T4, T5, T6, R>
) : Flow<R> {
  override suspend fun collect(collector: FlowCollector<R>) {
    collector.combineInternal(
      flows,
      {
        // One slot per flow, indexed like flows; the unchecked cast leaves a plain object array
        // underneath, so slots can hold values of different types.
        arrayOfNulls<Any>(flows.size) as Array<T1?>
      },
      { arr ->
          val value1: T1 = arr[0]
          val value2: T2 = arr[1] as T2
          val value3: T3 = arr[2] as T3
          val value4: T4 = arr[3] as T4
          val value5: T5 = arr[4] as T5
          val value6: T6 = arr[5] as T6
          val value7 = transform.invoke(
            value1,
            value2,
            value3,
            value4,
            value5,
            value6
          )
          collector.emit(value7)
      }
    )
  }
}
