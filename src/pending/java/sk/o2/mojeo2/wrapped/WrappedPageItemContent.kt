/*
 * Creates the composable used for one page, drawing the given item as a full-size page. The index
 * is fixed when the lambda is built, and only the page whose index is the last one in items shows
 * the transactions button. If items is empty, no index matches, so no page shows it.
 */
package sk.o2.mojeo2.wrapped

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.wrapped.data.PageItem

internal fun WrappedPageItemContent(
  items: List<PageItem>,
  onLastItemAction: () -> Unit,
  onItemClick: (PageItem) -> Unit,
  index: Int,
): @Composable (PageItem) -> Unit = { item ->
  val isLastItem = index == items.size - 1
  Page(
    modifier = Modifier.fillMaxSize(),
    pageItem = item,
    showTransactionsButton = isLastItem,
    onItemClick = onItemClick,
    onLastItemAction = onLastItemAction,
  )
}
