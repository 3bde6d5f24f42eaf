/*
 * Previews `SubscriberRow` for an item that has a contact name and tariff with `isSelected` false,
 * so the card and radio button render unselected; the click handler does nothing.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.SubscriberId

@Preview
@Composable
private fun SubscriberRowNotSelectedPreview() {
    SubscriberRow(
        modifier = Modifier,
        item = SubscriberSelectionItem(
            id = SubscriberId("123"),
            msisdn = Msisdn("0900000000"),
            contactName = "Sample Contact",
            tariffName = "Tariff XXX",
            isSelected = false,
        ),
        onClick = {},
    )
}
