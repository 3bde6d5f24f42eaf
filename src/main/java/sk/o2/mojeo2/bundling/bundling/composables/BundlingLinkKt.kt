/*
 * Draws the localized about-bundling text as a bold, link-coloured body1 label that runs the given
 * callback when tapped; it is padded by margin except for spacingS on top.
 */
package sk.o2.mojeo2.bundling.bundling.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import sk.o2.mojeo2.base.theme.linkColor
import sk.o2.mojeo2.base.theme.margin
import sk.o2.mojeo2.base.theme.spacingS
import sk.o2.mojeo2.bundling.R
import sk.o2.text.Texts

@Composable
public fun BundlingLink(aboutBundlingClick: () -> Unit) {
  // The click lambda is wrapped in remember keyed on aboutBundlingClick, so the same wrapper is
  // reused across recompositions until a different callback is passed.
  Text(
    text = Texts.get(R.string.bundling_about_bundling),
    modifier = Modifier.padding(
      start = margin,
      top = spacingS,
      end = margin,
      bottom = margin,
    ).clickable(onClick = remember(aboutBundlingClick) { { aboutBundlingClick() } }),
    color = MaterialTheme.colors.linkColor,
    fontWeight = FontWeight.Bold,
    style = MaterialTheme.typography.body1,
  )
}
