package sk.o2.mojeo2.smartid

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.subscriber.smartid.SmartIdViewModel

@Composable
public fun SmartIdScreen(model: SmartIdViewModel) {
  // The content is drawn on the theme's primary colour.
  ScreenRoot(
    backgroundColor = MaterialTheme.colors.primary,
  ) { SmartIdScreenContent(model) }
}
