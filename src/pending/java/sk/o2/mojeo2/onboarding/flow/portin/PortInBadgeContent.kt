package sk.o2.mojeo2.onboarding.flow.portin

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import sk.o2.mojeo2.base.composables.errorBadge
import sk.o2.mojeo2.base.theme.xl

/**
 * Returns a composable content lambda for an AnimatedVisibilityScope. The badge is always marked
 * visible, so showing or hiding it is left to the enclosing animation. A null text gives an empty
 * badge.
 */
fun PortInBadgeContent(
  text: String?,
): @Composable AnimatedVisibilityScope.() -> Unit = {
  Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Spacer(modifier = Modifier.height(xl))
    errorBadge(
      modifier = Modifier.fillMaxWidth(),
      visible = true,
      text = text.orEmpty(),
    )
  }
}
