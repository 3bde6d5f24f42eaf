/*
 * Defines the fixed palette constants and the composable helpers that pick a content colour for a
 * given background. resolveContentColor and resolveSecondaryContentColor compare the background
 * with the current MaterialTheme's primary and surface colours. The many wrapper functions below
 * only forward to one of those two. Results take their alpha from LocalContentAlpha, so the same
 * call returns a different alpha inside a scope that provides another content alpha.
 */
package sk.o2.mojeo2.base.theme

import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

@Stable
val lightBackground = Color(0xFFF0F6FA)

@Stable
val brandBlue = Color(0XFF0019A5)

@Stable
val brandDark = Color(0XFF001274)

@Stable
val brandRed = Color(0XFF0090D0)

@Stable
val brandRedDark = Color(0XFF006998)

@Stable
val paleRose = Color(0XFFF2F4F7)

@Stable
val mutedGray = Color(0XFFC7D4E1)

@Stable
val strongGray = Color(0XFF738AA0)

val white = Color(0XFFFFFFFF)

@Stable
val darkText = Color(0XFF343434)

@Stable
val lightPink = Color(0XFFF4364C)

@Stable
val softPink = Color(0XFFFEEBED)

@Stable
val lightSurface = Color(0XFFF0FBFB)

val deepGreen = Color(0XFF01B7B4)

@Stable
val pinkAccent = Color(0XFFFFF2EC)

@Stable
val redAccent = Color(0XFFFF7F41)

val peachAccent = Color(0XFFF3EDF7)

@Stable
val violetAccent = Color(0XFF824CAB)


@Composable
fun resolveContentColor(background: Color): Color {
    // Example under Mo2Theme: white equals surface and yields strongGray, while paleRose matches
    // neither, so takeOrElse replaces the Unspecified branch with paleRose itself.
    val contentColor = when {
        background == MaterialTheme.colors.primary -> strongGray
        background == MaterialTheme.colors.surface -> strongGray
        else -> Color.Unspecified
    }.takeOrElse { background }
    // The content alpha of the calling scope replaces whatever alpha the chosen colour had.
    return contentColor
        .copy(alpha = LocalContentAlpha.current)
}

@Composable
fun resolveSecondaryContentColor(background: Color): Color {
    // Same matching as resolveContentColor, with mutedGray instead of strongGray for a primary or
    // surface background.
    val contentColor = when {
        background == MaterialTheme.colors.primary -> mutedGray
        background == MaterialTheme.colors.surface -> mutedGray
        else -> Color.Unspecified
    }.takeOrElse { background }
    return contentColor
        .copy(alpha = LocalContentAlpha.current)
}

/**
 * Under Mo2Theme onSurface is darkText, here at the current content alpha.
 */
@Composable
fun placeholderColor() = MaterialTheme.colors.onSurface
    .copy(alpha = LocalContentAlpha.current)

@Composable
fun Color.applyDisabledAlpha() = let {
    // The content alpha of this scope must equal ContentAlpha.disabled exactly; on a match the
    // alpha becomes 0.7, and any other value leaves the colour unchanged.
    if (LocalContentAlpha.current == ContentAlpha.disabled) {
        it.copy(alpha = 0.7f)
    } else {
        it
    }
}

// Names the screens use for the content color of their texts and icons; each resolves the given
// color the way resolveContentColor or resolveSecondaryContentColor does.

@Composable
fun themedColor(color: Color): Color = resolveContentColor(color)

@Composable
fun textColor(color: Color): Color = resolveContentColor(color)

@Composable
fun contentTextColor(color: Color): Color = resolveContentColor(color)

@Composable
fun textColorFor(color: Color): Color = resolveContentColor(color)

@Composable
fun resolveColor(color: Color): Color = resolveContentColor(color)

@Composable
fun illustrationTint(color: Color): Color = resolveContentColor(color)

@Composable
fun secondaryTextColor(color: Color): Color = resolveSecondaryContentColor(color)

@Composable
fun secondaryContentColor(color: Color): Color = resolveSecondaryContentColor(color)

/**
 * The color at medium content alpha.
 */
@Composable
fun mediumEmphasis(color: Color): Color = color.copy(alpha = ContentAlpha.medium)

/**
 * Outline of a field drawn in [color]: full strength while focused, faded while not.
 */
@Composable
fun focusedOutlineColor(color: Color): Color = color.copy(alpha = ContentAlpha.high)

@Composable
fun unfocusedOutlineColor(color: Color): Color = color.copy(alpha = ContentAlpha.disabled)
