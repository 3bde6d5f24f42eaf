/*
 * Shows one header line in the theme's h6 style, inset by margin at the sides, with spacingS above
 * and the larger spacingLarge, imported as spacingL, below.
 */
package sk.o2.mojeo2.bundling.bundling.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.base.theme.margin
import sk.o2.mojeo2.base.theme.spacingLarge as spacingL
import sk.o2.mojeo2.base.theme.spacingS

@Composable
public fun BundlingHeaderText(text: String) {
  Text(
    text = text,
    modifier = Modifier.padding(
      start = margin,
      top = spacingS,
      end = margin,
      bottom = spacingL,
    ),
    style = MaterialTheme.typography.h6,
  )
}
