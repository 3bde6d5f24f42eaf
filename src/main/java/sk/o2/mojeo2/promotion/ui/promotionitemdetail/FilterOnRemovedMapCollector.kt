/*
 * Replaces every incoming pair with Unit, so downstream learns only that an emission happened, not
 * which items changed.
 */
package sk.o2.mojeo2.promotion.ui.promotionitemdetail

import kotlinx.coroutines.flow.FlowCollector

class FilterOnRemovedMapCollector(
  private val downstream: FlowCollector<Unit>,
) : FlowCollector<SelectorResult> {
  override suspend fun emit(value: SelectorResult) {
    downstream.emit(Unit)
  }
}
