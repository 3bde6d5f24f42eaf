/*
 * Draws one `SubscriberSelectionItem` as a selectable card with a text column on the left and a
 * radio button on the right. `isSelected` drives both the card and the radio button. Both of them
 * call `onClick` with the same item, so the row never changes selection itself and the caller must
 * supply an updated item.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import sk.o2.formatter.formatMsisdn
import sk.o2.text.Texts

@Composable
fun SubscriberRow(
    modifier: Modifier,
    item: SubscriberSelectionItem,
    onClick: (SubscriberSelectionItem) -> Unit,
    enabled: Boolean = true,
) {
    SelectableCard(
        modifier = modifier,
        selected = item.isSelected,
        enabled = enabled,
        onClick = { onClick(item) },
    ) {
        Row(
            Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1 gives the text column all the width the radio button and spacer leave free.
            // Long names are then ellipsized instead of pushing the button off the row.
            Column(
                modifier = Modifier.weight(1f),
            ) {
                // When a contact name exists, the row shows a name line and a subscriber line that
                // combines the name with the formatted number, each limited to one line. Otherwise
                // only the formatted number is shown.
                if (item.contactName != null) {
                    Text(
                        text = Texts.formatOneArg(
                            R.string.login_subscriber_selection_contact_name,
                            item.contactName,
                        ),
                        style = MaterialTheme.typography.body1,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    Text(
                        text = Texts.formatTwoArgs(
                            R.string.login_subscriber_selection_subscriber,
                            item.contactName,
                            item.msisdn.formatMsisdn(),
                        ),
                        style = MaterialTheme.typography.body2,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                } else {
                    Text(
                        text = item.msisdn.formatMsisdn(),
                        style = MaterialTheme.typography.body1,
                    )
                }
                // A null tariff name is shown as an empty `Text`, which is still laid out under
                // the other lines.
                Text(
                    text = item.tariffName.orEmpty(),
                    style = MaterialTheme.typography.body2,
                )
            }
            Spacer(
                Modifier.width(12.dp),
            )
            // Uses the same callback as the card, so tapping either one reports the same item.
            RadioButton(
                selected = item.isSelected,
                onClick = { onClick(item) },
                enabled = enabled,
            )
        }
    }
}
