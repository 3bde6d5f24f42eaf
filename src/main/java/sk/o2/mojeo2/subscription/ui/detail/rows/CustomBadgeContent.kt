/*
 * Renders a badge row inside a RowScope, choosing one of two layouts by the integer variant given
 * at construction. Both layouts put up to three lines of HTML text in a weighted slot, then an 8
 * dp spacer, then an info-outline icon. Variant 0 shows the item's code in bold. Any other variant
 * shows the item's formatted msisdn in regular text.
 */
package sk.o2.mojeo2.subscription.ui.detail.rows

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.compose.composables.resolveTextWithArg
import sk.o2.formatter.formatMsisdn
import sk.o2.mojeo2.base.theme.smallBoldText
import sk.o2.mojeo2.base.theme.smallText
import sk.o2.mojeo2.subscription.ui.detail.ActivationItem
import sk.o2.text.Texts

class CustomBadgeContent(
    private val item: ActivationItem,
    private val variant: Int
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // Only 0 selects the code layout. Every other value, including negatives, falls to the
        // msisdn branch.
        when (variant) {
            0 -> {
                // item.code must be non-null here, or the !! throws NullPointerException. Weight
                // 1f with fill lets the text take the width left after the spacer and icon.
                HtmlText(
                    text = resolveTextWithArg(2131888827, item.code!!),
                    modifier = rowScope.run { Modifier.weight(1f, fill = true) },
                    style = MaterialTheme.typography.smallBoldText,
                    maxLines = 3,
                )
                Spacer(modifier = Modifier.size(8.dp))
                Icon(
                    painter = painterResource(id = R.drawable.ico_24_info_outline),
                    contentDescription = resolveTextWithArg(2131886733, item.code!!)
                )
            }
            else -> {
                // item.msisdn must be non-null in this branch; it is formatted before it is
                // inserted into the text.
                HtmlText(
                    text = resolveTextWithArg(
                        2131888842,
                        item.msisdn!!.formatMsisdn()
                    ),
                    modifier = rowScope.run { Modifier.weight(1f, fill = true) },
                    style = MaterialTheme.typography.smallText,
                    maxLines = 3,
                )
                Spacer(modifier = Modifier.size(8.dp))
                // In this branch the icon's description takes a fixed string as its argument,
                // where variant 0 passes the code.
                val mno = Texts.string(2131888841)
                Icon(
                    painter = painterResource(id = R.drawable.ico_24_info_outline),
                    contentDescription = resolveTextWithArg(2131886733, mno)
                )
            }
        }
    }
}
