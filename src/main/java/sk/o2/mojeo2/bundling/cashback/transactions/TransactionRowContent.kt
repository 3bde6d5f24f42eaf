/*
 * Supplies the trailing badge for cashback transaction rows as composable lambdas run inside a
 * RowScope. Both functions switch on the enum ordinal of the item's status, so the badge depends
 * on the declaration order of BurnPresentationStatus and EarnPresentationStatus constants;
 * reordering or inserting constants changes which badge a status gets.
 */
package sk.o2.mojeo2.bundling.cashback.transactions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.base.composables.compactCustomBadge
import sk.o2.mojeo2.base.composables.compactErrorBadge
import sk.o2.mojeo2.base.composables.compactNoteBadge
import sk.o2.mojeo2.base.composables.compactSuccessBadge
import sk.o2.mojeo2.base.theme.onSecondaryColor
import sk.o2.mojeo2.base.theme.smallBoldText
import sk.o2.mojeo2.base.theme.itemSpacing as spacingExtraSmall

// Badge shown in a burn transaction row, chosen by the position of its status.
fun burnRowContent(burn: Item.Transaction.Burn): @Composable RowScope.() -> Unit = {
    when (burn.status.ordinal) {
        // First burn status: error-styled badge whose text is "- " followed by the amount's string
        // form.
        0 -> compactErrorBadge(text = "- ${burn.amount}")
        // Second burn status: custom badge on the primary colour with an icon and the amount
        // without any sign.
        1 -> compactCustomBadge(
            backgroundColor = MaterialTheme.colors.primary,
            contentColor = MaterialTheme.colors.onSecondaryColor
        ) {
            Icon(
                painter = painterResource(2131165450),
                contentDescription = null,
                modifier = Modifier.size(12.dp)
            )
            // Gap between the icon and the amount text.
            Spacer(Modifier.width(spacingExtraSmall))
            Text(burn.amount.toString(), style = MaterialTheme.typography.smallBoldText)
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

// Badge shown in an earn transaction row, chosen by the position of its status.
fun earnRowContent(earn: Item.Transaction.Earn): @Composable RowScope.() -> Unit = {
    val status = earn.status
    val amount = earn.amount
    when (status.ordinal) {
        // First earn status: success badge whose text is "+ " followed by the amount.
        0 -> compactSuccessBadge(text = "+ $amount")
        // Second earn status: note badge with the bare amount and no sign.
        1 -> compactNoteBadge(text = amount.toString())
        else -> throw NoWhenBranchMatchedException()
    }
}
