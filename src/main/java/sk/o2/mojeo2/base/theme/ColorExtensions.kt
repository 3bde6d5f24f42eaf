/*
 * Adds named colour accessors to Material Colors, and composable Color shortcuts that pick a
 * content colour. Each Colors property ignores the palette it is read from and returns one of the
 * fixed constants of Colors.kt, so its value stays the same whatever theme is active. Each Color
 * function passes its receiver to a top-level function of Colors.kt. mediumEmphasis only changes
 * alpha, while the other four end in resolveContentColor.
 */
package sk.o2.mojeo2.base.theme

import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val Colors.primaryColor get() = lightBackground
val Colors.primaryVariantColor get() = pinkAccent
val Colors.secondaryColor get() = mutedGray
val Colors.secondaryAltColor get() = mutedGray
val Colors.backgroundColor get() = softPink
val Colors.surfaceColor get() = peachAccent
val Colors.errorColor get() = brandRed
val Colors.onPrimaryColor get() = redAccent
val Colors.onSecondaryColor get() = strongGray
val Colors.onBackgroundColor get() = white
val Colors.onSurfaceColor get() = white
val Colors.onErrorColor get() = lightPink

val Colors.disabledColor get() = violetAccent
val Colors.hintColor get() = deepGreen
val Colors.linkColor get() = strongGray
val Colors.iconColor get() = mutedGray

val Colors.dividerColor get() = lightSurface
val Colors.borderColor get() = paleRose

/**
 * The one-argument call resolves to the top-level mediumEmphasis(color), not back to this
 * extension, so it does not recurse; the three wrappers below resolve the same way.
 */
@Composable
fun Color.mediumEmphasis(): Color = mediumEmphasis(this)

@Composable
fun Color.textColor(): Color = textColor(this)

@Composable
fun Color.contentTextColor(): Color = contentTextColor(this)

@Composable
fun Color.resolveColor(): Color = resolveColor(this)

@Composable
fun Color.toTextColor(): Color = resolveContentColor(this)

// Badge colours: background and content pairs of the badge variants.
val Colors.badgeBackground get() = lightBackground
val Colors.badgeContent get() = brandBlue
val Colors.errorBackground get() = softPink
val Colors.errorContent get() = lightPink
val Colors.attentionBackground get() = pinkAccent
val Colors.attentionContent get() = redAccent
val Colors.infoBackground get() = lightSurface
val Colors.noteContent get() = strongGray
val Colors.invertedContent get() = white
