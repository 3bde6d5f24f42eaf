/*
 * Builds a selectable card that puts a title, an optional subtitle and an optional description
 * beside a radio indicator. The selected and enabled flags and the click go to SelectableCard,
 * while the radio indicator receives only selected. The caller owns the selection state and must
 * flip selected in response to onClick.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.theme.contentPadding
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.smallText
import sk.o2.mojeo2.base.theme.textSpacing

/**
 * Nothing here changes selected itself; the card and radio indicator update only after the caller
 * passes a new value.
 */
@Composable
fun RadioSelectableCard(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    description: String? = null,
    selected: Boolean,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    SelectableCard(
        modifier = modifier,
        selected = selected,
        enabled = enabled,
        onClick = onClick,
    ) {
        // The text column takes the row's free width; the radio button, reflecting the same
        // selected flag, sits at its end.
        Row(
            modifier = Modifier.fillMaxWidth().padding(contentPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = title, style = MaterialTheme.typography.h5)
                // Each text shows as HTML, and the subtitle's colour comes from
                // resolveContentColor applied to the current content colour, while the description
                // keeps the default colour.
                subtitle?.let {
                    HtmlText(it, color = resolveContentColor(LocalContentColor.current), style = MaterialTheme.typography.smallText)
                }
                // The spacer is added only along with a description, so the space below a missing
                // description stays free of an empty gap.
                description?.let {
                    Spacer(Modifier.height(textSpacing))
                    HtmlText(it, style = MaterialTheme.typography.smallText)
                }
            }
            // Because the radio indicator has no click handler, taps anywhere on the card go
            // through SelectableCard's onClick.
            RadioButton(selected = selected)
        }
    }
}
