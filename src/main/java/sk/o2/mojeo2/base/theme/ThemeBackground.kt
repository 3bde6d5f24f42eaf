package sk.o2.mojeo2.base.theme

import androidx.compose.foundation.background
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** Paints the current theme's background colour behind the content. */
fun Modifier.withThemeBackground(): Modifier = composed {
    background(MaterialTheme.colors.background)
}
