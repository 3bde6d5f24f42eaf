package sk.o2.mojeo2.bundling.uicomponents.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.base.theme.bodyText
import sk.o2.mojeo2.base.theme.secondaryContentColor
import sk.o2.mojeo2.base.theme.subtitleBold
import sk.o2.mojeo2.base.theme.textSpacing
import sk.o2.text.Texts

/**
 * One row of the tier details' prices, read as one element: [title] over [subtitle] at the start,
 * [value] over a fixed note at the end. Its only caller is DetailRow; the layout follows the
 * tier-row branch of the decompiled TextBlockLambda.
 */
@Composable
internal fun TextBlock(
    title: String,
    subtitle: String,
    value: String,
) {
    Row(
        modifier = Modifier.fillMaxWidth().semantics(mergeDescendants = true) {},
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy((-2).dp),
        ) {
            Text(text = title, style = MaterialTheme.typography.subtitleBold)
            Text(
                text = subtitle,
                color = secondaryContentColor(LocalContentColor.current),
                style = MaterialTheme.typography.bodyText,
            )
        }
        Spacer(Modifier.width(textSpacing))
        Column(
            horizontalAlignment = Alignment.End,
            verticalArrangement = Arrangement.spacedBy((-4).dp),
        ) {
            Text(text = value, style = MaterialTheme.typography.h4)
            Text(text = Texts.getText(R.string.bundling_tier_details_value_note), style = MaterialTheme.typography.bodyText)
        }
    }
}
