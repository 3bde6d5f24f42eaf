/*
 * Renders the cashback header row: a caption-styled title and the open cashback amount stacked at
 * the start, with a star-coin image after them. Each element carries a test tag so UI tests can
 * locate it.
 */
package sk.o2.mojeo2.bundling.uicomponents.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.s
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import sk.o2.compose.composables.withTestTag
import sk.o2.formatter.Price
import sk.o2.mojeo2.base.theme.DIMENS_COMPONENT_L
import sk.o2.mojeo2.base.theme.DIMENS_COMPONENT_M
import sk.o2.mojeo2.base.theme.captionText
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.text.getText

@Composable
public fun cashbackItemTopContent(modifier: Modifier = Modifier, openCashbackAmount: Price) {
  // Merging descendant semantics lets accessibility services treat the title and amount as one
  // node. Padding is L on the start, top and end sides and M at the bottom.
  Row(
    modifier = modifier.padding(start = DIMENS_COMPONENT_L, top = DIMENS_COMPONENT_L, end = DIMENS_COMPONENT_L, bottom = DIMENS_COMPONENT_M).semantics(mergeDescendants = true) {
    }.withTestTag("composableBundling2CashbackItemTopRow"),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // Weight 1 lets the text column take all the width the spacer and image leave, which keeps the
    // image at the end.
    Column(
      modifier = Modifier.weight(weight = 1F, fill = true),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // Its color is resolved from the inherited content color rather than fixed.
      Text(
        text = getText(R.string.bundling2_benefits_cashback_title),
        modifier = Modifier.withTestTag("composableBundling2CashbackItemTopTitle"),
        color = LocalContentColor.current.resolveContentColor(),
        style = MaterialTheme.typography.captionText,
      )
      Text(
        text = openCashbackAmount.toString(),
        modifier = Modifier.withTestTag("composableBundling2CashbackItemTopAmount"),
        style = MaterialTheme.typography.b,
      )
    }
    Spacer(modifier = Modifier.s(DIMENS_COMPONENT_M))
    // A null content description marks the image as decorative, so accessibility services skip it.
    Image(
      painter = painterResource(R.drawable.mojeo2_img_star_coin_dark),
      contentDescription = null,
      modifier = Modifier.withTestTag("composableBundling2CashbackItemTopIcon"),
    )
  }
}
