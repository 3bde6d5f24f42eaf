/*
 * Ripple theme whose color and alpha both come from highlightColor(), using the light-theme rules.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.material.LocalContentColor
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

import sk.o2.mojeo2.base.theme.highlightColor

@Immutable
private object HighlightRippleTheme : RippleTheme {

    @Composable
    override fun defaultColor(): Color {
        LocalContentColor.current
        // Passing true applies the light-theme ripple rules whatever theme is active.
        return RippleTheme.defaultRippleColor(highlightColor(), true)
    }

    @Composable
    override fun rippleAlpha(): RippleAlpha {
        LocalContentColor.current
        return RippleTheme.defaultRippleAlpha(highlightColor(), true)
    }
}
