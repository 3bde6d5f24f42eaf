/*
 * Shows a free number item as a tappable card that passes the whole item to the click handler.
 * DraraTecFreeMsisdnRow pads the card at the sides and top, and FreeMsisdnRowContent fills it with
 * texts built from the item's contactName and msisdn.
 */
package sk.o2.mojeo2.dashboard.rows

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import sk.o2.formatter.formatMsisdn
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.contentPadding
import sk.o2.mojeo2.base.theme.horizontalPadding
import sk.o2.mojeo2.base.theme.innerSpacing
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.smallText
import sk.o2.mojeo2.base.theme.textSpacing
import sk.o2.mojeo2.base.theme.verticalPadding
import sk.o2.mojeo2.dashboard.DraraTecFreeMsisdnItem

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun DraraTecFreeMsisdnRow(
    modifier: Modifier,
    item: DraraTecFreeMsisdnItem,
    onClick: (DraraTecFreeMsisdnItem) -> Unit,
) {
  // Keyed on item and onClick, so the Card keeps one lambda instance while both stay equal, and it
  // gets a new one when either changes, so a click never reports an old item.
  val onCardClick = remember(item, onClick) { { onClick(item) } }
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

/**
 * The contact's name over the number when the number is a contact, else the number alone; a call
 * icon trails the texts.
 */
@Composable
private fun FreeMsisdnRowContent(item: DraraTecFreeMsisdnItem) {
  val name = item.contactName
  // A contact name adds a second text line, so the vertical padding drops from contentPadding to
  // textSpacing in that case.
  Row(
      Modifier.fillMaxWidth().padding(horizontal = contentPadding, vertical = if (name != null) textSpacing else contentPadding),
      verticalAlignment = Alignment.CenterVertically,
  ) {
    // The weight gives the texts all width left over after the spacer and icon, which keeps the
    // call icon at the end edge.
    Column(Modifier.weight(1f)) {
      // The number is formatted the same way in both lines, so the raw msisdn is never shown.
      Text(name ?: formatMsisdn(item.msisdn), style = MaterialTheme.typography.body1)
      if (name != null) {
        Text(
            formatMsisdn(item.msisdn),
            style = MaterialTheme.typography.smallText,
            color = LocalContentColor.current.resolveContentColor(),
        )
      }
    }
    Spacer(Modifier.width(innerSpacing))
    Icon(painterResource(R.drawable.ico_phone), contentDescription = null, tint = MaterialTheme.colors.primary)
  }
}
