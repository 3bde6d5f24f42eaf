/*
 * Defines a Flow of Sextuple whose combine transform reads six array slots in flow order and emits
 * them together as one Sextuple. The file-level suppressions let this module call the
 * library-internal combineInternal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sk.o2.base.ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal
import sk.o2.base.Sextuple

@Suppress("UNCHECKED_CAST")
class CombineInlined4<T1, T2, T3, T4, T5, T6> : Flow<Sextuple<T1, T2, T3, T4, T5, T6>> {
  override suspend fun collect(collector: FlowCollector<Sextuple<T1, T2, T3, T4, T5, T6>>) {
    // No flows and no array factory are kept, so collecting fails with a NullPointerException.
    collector.combineInternal(
      null as Array<Flow<T1>>,
      {
        throw NullPointerException()
      },
      { arr ->
        val value1: T1 = arr[0] as T1
        // Slot index is the component position minus one: slot 5 becomes the sixth Sextuple
        // component.
        val value2: T2 = arr[1] as T2
        val value3: T3 = arr[2] as T3
        val value4: T4 = arr[3] as T4
        val value5: T5 = arr[4] as T5
        val value6: T6 = arr[5] as T6
        val value7 = Sextuple(
          value1,
          value2,
          value3,
          value4,
          value5,
          value6
        )
        // emit suspends until the downstream collector has handled this Sextuple before the
        // transform returns.
        collector.emit(value7)
      }
    )
  }
}
