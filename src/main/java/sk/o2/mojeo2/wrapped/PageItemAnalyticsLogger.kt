/*
 * Builds an analytics parameter callback that tags an event with the title of the item at the
 * given position. Kinds 0, 1 and 2 also record the 1-based position out of the item count, and any
 * other kind records the title alone. The position must be a valid index into items, or the lookup
 * throws.
 */
package sk.o2.mojeo2.wrapped

import sk.o2.analytics.Analytics
import sk.o2.mojeo2.wrapped.data.PageItem

internal class PageItemAnalyticsLogger(
  private val position: Int,
  private val kind: Int,
  private val items: List<PageItem>,
) : (Analytics.Params) -> Unit {
  override fun invoke(params: Analytics.Params) {
    when (kind) {
      0 -> {
        params.putString("o2_name", items[position].title)
        // Position is zero-based, so position 2 in a list of 5 items is written as "3/5".
        params.putString("o2_custom", "${position + 1}/${items.size}")
      }
      1 -> {
        params.putString("o2_name", items[position].title)
        params.putString("o2_custom", "${position + 1}/${items.size}")
      }
      2 -> {
        params.putString("o2_name", items[position].title)
        params.putString("o2_custom", "${position + 1}/${items.size}")
      }
      else -> {
        params.putString("o2_name", items[position].title)
      }
    }
  }
}
