package sk.o2.mojeo2.dashboard.rows

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.base.composables.PartialBackgroundContainer
import sk.o2.mojeo2.dashboard.EmailVerificationItem

/**
 * Only the row at position 1 is flagged as the first item. The 0.5f top padding fraction is passed
 * to the container as is.
 */
@Composable
internal fun EmailVerificationRow(
    modifier: Modifier,
    item: EmailVerificationItem,
    position: Int,
    onEmailVerificationClick: () -> Unit,
) {
    PartialBackgroundContainer(
        modifier = modifier,
        topPaddingFraction = 0.5f,
        isFirstItem = position == 1,
    ) {
        UsageRowCardContent(
            item = item,
            onRowClick = onEmailVerificationClick,
            leadingIconId = R.drawable.ic_notification,
            leadingTextId = R.string.email_verification_dashboard_item_title,
            trailingIconDescriptionId = R.string.ic_arrow,
        )
    }
}
