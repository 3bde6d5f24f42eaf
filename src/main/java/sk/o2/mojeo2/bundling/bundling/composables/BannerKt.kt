/*
 * Two composables each draw a titled disclaimer card on the theme background inside a full-size
 * box, then add a vertical spacer after it. MasterBanner pads the card by margin on every side and
 * lets the caller pick the gap. SlaveBanner leaves no top padding and always ends with a spacingS
 * gap.
 */
package sk.o2.mojeo2.bundling.bundling.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.base.composables.TitledDisclaimerCard
import sk.o2.mojeo2.base.theme.margin
import sk.o2.mojeo2.base.theme.spacingS

@Composable
public fun MasterBanner(
  title: String,
  description: String,
  spacing: Dp,
) {
  Box(
    modifier = Modifier.background(color = MaterialTheme.colors.background, shape = RectangleShape).padding(margin)
        .fillMaxSize(),
  ) {
    TitledDisclaimerCard(title = title, message = description)
  }
  // The Spacer is a sibling after the Box, not a child of it, so the gap is placed in the caller's
  // layout rather than inside the banner.
  Spacer(modifier = Modifier.height(spacing))
}

@Composable
public fun SlaveBanner(title: String, description: String) {
  Box(
    modifier = Modifier.background(color = MaterialTheme.colors.background, shape = RectangleShape).padding(
        start = margin,
        top = 0.dp,
        end = margin,
        bottom = margin,
      ).fillMaxSize(),
  ) {
    TitledDisclaimerCard(title = title, message = description)
  }
  Spacer(modifier = Modifier.height(spacingS))
}
