/*
 * Draws the dashboard footer: a bold line with the date the data relates to, then a note that
 * prices include VAT. When complexSyncing is set, a bullet is drawn at the start edge. The bullet
 * is layered over the centred texts inside a Box.
 */
package sk.o2.mojeo2.dashboard.rows

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import sk.o2.compose.composables.withTestTag
import sk.o2.formatter.formatDate
import sk.o2.mojeo2.base.theme.horizontalPadding
import sk.o2.mojeo2.base.theme.smallPadding
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.dashboard.FooterItem
import sk.o2.text.Texts

@Composable
internal fun FooterRow(modifier: Modifier, item: FooterItem) {
  // The Box lets the bullet overlay the full-width column, so showing or hiding it never moves the
  // centred texts.
  Box(
    modifier = modifier.padding(horizontal = horizontalPadding, vertical = smallPadding),
    contentAlignment = Alignment.TopStart,
  ) {
    Column(
      modifier = Modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // generatedTimestampMillis is formatted once and becomes the single argument of the
      // formatted string below.
      val timestamp = item.generatedTimestampMillis.formatDate()
      // The test tags give UI tests a fixed handle on each footer line.
      Text(
        modifier = Modifier.withTestTag("footerDataRelativeToTheDateText"),
        text = Texts.formatOneArg(R.string.dashboard_data_relative_to_the_date, timestamp),
        color = LocalContentColor.current.resolveContentColor(),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.caption,
      )
      Text(
        modifier = Modifier.withTestTag("footerAllPricesListedWithVATText"),
        text = Texts.get(R.string.dashboard_all_prices_listed_with_VAT),
        color = LocalContentColor.current.resolveContentColor(),
        style = MaterialTheme.typography.caption,
      )
    }
    // The bullet is centred vertically at the start edge and has 4.dp of end padding. It appears
    // only while complexSyncing is true.
    if (item.complexSyncing) {
      Text(
        modifier = Modifier.align(Alignment.CenterStart).padding(end = 4.dp),
        text = "•",
        color = LocalContentColor.current.resolveContentColor(),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.caption,
      )
    }
  }
}
