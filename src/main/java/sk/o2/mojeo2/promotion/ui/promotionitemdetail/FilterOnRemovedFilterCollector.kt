package sk.o2.mojeo2.promotion.ui.promotionitemdetail

import kotlinx.coroutines.flow.FlowCollector

// Emits a pair only when its first value is missing and its second one is present.
class FilterOnRemovedFilterCollector(
  private val downstream: FlowCollector<SelectorResult>,
) : FlowCollector<SelectorResult> {
  override suspend fun emit(value: SelectorResult) {
    val (newValue, oldValue) = value
    // A pair with a new item, or with both sides null, is silently dropped.
    if (newValue == null && oldValue != null) {
      downstream.emit(value)
    }
  }
}
