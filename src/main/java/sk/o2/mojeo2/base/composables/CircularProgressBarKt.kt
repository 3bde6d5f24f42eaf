/*
 * Shows an indeterminate spinner fixed at 40 dp, coloured by passing the current content colour
 * through resolveSecondaryContentColor.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.base.theme.resolveSecondaryContentColor

@Composable
fun circularProgressBar(modifier: Modifier = Modifier) {
  CircularProgressIndicator(
      modifier = modifier.size(40.dp),
      color = resolveSecondaryContentColor(LocalContentColor.current)
  )
}
