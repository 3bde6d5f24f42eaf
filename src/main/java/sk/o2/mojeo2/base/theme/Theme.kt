/*
 * Builds the app's Material theme from the palette, typography and shapes of this package, and
 * wraps content in a Surface of a chosen background. Mo2Theme installs Mo2Colors. Theme places its
 * Surface inside Mo2Theme, so the Surface reads Mo2Colors, and AppTheme forwards to Theme
 * unchanged.
 */
package sk.o2.mojeo2.base.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * resolveContentColor compares backgrounds with this palette's primary, brandBlue, and its
 * surface, white.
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
    MaterialTheme(
        colors = Mo2Colors,
        typography = typography,
        shapes = shapes,
        content = { content() },
    )
}

/**
 * Mo2Theme with a surface of the given background color, so the content color inside follows
 * that background.
 */
@Composable
fun Theme(
    backgroundColor: @Composable () -> Color = { MaterialTheme.colors.background },
    content: @Composable () -> Unit,
) {
    Mo2Theme {
        // backgroundColor is invoked here, inside Mo2Theme, so its default reads the background of
        // Mo2Colors, paleRose, not any outer theme; Surface then derives the content colour from
        // it, which is darkText by default.
        Surface(color = backgroundColor(), content = content)
    }
}

@Composable
fun AppTheme(
    backgroundColor: @Composable () -> Color = { MaterialTheme.colors.background },
    content: @Composable () -> Unit,
) = Theme(backgroundColor, content)
