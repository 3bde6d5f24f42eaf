/*
 * Builds flat disclaimer cards, each with a bold title row that can have a leading icon, a
 * message, and an optional action row that ends in a forward arrow. DisclaimerCard does the whole
 * layout. TitledDisclaimerCard, DefaultTitledDisclaimerCard and WarningDisclaimerCard only choose
 * the background and content colors from the theme and pass every other argument straight through.
 * The content color given to the Card reaches the text, the icon and the arrow tint through
 * LocalContentColor.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.base.theme.backgroundColor
import sk.o2.mojeo2.base.theme.disclaimerTopPadding
import sk.o2.mojeo2.base.theme.iconLabelSpacing
import sk.o2.mojeo2.base.theme.onErrorColor
import sk.o2.mojeo2.base.theme.onPrimaryColor
import sk.o2.mojeo2.base.theme.primaryVariantColor
import sk.o2.mojeo2.base.theme.subtitleBold
import sk.o2.mojeo2.base.theme.surfaceColor
import sk.o2.mojeo2.base.theme.disabledColor
import sk.o2.text.Texts

/**
 * The row is clickable only when onClick is non-null; with null it shows the same text and arrow
 * but ignores taps and has no button role.
 */
@Composable
fun DisclaimerRow(modifier: Modifier, text: String, onClick: (() -> Unit)?) {
    // Padding comes before clip, so the top gap stays outside the clipped, tappable area; clip
    // comes before clickable, so the press ripple stays inside the small-shape corners.
    Row(
        modifier = modifier
            .padding(top = disclaimerTopPadding)
            .clip(MaterialTheme.shapes.small)
            .then(
                if (onClick != null) {
                    // Role.Button makes accessibility services announce the row as a button.
                    Modifier.clickable(role = Role.Button, onClick = onClick)
                } else {
                    // A bare Modifier adds nothing inside then(), which leaves the row inert.
                    Modifier
                },
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(text, style = MaterialTheme.typography.button)
        // The arrow takes its tint from LocalContentColor, so it matches whatever content color
        // the surrounding card provides.
        ForwardButton(tint = LocalContentColor.current)
    }
}

/**
 * Uses a primary-variant background with on-primary content and forwards every other argument
 * unchanged.
 */
@Composable
fun TitledDisclaimerCard(
    modifier: Modifier = Modifier,
    title: String,
    message: String,
    iconRes: Int? = null,
    buttonText: String? = null,
    onClick: (() -> Unit)? = null,
    onDismiss: ((Int) -> Unit)? = null,
) = DisclaimerCard(
    modifier = modifier,
    title,
    message,
    backgroundColor = MaterialTheme.colors.primaryVariantColor,
    contentColor = MaterialTheme.colors.onPrimaryColor,
    iconRes = iconRes,
    buttonText = buttonText,
    onClick = onClick,
    onDismiss = onDismiss,
)

/**
 * Same as TitledDisclaimerCard but with a surface background and disabled content color; when no
 * title is given, it loads one through Texts.
 */
@Composable
fun DefaultTitledDisclaimerCard(
    modifier: Modifier = Modifier,
    title: String = Texts.getString(2131887710),
    message: String,
    iconRes: Int? = null,
    buttonText: String? = null,
    onClick: (() -> Unit)? = null,
    onDismiss: ((Int) -> Unit)? = null,
) = DisclaimerCard(
    modifier = modifier,
    title,
    message,
    backgroundColor = MaterialTheme.colors.surfaceColor,
    contentColor = MaterialTheme.colors.disabledColor,
    iconRes = iconRes,
    buttonText = buttonText,
    onClick = onClick,
    onDismiss = onDismiss,
)

/**
 * Stacks the title row, the message and an optional action row; the action row appears only when
 * buttonText is non-null, and if onClick is null it shows but cannot be tapped.
 */
@Composable
fun DisclaimerCard(
    modifier: Modifier,
    title: String,
    message: String,
    backgroundColor: Color,
    contentColor: Color,
    iconRes: Int?,
    buttonText: String?,
    onClick: (() -> Unit)?,
    onDismiss: ((Int) -> Unit)?,
) {
    // Zero elevation and no border keep the card flat; contentColor becomes LocalContentColor for
    // every child.
    Card(
        modifier = modifier,
        shape = MaterialTheme.shapes.small,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevation = 0.dp,
        border = null,
    ) {
        Column {
            // The title row gets a plain Modifier, so the caller's modifier applies only to the
            // Card.
            IconLabelRow(Modifier, title, iconRes)
            Text(message)
            if (buttonText != null) {
                DisclaimerRow(Modifier, buttonText, onClick)
            }
        }
    }
}

/**
 * A warning variant with a background color and on-error content; it always passes a null
 * onDismiss.
 */
@Composable
fun WarningDisclaimerCard(
    modifier: Modifier = Modifier,
    title: String,
    message: String,
    iconRes: Int? = null,
    buttonText: String? = null,
    onClick: (() -> Unit)? = null,
) = DisclaimerCard(
    modifier = modifier,
    title,
    message,
    backgroundColor = MaterialTheme.colors.backgroundColor,
    contentColor = MaterialTheme.colors.onErrorColor,
    iconRes = iconRes,
    buttonText = buttonText,
    onClick = onClick,
    onDismiss = null
)

/**
 * spacedBy puts the gap only between children, so when iconRes is null the title has no leading
 * gap.
 */
@Composable
fun IconLabelRow(
    modifier: Modifier,
    text: String,
    iconRes: Int?,
) = Row(
    horizontalArrangement = Arrangement.spacedBy(iconLabelSpacing),
    verticalAlignment = Alignment.CenterVertically,
) {
    if (iconRes != null) {
        // A null contentDescription marks the icon as decorative; the label text carries the
        // meaning.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
        )
    }
    // The caller's modifier goes on the Text, not on the Row.
    Text(
        modifier = modifier.semantics(mergeDescendants = false) {
        },
        text = text,
        style = MaterialTheme.typography.subtitleBold,
    )
}
