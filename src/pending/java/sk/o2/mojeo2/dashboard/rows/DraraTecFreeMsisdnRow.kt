package sk.o2.mojeo2.dashboard.rows

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.horizontalPadding
import sk.o2.mojeo2.base.theme.verticalPadding
import sk.o2.mojeo2.dashboard.DraraTecFreeMsisdnItem

@Composable
internal fun DraraTecFreeMsisdnRow(
    modifier: Modifier,
    item: DraraTecFreeMsisdnItem,
    onClick: (DraraTecFreeMsisdnItem) -> Unit,
) {
  // The click lambda is rebuilt only when item or onClick changes, so the Card keeps the same
  // callback across recompositions.
  val onCardClick = remember(item, onClick) { { onClick(item) } }
  // Padding covers start, top and end only, and no bottom padding is applied.
  Card(
      modifier =
          modifier.padding(
              start = horizontalPadding,
              top = verticalPadding,
              end = horizontalPadding,
          ),
      elevation = cardElevation,
      onClick = onCardClick,
  ) {
    FreeMsisdnRowContent(item = item)
  }
}
