/*
 * Places the tier progress card over a two-tone backdrop. The progress item and its three click
 * callbacks (tier node, about cashback, FAQ) are passed unchanged to TierProgressContent.
 */
package sk.o2.mojeo2.bundling.bundling.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind

import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.defaultPadding
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.bundling.Item

@Composable
fun TierProgress(
  modifier: Modifier,
  progress: Item.TierProgress,
  onTierProgressNodeClick: (Bundling.TierId) -> Unit,
  onAboutCashbackClick: () -> Unit,
  onFaqClick: () -> Unit,
) {
  // The colour is read here during composition because MaterialTheme.colors is a composable
  // getter, and it cannot be read inside the draw-phase lambda below.
  val color = MaterialTheme.colors.primarySurface
  Box(
    modifier = modifier.drawBehind {
      // Only the top half of the box is painted, so a box 400 px tall gets a 200 px band. The card
      // therefore straddles the coloured band and the plain area beneath it.
      drawRect(
        color,
        size = size.copy(height = size.height / 2f),
      )
    },
  ) {
    Card(
      modifier = Modifier.padding(horizontal = defaultPadding),
      elevation = cardElevation,
    ) {
      TierProgressContent(
        progress = progress,
        onTierProgressNodeClick = onTierProgressNodeClick,
        onAboutCashbackClick = onAboutCashbackClick,
        onFaqClick = onFaqClick,
      )
    }
  }
}
