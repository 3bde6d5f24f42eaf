/*
 * Renders one full-width secondary button with the detail rows' padding. The DeactivationItem
 * decides whether the button is enabled, and the tap is forwarded unchanged to
 * onDeactivationClick.
 */
package sk.o2.mojeo2.subscription.ui.detail.rows

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import sk.o2.compose.composables.withTestTag
import sk.o2.mojeo2.base.composables.SecondaryButton
import sk.o2.mojeo2.base.theme.horizontalPadding
import sk.o2.mojeo2.base.theme.verticalPadding
import sk.o2.mojeo2.subscription.ui.detail.DeactivationItem
import sk.o2.text.Texts

@Composable
internal fun deactivationRow(item: DeactivationItem, onDeactivationClick: () -> Unit) {
    // withTestTag comes last in the chain and marks the node with the "cancelSubscriptionButton"
    // string that tag lookups match on. Changing that string must go together with every lookup
    // that uses it.
    SecondaryButton(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = horizontalPadding, vertical = verticalPadding)
            .withTestTag("cancelSubscriptionButton"),
        text = Texts.resource(2131888835),
        enabled = item.isEnabled,
        onClick = onDeactivationClick
    )
}
