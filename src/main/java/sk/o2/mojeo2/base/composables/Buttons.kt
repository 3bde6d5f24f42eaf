/*
 * Defines the app's Compose buttons as thin wrappers over Material Button, OutlinedButton,
 * TextButton and a clickable Box. Most public variants only choose theme colors and delegate to
 * private helpers (coloredButton, outlinedButton, menuButton, clickableText), which fix the
 * height, padding and zero elevation. Colors come from animateButtonColor, which animates between
 * an enabled and a disabled color whenever the enabled flag flips. The ButtonColors builders put
 * that one animated value into both the enabled and disabled slots, so Material's own enabled
 * switch never causes a jump. The processing-aware buttons keep a local copy of the processing
 * flag and use it to swap the label for a spinner.
 */
package sk.o2.mojeo2.base.composables

import android.view.HapticFeedbackConstants
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.base.theme.borderColor
import sk.o2.mojeo2.base.theme.buttonHeight
import sk.o2.mojeo2.base.theme.buttonPadding
import sk.o2.mojeo2.base.theme.compactButtonPadding
import sk.o2.mojeo2.base.theme.onSurfaceColor
import sk.o2.mojeo2.base.theme.secondaryColor
import sk.o2.text.Texts

/**
 * Builds text-button colors with a transparent background and a content color that animates
 * between enabledColor and disabledColor. The animated value fills both content slots, so the
 * color shown depends only on the enabled argument passed here, not on the button's own enabled
 * state.
 */
@Composable
fun textButtonColors(
    enabledColor: Color,
    disabledColor: Color,
    enabled: Boolean,
): ButtonColors {
    val contentColor = animateButtonColor(enabledColor, disabledColor, enabled)
    return ButtonDefaults.textButtonColors(
        backgroundColor = Color.Transparent,
        contentColor = contentColor.value,
        disabledContentColor = contentColor.value,
    )
}

/**
 * A filled Button at buttonHeight with no elevation. Its colors animate from surface/onPrimary
 * when enabled to secondaryColor/onSurfaceColor when disabled. Callers supply the row content, and
 * the padding defaults to compactButtonPadding.
 */
@Composable
fun contouredButton(
    modifier: Modifier,
    enabled: Boolean,
    onClick: () -> Unit,
    contentPadding: PaddingValues = PaddingValues(compactButtonPadding),
    content: @Composable() (RowScope.() -> Unit),
) = Button(
    onClick = onClick,
    modifier = modifier.height(buttonHeight),
    enabled = enabled,
    elevation = ButtonDefaults.elevation(0.dp, 0.dp),
    colors = animatedButtonColors(
        enabledBackground = MaterialTheme.colors.surface,
        enabledContent = MaterialTheme.colors.onPrimary,
        disabledBackground = MaterialTheme.colors.secondaryColor,
        disabledContent = MaterialTheme.colors.onSurfaceColor,
        enabled = enabled,
    ),
    contentPadding = contentPadding,
    content = content
)

/**
 * Same layout as contouredButton. The enabled background is the surface color at 10% alpha with
 * surface-colored content, so whatever lies behind the button shows through the fill.
 */
@Composable
fun tonalButton(
    modifier: Modifier,
    enabled: Boolean,
    onClick: () -> Unit,
    contentPadding: PaddingValues = PaddingValues(compactButtonPadding),
    content: @Composable() (RowScope.() -> Unit),
) = Button(
    onClick = onClick,
    modifier = modifier.height(buttonHeight),
    enabled = enabled,
    elevation = ButtonDefaults.elevation(0.dp, 0.dp),
    colors = animatedButtonColors(
        enabledBackground = MaterialTheme.colors.surface.copy(alpha = 0.1f),
        enabledContent = MaterialTheme.colors.surface,
        disabledBackground = MaterialTheme.colors.secondaryColor,
        disabledContent = MaterialTheme.colors.onSurfaceColor,
        enabled = enabled,
    ),
    contentPadding = contentPadding,
    content = content
)

/**
 * Emits an optional leading icon and a centered label into the caller's row; with iconRes null
 * only the text appears. The icon has a null content description, so accessibility services
 * announce just the text. buttonPadding on the icon's end side separates it from the label.
 */
@Composable
private fun RowScope.labelWithIcon(
    text: String,
    iconRes: Int?,
) {
    iconRes?.let {
        Icon(painterResource(iconRes), null, Modifier.padding(end = buttonPadding))
    }

    Text(
        text = text,
        textAlign = TextAlign.Center,
    )
}

@Composable
fun BoxScope.progressIndicator() {
    // The spinner takes LocalContentColor, so inside a Material button it matches that button's
    // current content color, including while it animates.
    val color = LocalContentColor.current
    CircularProgressIndicator(
        modifier = Modifier.size(20.dp).align(Alignment.Center),
        color = color,
        strokeWidth = 2.5.dp,
    )
}

/**
 * A clickable icon clipped to a circle, tinted primary when enabled and secondaryColor when
 * disabled, with an animated change. The clip comes before clickable, so the ripple is bounded by
 * the circle. Role.Button and the required contentDescription give it a spoken role and name. The
 * haptic feedback plays before onClick runs.
 */
@Composable
fun accessibleIconButton(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    contentDescription: String,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    val view = LocalView.current
    // The tint is rebuilt from the animated state on each recomposition, so the icon fades between
    // colors rather than snapping.
    val colorFilter = ColorFilter.tint(
        animateButtonColor(MaterialTheme.colors.primary, MaterialTheme.colors.secondaryColor, enabled).value
    )

    Surface(
        modifier = modifier
            .clip(CircleShape)
            .clickable(
                enabled = enabled,
                role = Role.Button,
                onClick = {
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    onClick()
                }
            ),
        contentColor = MaterialTheme.colors.surface,
    ) {
        Image(
            painterResource(iconRes),
            contentDescription,
            colorFilter = colorFilter,
        )
    }
}

/**
 * The shared outlined layout behind the primary and secondary variants. The 1dp border uses
 * borderColor at full alpha when enabled and half alpha when disabled, and that change is instant.
 * The content color, by contrast, animates from color to secondaryColor.
 */
@Composable
private fun outlinedButton(
    modifier: Modifier,
    color: Color,
    text: String,
    icon: Int?,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.height(buttonHeight),
        enabled = enabled,
        border = BorderStroke(1.dp, SolidColor(MaterialTheme.colors.borderColor.copy(alpha = if (enabled) 1f else 0.5f))),
        colors =
            outlinedButtonColors(
                color,
                MaterialTheme.colors.secondaryColor,
                enabled
            ),
        contentPadding = PaddingValues(buttonPadding),
    ) {
        labelWithIcon(text, icon)
    }
}

@Composable
fun secondaryOutlinedButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    icon: Int? = null,
    onClick: () -> Unit,
) {
    // The enabled label and icon use the theme's background color.
    outlinedButton(modifier, MaterialTheme.colors.background, text, icon = icon, enabled = enabled, onClick = onClick)
}

@Composable
fun primaryOutlinedButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    icon: Int? = null,
    onClick: () -> Unit,
) {
    // The enabled label and icon use the theme's primary color.
    outlinedButton(modifier, MaterialTheme.colors.primary, text, icon = icon, enabled = enabled, onClick = onClick)
}

/**
 * The filled-button base shared by tonalSecondaryButton, iconTextButton and iconOnlyButton. The
 * caller builds the colors, and elevation is zero for both the default and pressed states.
 */
@Composable
private fun coloredButton(
    modifier: Modifier,
    colors: ButtonColors,
    enabled: Boolean,
    enabledOverride: Boolean = true,
    onClick: (() -> Unit)?,
    content: @Composable RowScope.() -> Unit,
) {
    // The flag switches between the fixed button size and the default button padding
    val sizedModifier = if (enabledOverride) modifier.height(buttonHeight) else modifier
    val contentPadding = if (enabledOverride) PaddingValues(buttonPadding) else ButtonDefaults.ContentPadding
    // A null onClick becomes a no-op lambda. An enabled button with no action therefore still
    // ripples on a tap but does nothing.
    val actualOnClick = onClick ?: {}
    Button(
        onClick = actualOnClick,
        modifier = sizedModifier,
        enabled = enabled,
        elevation = ButtonDefaults.elevation(0.dp, 0.dp),
        colors = colors,
        contentPadding = contentPadding,
        content = content
    )
}

/**
 * A plain-text convenience over contouredButton that keeps its default compact padding.
 */
@Composable
fun contouredTextButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
) =
    contouredButton(modifier = modifier, enabled = enabled, onClick = onClick) {
        Text(
            text = text,
        )
    }

/**
 * Primary-colored clickable text. The padding defaults to zero. Any padding given is applied
 * inside the clickable modifier, so it enlarges the touch target and ripple area around the text.
 */
@Composable
fun textButtonWithPadding(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    padding: PaddingValues = PaddingValues(0.dp),
    onClick: () -> Unit,
) = clickableText(
    modifier,
    text,
    enabled = enabled,
    padding,
    color = MaterialTheme.colors.primary,
    onClick
)

/**
 * A text-only button built on a Box rather than a Material Button, so it gets no minimum size or
 * button padding beyond the padding passed in. The text color animates from color to onSurface at
 * the disabled content alpha. The ripple always uses the enabled color.
 */
@Composable
private fun clickableText(
    modifier: Modifier,
    text: String,
    enabled: Boolean,
    padding: PaddingValues,
    color: Color,
    onClick: () -> Unit,
) {
    val colorState = animateButtonColor(
        color,
        MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled),
        enabled
    )

    // Remembered so that the same interaction source survives recomposition and an in-progress
    // press keeps its ripple state.
    val interactionSource = remember { MutableInteractionSource() }
    // Modifier order matters here: the clip to the small shape bounds the ripple, clickable
    // follows, and padding comes last, so the padded area also responds to taps.
    Box(
        modifier
            .clip(MaterialTheme.shapes.small)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(color = color),
                enabled = enabled,
                role = Role.Button,
                onClick = onClick,
            )
            .padding(padding)
    ) {
        Text(
            text = text,
            color = colorState.value,
            style = MaterialTheme.typography.button
        )
    }
}

@Composable
fun resourceTextButton(
    modifier: Modifier = Modifier,
    @StringRes textRes: Int,
    enabled: Boolean = true,
    padding: PaddingValues = PaddingValues(0.dp),
    onClick: () -> Unit,
) =
    textButtonWithPadding(modifier, Texts.getText(textRes), enabled, padding, onClick)

/**
 * A clickableText in the theme's background color. Unlike most wrappers here, enabled has no
 * default.
 */
@Composable
fun secondaryTextButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean,
    padding: PaddingValues = PaddingValues(0.dp),
    onClick: () -> Unit,
) =
    clickableText(
        modifier = modifier,
        text = text,
        enabled = enabled,
        padding = padding,
        color = MaterialTheme.colors.background,
        onClick = onClick
    )

/**
 * A coloredButton using background/secondary colors with enabledOverride false. It keeps
 * Material's default content padding, and no height is forced beyond what the caller's modifier
 * sets.
 */
@Composable
fun tonalSecondaryButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    icon: Int? = null,
    onClick: (() -> Unit)?,
) =
    coloredButton(
        modifier = modifier,
        colors = animatedButtonColors(
            enabledBackground = MaterialTheme.colors.background,
            enabledContent = MaterialTheme.colors.secondary,
            disabledBackground = MaterialTheme.colors.secondaryColor,
            disabledContent = MaterialTheme.colors.onSurfaceColor,
            enabled = enabled,
        ),
        enabled = enabled,
        enabledOverride = false,
        onClick = onClick,
    ) {
        labelWithIcon(text, icon)
    }

/**
 * A primary-filled button with an optional leading icon. enabledOverride is passed through, so
 * callers choose between the fixed buttonHeight with buttonPadding and Material's default sizing.
 */
@Composable
fun iconTextButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    enabledOverride: Boolean = true,
    icon: Int? = null,
    onClick: (() -> Unit)?,
) =
    coloredButton(
        modifier = modifier,
        colors = animatedButtonColors(
            enabledBackground = MaterialTheme.colors.primary,
            enabledContent = MaterialTheme.colors.surface,
            disabledBackground = MaterialTheme.colors.secondaryColor,
            disabledContent = MaterialTheme.colors.onSurfaceColor,
            enabled = enabled,
        ),
        enabled = enabled,
        enabledOverride = enabledOverride,
        onClick = onClick,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            labelWithIcon(text, icon)
        }
    }

/**
 * Same colors and sizing choice as iconTextButton, but the content is a single icon whose
 * contentDescription supplies the accessible name.
 */
@Composable
fun iconOnlyButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    enabledOverride: Boolean = true,
    icon: Int,
    contentDescription: String,
    onClick: (() -> Unit)?,
) =
    coloredButton(
        modifier = modifier,
        colors = animatedButtonColors(
            enabledBackground = MaterialTheme.colors.primary,
            enabledContent = MaterialTheme.colors.surface,
            disabledBackground = MaterialTheme.colors.secondaryColor,
            disabledContent = MaterialTheme.colors.onSurfaceColor,
            enabled = enabled,
        ),
        enabled = enabled,
        enabledOverride = enabledOverride,
        onClick = onClick,
    ) {
        Icon(painterResource(icon), contentDescription)
    }

/**
 * An outlined button that shows processingText next to a spinner while processing. actualEnabled
 * reads processing directly, so clicks are blocked in the same composition. appearsEnabled and the
 * label read isProcessing, which changes only when the LaunchedEffect runs, so the visual switch
 * follows slightly later. The semantics also mark the button disabled while processing.
 */
@Composable
fun processingAwareContouredButton(
    modifier: Modifier,
    text: String,
    processingText: String = text,
    processing: Boolean,
    enabled: Boolean = true,
    onClick: (() -> Unit)?,
) {
    // This starts as false whatever processing is. If processing is already true on first
    // composition, the normal label shows until the effect runs and sets it.
    var isProcessing by remember { mutableStateOf(false) }
    LaunchedEffect(processing) {
        isProcessing = processing
    }
    // Example: enabled is true and processing goes from false to true. actualEnabled becomes false
    // at once, but appearsEnabled stays true until isProcessing updates. After that update, the
    // border drops to 0.5 alpha and the content color animates to secondaryColor.
    val appearsEnabled = enabled && !isProcessing
    val actualEnabled = !processing && enabled
    OutlinedButton(
        onClick = onClick ?: {},
        modifier = modifier.height(buttonHeight)
            .semantics { if (processing) disabled() },
        enabled = actualEnabled,
        elevation = ButtonDefaults.elevation(0.dp, 0.dp),
        border = BorderStroke(
            1.dp,
            SolidColor(MaterialTheme.colors.borderColor.copy(alpha = if (appearsEnabled) 1f else 0.5f))
        ),
        colors = outlinedButtonColors(
            MaterialTheme.colors.primary,
            MaterialTheme.colors.secondaryColor,
            appearsEnabled
        ),
        contentPadding = PaddingValues(buttonPadding),
    ) {
        // Keyed on isProcessing, so each change of the flag animates the swap between the plain
        // label and the label with a spinner.
        AnimatedContent(
            targetState = isProcessing,
        ) { showProcessing ->
            if (showProcessing) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center,
                ) {
                    Text(text = processingText)
                    Spacer(Modifier.width(4.dp))
                    // The Box supplies the BoxScope that progressIndicator needs for its centered
                    // alignment. The spinner's color follows the outlined button's content color.
                    Box { progressIndicator() }
                }
            } else {
                Text(text = text)
            }
        }
    }
}

/**
 * The filled form of the processing pattern, with no border. Its colors track enabled &&
 * !isProcessing, so the fill fades to secondaryColor only once the spinner is visible. The
 * Button's own enabled flag uses processing directly, so clicks stop immediately.
 */
@Composable
fun processingAwareFilledButton(
    modifier: Modifier = Modifier,
    text: String,
    processingText: String = text,
    processing: Boolean,
    enabled: Boolean = true,
    onClick: (() -> Unit)?,
) {
    var isProcessing by remember { mutableStateOf(false) }
    LaunchedEffect(processing) {
        isProcessing = processing
    }
    val actualEnabled = !processing && enabled
    Button(
        onClick = onClick ?: {},
        modifier = modifier.height(buttonHeight)
            .semantics { if (processing) disabled() },
        enabled = actualEnabled,
        elevation = ButtonDefaults.elevation(0.dp, 0.dp),
        colors = animatedButtonColors(
            enabledBackground = MaterialTheme.colors.primary,
            enabledContent = MaterialTheme.colors.surface,
            disabledBackground = MaterialTheme.colors.secondaryColor,
            disabledContent = MaterialTheme.colors.onSurfaceColor,
            enabled = enabled && !isProcessing,
        ),
        contentPadding = PaddingValues(buttonPadding),
    ) {
        AnimatedContent(
            targetState = isProcessing,
        ) { showProcessing ->
            if (showProcessing) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center,
                ) {
                    Text(text = processingText)
                    Spacer(Modifier.width(4.dp))
                    Box { progressIndicator() }
                }
            } else {
                Text(text = text)
            }
        }
    }
}

@Composable
private fun menuButton(
    modifier: Modifier,
    colors: ButtonColors,
    text: String,
    enabled: Boolean,
    icon: Int?,
    onClick: (() -> Unit)?,
) {
    // A null onClick becomes a no-op, as in coloredButton.
    val actualOnClick = onClick ?: {}
    // A Material TextButton at buttonHeight with buttonPadding and an optional leading icon. It is
    // shared by textButton and accentTextButton, which differ only in their enabled color.
    TextButton(
        modifier = modifier.height(buttonHeight),
        onClick = actualOnClick,
        enabled = enabled,
        colors = colors,
        contentPadding = PaddingValues(buttonPadding),
    ) {
        labelWithIcon(text, icon)
    }
}

@Composable
fun tonalTextButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
) = tonalButton(modifier = modifier, enabled = enabled, onClick = onClick) {
    Text(
        text = text,
    )
}

@Composable
fun textButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    icon: Int? = null,
    onClick: (() -> Unit)?,
) = menuButton(
    modifier,
    colors = textButtonColors(
        enabledColor = MaterialTheme.colors.primary,
        disabledColor = MaterialTheme.colors.secondaryColor,
        enabled = enabled,
    ),
    text = text,
    enabled = enabled,
    icon = icon,
    onClick = onClick
)

@Composable
fun accentTextButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    icon: Int? = null,
    onClick: (() -> Unit)?,
) = menuButton(
    modifier,
    colors = textButtonColors(
        enabledColor = MaterialTheme.colors.background,
        disabledColor = MaterialTheme.colors.secondaryColor,
        enabled = enabled,
    ),
    text = text,
    enabled = enabled,
    icon = icon,
    onClick = onClick
)

@Composable
private fun animateButtonColor(
    enabledColor: Color,
    disabledColor: Color,
    enabled: Boolean,
): State<Color> {
    // Targets disabledColor when enabled is false and enabledColor otherwise, using a default
    // tween. Callers read .value during composition, so the reading composable recomposes on each
    // animation frame. The label only names the animation for tooling.
    return animateColorAsState(
        targetValue = if (!enabled) disabledColor else enabledColor,
        animationSpec =
            tween(),
        label = "animatedButtonColor"
    )
}

/**
 * Runs two independent animations, one for background and one for content. Each result goes into
 * both the enabled and disabled slots of buttonColors, so the drawn colors follow only this
 * function's enabled argument. That argument can differ from the Button's own enabled flag, as in
 * processingAwareFilledButton.
 */
@Composable
private fun animatedButtonColors(
    enabledBackground: Color,
    enabledContent: Color,
    disabledBackground: Color,
    disabledContent: Color,
    enabled: Boolean,
): ButtonColors {
    val backgroundColor =
        animateButtonColor(enabledBackground, disabledBackground, enabled)
    val contentColor = animateButtonColor(enabledContent, disabledContent, enabled)

    return ButtonDefaults.buttonColors(
        backgroundColor = backgroundColor.value,
        contentColor = contentColor.value,
        disabledBackgroundColor = backgroundColor.value,
        disabledContentColor = contentColor.value
    )
}

/**
 * The outlined counterpart: a transparent background and one animated content color in both slots.
 * Callers draw the border themselves.
 */
@Composable
private fun outlinedButtonColors(
    enabledColor: Color,
    disabledColor: Color,
    enabled: Boolean,
): ButtonColors {
    val contentColor = animateButtonColor(enabledColor, disabledColor, enabled)
    return ButtonDefaults.outlinedButtonColors(
        backgroundColor = Color.Transparent,
        contentColor = contentColor.value,
        disabledContentColor = contentColor.value,
    )
}

/**
 * A public entry point that maps loading to processing. processingText stays equal to text, so
 * while loading the label stays the same and a spinner appears beside it.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    loading: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
) = processingAwareFilledButton(modifier, text, processing = loading, enabled = enabled, onClick = onClick)

/**
 * The public outlined entry point, with the same loading behavior as PrimaryButton.
 */
@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    text: String,
    loading: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
) = processingAwareContouredButton(modifier, text, processing = loading, enabled = enabled, onClick = onClick)

/**
 * A text-only public wrapper over textButton with no icon. Inside this file, calls that pass
 * colors and contentPadding resolve to the Material TextButton instead, because this overload has
 * no such parameters.
 */
@Composable
fun TextButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
) = textButton(modifier, text, enabled, onClick = onClick)

/**
 * A public wrapper over secondaryTextButton that adds a default of enabled true and keeps zero
 * padding.
 */
@Composable
fun SecondaryTextButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
) = secondaryTextButton(modifier, text, enabled, onClick = onClick)
