/*
 * Combines flows through combineInternal and, for each combination of latest values, passes slots
 * 0 to 4 to transform.combine and emits what it returns. flows needs at least five entries; extra
 * flows are collected but never read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sk.o2.base.ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal
import sk.o2.mojeo2.bundling.cashback.claim.ClaimStateCombiner

/**
 * A [Flow] which emits [transform] applied to the latest values of all [flows].
 */
@Suppress("UNCHECKED_CAST")
class CombineInlined3<T1, T2, T3, T4, T5>(
  val flows: Array<out Flow<T1>>,
  val transform: ClaimStateCombiner
) : Flow<Any> {
  override suspend fun collect(collector: FlowCollector<Any>) {
    collector.combineInternal(
      flows,
      {
        // Sized to flows, so each flow owns the slot at its own index.
        arrayOfNulls<Any>(flows.size) as Array<T1?>
      },
      { arr ->
          val value1: T1 = arr[0] as T1
          val value2: T2 = arr[1] as T2
          val value3: T3 = arr[2] as T3
          val value4: T4 = arr[3] as T4
          val value5: T5 = arr[4] as T5
          val value6 = transform.combine(
            value1,
            value2,
            value3,
            value4,
            value5
          )
          // The result is emitted as Any, so collectors of this Flow get no element type.
          collector.emit(value6)
      }
    )
  }
}
