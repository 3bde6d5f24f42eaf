/*
 * Defines a Flow<Any> that combines flows through combineInternal and hands each slot array to a
 * CombineInlined26Lambda built from null and transform.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sk.o2.base.ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal
import app.dashboard.DashboardItemsLambda

@Suppress("UNCHECKED_CAST")
class CombineInlined26<T1, T2, T3>(
  val flows: Array<out Flow<T1>>,
  val transform: DashboardItemsLambda
) : Flow<Any> {
  override suspend fun collect(collector: FlowCollector<Any>) {
    collector.combineInternal(
      flows,
      {
        // One nullable slot per flow, at the flow's index.
        arrayOfNulls<Any>(flows.size) as Array<T1?>
      },
      CombineInlined26Lambda(null, transform) as suspend FlowCollector<Any>.(Array<T1>) -> Unit
    )
  }
}
