package sk.o2.mojeo2.base.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/**
 * lightColors marks this palette as light. resolveContentColor compares backgrounds against its
 * primary and surface.
 */
private val Mo2Colors =
    lightColors(
        primary = brandBlue,
        primaryVariant = brandDark,
        secondary = brandRed,
        secondaryVariant = brandRedDark,
        background = paleRose,
        surface = white,
        error = lightPink,
        onPrimary = white,
        onSecondary = white,
        onBackground = darkText,
        onSurface = darkText,
        onError = white,
    )

@Composable
fun Mo2Theme(content: @Composable () -> Unit) {
    // Everything inside reads these colors, typography and shapes through MaterialTheme.
    MaterialTheme(
        colors = Mo2Colors,
        typography = typography,
        shapes = shapes,
        content = { content() },
    )
}
