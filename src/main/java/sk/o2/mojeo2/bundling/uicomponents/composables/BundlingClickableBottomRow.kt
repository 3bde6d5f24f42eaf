/*
 * Renders a full-width tappable row showing one localized string, resolved from a string resource
 * id, in the placeholder color with the button text style. The whole padded box reacts to clicks,
 * not just the text.
 */
package sk.o2.mojeo2.bundling.uicomponents.composables

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.compose.composables.withTestTag
import sk.o2.mojeo2.base.theme.contentPadding
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.placeholderColor
import sk.o2.text.Texts

@Composable
public fun ClickableBottomRow(
    @StringRes textId: Int,
    onClick: () -> Unit,
) {
    // fillMaxWidth(1f) stretches the touch target across the parent, so taps to the right of short
    // text still reach onClick. The bottom padding uses contentPadding while the top uses
    // itemSpacing, so the gaps above and below the text can differ.
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            // Padding is applied to clickable area so the area is larger.
            .clickable(onClick = onClick)
            .padding(start = contentPadding, top = itemSpacing, end = contentPadding, bottom = contentPadding)
            .withTestTag("composableBundling2ClickableBottomRowBox"),
    ) {
        // Texts.getText is called during composition with the given id each time this composable
        // runs; no remembered value is kept.
        Text(
            text = Texts.getText(textId),
            modifier = Modifier.withTestTag("composableBundling2ClickableBottomRowText"),
            color = placeholderColor(),
            style = MaterialTheme.typography.button,
        )
    }
}
