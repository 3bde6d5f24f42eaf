/*
 * Draws the list footer as one accent text button whose click goes straight to onFaqClick.
 */
package sk.o2.mojeo2.subscription.ui.list.rows

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.base.composables.accentTextButton
import sk.o2.mojeo2.base.theme.horizontalPadding
import sk.o2.mojeo2.base.theme.topPadding
import sk.o2.text.Texts

@Composable
public fun FooterRow(modifier: Modifier, onFaqClick: () -> Unit) {
    accentTextButton(
        modifier = modifier.padding(
            start = horizontalPadding,
            end = horizontalPadding,
            top = topPadding,
        ),
        text = Texts.getText(2131888901),
        onClick = onFaqClick,
    )
}
