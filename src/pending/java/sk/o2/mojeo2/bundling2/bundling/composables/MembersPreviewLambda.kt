/*
 * Renders one active member row and one invited member row, stacked top to bottom and
 * start-aligned in a Column. Both rows use hard-coded sample members with empty click handlers, so
 * the two row layouts can be seen together without any real data or navigation.
 */
package sk.o2.mojeo2.bundling2.bundling.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import sk.o2.mojeo2.bundling2.bundling.Item
import sk.o2.subscriber.SubscriberId

/**
 * A plain Modifier with no size, padding or fill, so the Column wraps its two rows.
 */
private val MembersPreviewLambda: @Composable () -> Unit = {
    val modifier = Modifier

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The active sample has an error text set and its removal marked as not in progress.
        // Clicks on the row are ignored.
        activeMember(
            member =
                Item.MembersList.Member.Active(
                    id = SubscriberId("id:postpaid"),
                    name = "Active member",
                    phoneNumber = "0948 123 456",
                    roleName = "Member role",
                    errorText = "Error row",
                    isRemoveActionInProgress = false,
                ),
            onSubscriberClick = { },
        )

        // The invited sample reuses the active member's SubscriberId and has no error. Its remove
        // action is marked in progress, and it carries a fixed invitedAt value.
        invitedMember(
            member =
                Item.MembersList.Member.Invited(
                    id = SubscriberId("id:postpaid"),
                    name = "Invited member",
                    phoneNumber = "0948 123 456",
                    invitedAt = 1726727190761,
                    error = null,
                    removeAction = Item.MembersList.Member.Invited.RemoveAction(inProgress = true),
                ),
            onSubscriberClick = { },
        )
    }
}
