package sk.o2.mojeo2.usage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.compose.composables.withTestTag
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.theme.bodyText
import sk.o2.mojeo2.base.theme.contentPadding
import sk.o2.mojeo2.base.theme.dividerSpacing
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.subtitleBold
import sk.o2.text.Texts

/**
 * Total of the other charges, then the described charges one per row under their heading.
 */
@Composable
fun OtherUsageContent(other: UsageDetailViewModel.State.Tab.Other) {
    Column(Modifier.fillMaxWidth().padding(contentPadding)) {
        Row(Modifier.fillMaxWidth()) {
            Text(Texts.getText(R.string.usage_otc_title), Modifier.weight(1f), style = MaterialTheme.typography.subtitleBold)
            other.price?.let { Text(it, Modifier.withTestTag("otherChargesPriceText"), style = MaterialTheme.typography.subtitleBold) }
        }
        if (other.charges.isNotEmpty()) {
            Divider(Modifier.padding(vertical = dividerSpacing))
            Text(Texts.getText(R.string.usage_otc_items_title), style = MaterialTheme.typography.bodyText)
            other.charges.forEach { charge ->
                Row(Modifier.fillMaxWidth().padding(top = dividerSpacing)) {
                    Column(Modifier.weight(1f)) {
                        Text(charge.name, style = MaterialTheme.typography.bodyText)
                        charge.description?.let {
                            Text(it, color = LocalContentColor.current.resolveContentColor(), style = MaterialTheme.typography.bodyText)
                        }
                    }
                    Text(charge.price, style = MaterialTheme.typography.bodyText)
                }
            }
        }
    }
}
