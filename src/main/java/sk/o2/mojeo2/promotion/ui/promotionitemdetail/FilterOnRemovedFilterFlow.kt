package sk.o2.mojeo2.promotion.ui.promotionitemdetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the pairs that mark a removed item.
class FilterOnRemovedFilterFlow(
  private val source: Flow<SelectorResult>,
) : Flow<SelectorResult> {
  /**
   * Each collection wraps its own downstream collector, so separate collectors never share state.
   */
  override suspend fun collect(collector: FlowCollector<SelectorResult>) {
    source.collect(FilterOnRemovedFilterCollector(collector))
  }
}
