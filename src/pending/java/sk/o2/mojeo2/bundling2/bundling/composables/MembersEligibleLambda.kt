/*
 * Builds a fixed EligibleToManage members list inside a composable lambda and renders it through
 * eligibleToManageContent. The content is drawn from hard-coded sample data, and no real callback
 * handling is attached.
 */
package sk.o2.mojeo2.bundling2.bundling.composables

import androidx.compose.runtime.Composable

import sk.o2.mojeo2.bundling2.bundling.Item
import sk.o2.subscriber.SubscriberId

/**
 * The list holds one active member and no invitations. It selects the active-members tab, has no
 * toolbar and has no re-invite or removal in progress. All four callbacks passed to
 * eligibleToManageContent are empty lambdas that do nothing.
 */
private val MembersEligibleLambda: @Composable () -> Unit = {
    val manage =
        Item.MembersList.EligibleToManage(
            members =
                listOf(
                    Item.MembersList.Member.Active(
                        id = SubscriberId("id:postpaid"),
                        name = "Active member",
                        phoneNumber = "0948 123 456",
                        roleName = "Member role",
                        errorText = "Error row",
                        isRemoveActionInProgress = false,
                    ),
                ),
            invitations = emptyList(),
            membersToolbar = null,
            selectedTab = Item.MembersList.EligibleToManage.Tab.ACTIVE_MEMBERS,
            isReInviteInProgress = false,
            isRemoveActionInProgress = false,
        )

    eligibleToManageContent(
        manage,
        { },
        { },
        { },
        { },
    )
}
