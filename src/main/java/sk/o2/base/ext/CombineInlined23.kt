/*
 * Defines a Flow<Any> whose collect hands combineInternal from kotlinx.coroutines a flow array, an
 * array factory and a transform over eighteen typed slots. The file-level suppressions let this
 * module call combineInternal, which the library marks internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sk.o2.base.ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * Needed for the unchecked casts of array slots to the type parameters T2 through T18.
 */
@Suppress("UNCHECKED_CAST")
class CombineInlined23<T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14, T15, T16, T17, T18> : Flow<Any> {
  override suspend fun collect(collector: FlowCollector<Any>) {
    // No flows and no array factory are kept, so collecting fails with a NullPointerException.
    collector.combineInternal(
      null as Array<Flow<T1>>,
      {
        throw NullPointerException()
      },
      { arr ->
        val value1: T1 = arr[0]
        // The slot array is typed by the first flow's element type, so slot 0 is read as T1
        // without a cast and slot i is cast to T(i+1).
        val value2: T2 = arr[1] as T2
        val value3: T3 = arr[2] as T3
        val value4: T4 = arr[3] as T4
        val value5: T5 = arr[4] as T5
        val value6: T6 = arr[5] as T6
        val value7: T7 = arr[6] as T7
        val value8: T8 = arr[7] as T8
        val value9: T9 = arr[8] as T9
        val value10: T10 = arr[9] as T10
        val value11: T11 = arr[10] as T11
        val value12: T12 = arr[11] as T12
        val value13: T13 = arr[12] as T13
        val value14: T14 = arr[13] as T14
        val value15: T15 = arr[14] as T15
        val value16: T16 = arr[15] as T16
        val value17: T17 = arr[16] as T17
        val value18: T18 = arr[17] as T18
        // The transform throws after reading the slots instead of emitting, so it sends nothing to
        // the collector.
        throw NullPointerException()
      }
    )
  }
}
