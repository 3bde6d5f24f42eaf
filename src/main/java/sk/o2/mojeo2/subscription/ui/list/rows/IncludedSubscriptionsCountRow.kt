/*
 * Shows how many included subscriptions are active against the allowed maximum. A plus icon and a
 * caption sit centred in one row, both tinted with the theme's primary colour, inside
 * PartialBackgroundContainer with a fraction of 0.5f.
 */
package sk.o2.mojeo2.subscription.ui.list.rows

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.PartialBackgroundContainer
import sk.o2.mojeo2.base.theme.captionText
import sk.o2.mojeo2.subscription.ui.list.IncludedSubscriptionsCountItem
import sk.o2.text.Texts

@Composable
public fun IncludedSubscriptionsCountRow(
    modifier: Modifier,
    item: IncludedSubscriptionsCountItem,
) {
    PartialBackgroundContainer(modifier, 0.5f) {
        // The row fills the container but keeps 30.dp free at the bottom, so the icon and caption
        // are centred vertically in the space above that gap.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
            modifier = Modifier.fillMaxSize().padding(bottom = 30.dp, start = 10.dp, end = 10.dp),
        ) {
            // With a null contentDescription the icon is decorative, so screen readers announce
            // only the caption.
            Icon(
                painter = painterResource(R.drawable.icon_plus),
                modifier = Modifier.size(16.dp),
                contentDescription = null,
                tint = MaterialTheme.colors.primary,
            )

            // Both counts become strings before formatting and keep this order. For example, 2
            // active of 3 allowed passes "2" then "3".
            Text(
                text = Texts.formatTwoArgs(R.string.o2_mojeo2_subscription_list_included_count, item.activeIncludedSubscriptions.toString(), item.maxIncludedSubscriptionsCount.toString()),
                style = MaterialTheme.typography.captionText,
                color = MaterialTheme.colors.primary,
                modifier = Modifier.padding(start = 5.dp),
            )
        }
    }
}
