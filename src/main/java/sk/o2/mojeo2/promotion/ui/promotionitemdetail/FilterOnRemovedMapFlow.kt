package sk.o2.mojeo2.promotion.ui.promotionitemdetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Turns every removal into a bare Unit signal.
class FilterOnRemovedMapFlow(
  private val source: FilterOnRemovedFilterFlow,
) : Flow<Unit> {
  /**
   * The source yields only removals, so each Unit stands for one removal.
   */
  override suspend fun collect(collector: FlowCollector<Unit>) {
    source.collect(FilterOnRemovedMapCollector(collector))
  }
}
