/*
 * Shows the dashboard's subscription management button and passes its tap straight to
 * onSubscriptionManagementClick.
 */
package sk.o2.mojeo2.dashboard.rows

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.compose.composables.withTestTag
import sk.o2.mojeo2.base.composables.iconTextButton
import sk.o2.mojeo2.base.theme.spacing
import sk.o2.text.Texts

@Composable
fun SubscriptionManagementRow(modifier: Modifier, onSubscriptionManagementClick: () -> Unit) {
    // Padding is applied on the start, top and end edges but not the bottom. The test tag lets UI
    // tests find the button.
    iconTextButton(
        modifier = modifier
            .padding(start = spacing, top = spacing, end = spacing)
            .withTestTag("subscriptionManagementRowPrimaryPositiveButton"),
        text = Texts.getText(R.string.mojeo2_dashboard_subscriptions_manage_button),
        onClick = onSubscriptionManagementClick
    )
}
