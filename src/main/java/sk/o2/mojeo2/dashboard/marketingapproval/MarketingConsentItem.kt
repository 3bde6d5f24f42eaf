package sk.o2.mojeo2.dashboard.marketingapproval

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import sk.o2.approvals.ApprovalId
import sk.o2.compose.composables.withTestTag
import sk.o2.mojeo2.base.theme.paddingHorizontal
import sk.o2.mojeo2.base.theme.spacingSmall
import sk.o2.text.Texts
import sk.o2.url.Url

/**
 * One approval: its text opens the approval's url, the switch reports the new checked value.
 */
@Composable
fun MarketingConsentItem(
    item: MarketingApprovalItem,
    onApprovalChecked: (ApprovalId, Boolean) -> Unit,
    onLinkClicked: (Url) -> Unit,
) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = paddingHorizontal, vertical = spacingSmall)
            .withTestTag("marketingApprovalScreenItem"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            Texts.getText(item.titleResId),
            modifier = Modifier.weight(1f).clickable { onLinkClicked(item.url) },
            style = MaterialTheme.typography.body1,
        )
        Switch(
            checked = item.approved,
            onCheckedChange = { onApprovalChecked(item.approvalId, it) },
        )
    }
}
