package sk.o2.mojeo2.bundling.member.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import sk.o2.formatter.formatDate
import sk.o2.mojeo2.base.theme.s3
import sk.o2.mojeo2.bundling.member.Item
import sk.o2.mojeo2.bundling.member.R
import sk.o2.text.Texts

/**
 * The member's name, role, number and tariff.
 */
@Composable
internal fun Header(modifier: Modifier, header: Item.Header) {
    Column(modifier = modifier.padding(horizontal = s3), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(text = header.name, style = MaterialTheme.typography.h5)
        header.role?.let { Text(text = it, style = MaterialTheme.typography.subtitle1) }
        header.phone?.let { Text(text = it) }
        header.tariff?.let { Text(text = it, style = MaterialTheme.typography.body2) }
    }
}

/**
 * Shown to a suspended member: why the benefits stopped, with a link to the FAQ.
 */
@Composable
internal fun Faq(modifier: Modifier, onFaqClick: () -> Unit) {
    Card(modifier = modifier.padding(horizontal = s3)) {
        Column(modifier = Modifier.padding(s3), verticalArrangement = Arrangement.spacedBy(s3)) {
            Text(text = Texts.getText(R.string.bundling_member_suspended_title), style = MaterialTheme.typography.subtitle1)
            Text(text = Texts.getText(R.string.bundling_member_suspended_text))
            TextButton(onClick = onFaqClick) {
                Text(text = Texts.getText(R.string.bundling_settings_faq))
            }
        }
    }
}

@Composable
internal fun SectionTitle(modifier: Modifier, title: Item.SectionTitle) {
    Text(
        modifier = modifier.padding(horizontal = s3).semantics { heading() },
        text = title.title,
        style = MaterialTheme.typography.h6,
    )
}

/**
 * One row per action: the admin switch goes to [onSetIsAdminClick], removal to [onRemoveClick].
 */
@Composable
internal fun Settings(
    modifier: Modifier,
    settings: Item.Settings,
    onSetIsAdminClick: () -> Unit,
    onRemoveClick: () -> Unit,
) {
    Column(modifier = modifier.padding(horizontal = s3)) {
        settings.actions.forEach { action ->
            when (val type = action.type) {
                is Item.Settings.Action.Type.SetIsAdmin -> Row(
                    modifier = Modifier.clickable(enabled = action.isEnabled, onClick = onSetIsAdminClick),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(modifier = Modifier.weight(1f), text = Texts.getText(R.string.bundling_member_admin_setting))
                    Switch(checked = type.isAdmin, enabled = action.isEnabled, onCheckedChange = { onSetIsAdminClick() })
                }

                Item.Settings.Action.Type.Remove -> TextButton(enabled = action.isEnabled, onClick = onRemoveClick) {
                    Text(text = Texts.getText(R.string.bundling_member_remove))
                }
            }
        }
    }
}

/**
 * The member's unpaid invoice with its amount and due date; it opens the invoice and offers to
 * pay it.
 */
@Composable
internal fun UnpaidInvoice(
    modifier: Modifier,
    invoice: Item.UnpaidInvoice,
    onInvoiceDetailClick: () -> Unit,
    onPayClick: () -> Unit,
) {
    Card(modifier = modifier.padding(horizontal = s3).clickable(onClick = onInvoiceDetailClick)) {
        Column(modifier = Modifier.padding(s3), verticalArrangement = Arrangement.spacedBy(s3)) {
            Text(text = "${invoice.totalPrice.value} ${invoice.totalPrice.unit}", style = MaterialTheme.typography.h5)
            Text(
                text = Texts.formatOneArg(
                    if (invoice.isOverdue) R.string.bundling_member_invoice_overdue else R.string.bundling_member_invoice_due,
                    formatDate(invoice.dueDate),
                ),
            )
            if (invoice.isFlagged) {
                Text(text = Texts.getText(R.string.bundling_member_invoice_direct_debit), style = MaterialTheme.typography.body2)
            } else {
                Button(onClick = onPayClick) {
                    Text(text = Texts.getText(R.string.bundling_member_invoice_pay))
                }
            }
        }
    }
}

@Composable
internal fun SharedDataManagement(
    modifier: Modifier,
    item: Item.SharedDataManagement,
    onToggle: (Boolean) -> Unit,
) {
    Row(modifier = modifier.padding(horizontal = s3), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = item.perex, style = MaterialTheme.typography.subtitle1)
            item.description?.let { Text(text = it, style = MaterialTheme.typography.body2) }
            if (item.status == Item.SharedDataManagement.ChangeStatus.ERROR) {
                Text(text = Texts.getText(R.string.bundling_member_shared_data_error), color = MaterialTheme.colors.error)
            }
        }
        Switch(checked = item.isVisible, enabled = item.isToggleEnabled, onCheckedChange = onToggle)
    }
}

/**
 * Said in place of the invoice when the member has not let the group see it.
 */
@Composable
internal fun MissingInvoiceApproval(modifier: Modifier) {
    Text(
        modifier = modifier.padding(horizontal = s3),
        text = Texts.getText(R.string.bundling_member_invoice_not_approved),
        style = MaterialTheme.typography.body2,
    )
}
