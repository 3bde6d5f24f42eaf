/*
 * Renders centered Material text, either from a ready string that always reacts to taps or from a
 * string resource resolved through Texts that reacts only when given a callback. Both default to
 * body1 typography in the theme's primary color and use no text decoration.
 */
package sk.o2.mojeo2.base.composables

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

import sk.o2.text.Texts

/**
 * The clickable modifier is chained after the caller's modifier, so anything the caller set comes
 * earlier in the chain. Each tap runs onClick.
 */
@Composable
fun ClickableText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.body1,
    color: Color = MaterialTheme.colors.primary,
    onClick: () -> Unit,
) {
    Text(
        text = text,
        modifier = modifier
            .clickable { onClick() },
        color = color,
        textDecoration = TextDecoration.None,
        textAlign = TextAlign.Center,
        style = style
    )
}

/**
 * This has the same centered look as ClickableText. A null onClick passes the caller's modifier
 * through unchanged, so no click handling is added.
 */
@Composable
fun LocalizedText(
    @StringRes resId: Int,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.body1,
    color: Color = MaterialTheme.colors.primary,
    onClick: (() -> Unit)? = null,
) {
    // The string is looked up from resId each time this composes. Lines wrap with no limit. Only
    // a text with onClick reacts to taps.
    Text(
        text = Texts.getText(resId),
        modifier = if (onClick != null) modifier.clickable { onClick() } else modifier,
        color = color,
        textDecoration = TextDecoration.None,
        textAlign = TextAlign.Center,
        maxLines = Int.MAX_VALUE,
        softWrap = true,
        onTextLayout = {},
        style = style
    )
}
