/*
 * Builds sample Item row lists and hands each one to ManagementBody with every callback left
 * empty. Both functions pass a refreshing flag of true and StateEvent.Consumed as the settings
 * event. The first function shows a short list: header, restricted-access disclaimer, a Settings
 * title and the settings row. The second, marked @Preview, first builds each row as a local value
 * and then interleaves those rows with SectionTitle rows.
 */
package sk.o2.mojeo2.bundling2.bundling.composables

import androidx.compose.runtime.Composable
import sk.o2.compose.stateevents.StateEvent
import sk.o2.mojeo2.bundling2.bundling.Item
import androidx.compose.ui.tooling.preview.Preview
import sk.o2.formatter.DataSize
import sk.o2.formatter.PriceFormatter
import sk.o2.mojeo2.bundling2.Bundling2
import sk.o2.mojeo2.bundling2.tier00Id
import sk.o2.mojeo2.bundling2.tier10Id
import sk.o2.mojeo2.bundling2.tier20Id
import sk.o2.mojeo2.bundling2.tier30Id
import sk.o2.mojeo2.bundling2.uicomponents.Bundling2TierProgressNode
import sk.o2.subscriber.SubscriberId

/**
 * rows, isRefreshing and onSettingsEvent are passed by name, but the fifteen empty callbacks are
 * positional, so they must stay in ManagementBody's parameter order.
 */
@Composable
fun ManagementBodyPreview() {
    ManagementBody(
        rows = listOf(
            Item.Header(title = "Vasa skupina", approximateValue = "Uroven 1"),
            Item.RestrictedAccessDisclaimer(
                textResId = R.string.branded_favourites_eligibility_restricted_disclaimer_text,
                eligibleFromNextBillingCycleTextResId = R.string.branded_favourites_eligibility_restricted_disclaimer_next_billing_cycle_text,
            ),
            Item.SectionTitle(
                title = "Settings",
                eligibility = null,
            ),
            Item.Settings(
                showSharedDataDetailLink = true,
            )
        ),
        isRefreshing = true,
        onSettingsEvent = StateEvent.Consumed,
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
    )
}

@Preview
@Composable
@Suppress("FunctionName")
fun ManagementBodyPreview() {
    val groupHeader = Item.Header(
        groupName = "Vasa skupina",
        subscriberFullName = "Uroven 1",
    )

    // tierId is tier10Id, the second of the four nodes, so the sample shows one node before the
    // current tier and two after it.
    val tierProgress = Item.TierProgress(
        title = "Lorem ipsum dolor sit amet",
        description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua.",
        tierId = tier10Id,
        allNodes = listOf(
            Bundling2TierProgressNode(
                tierId = tier00Id,
                tierName = "Úroveň 0",
            ),
            Bundling2TierProgressNode(
                tierId = tier10Id,
                tierName = "Úroveň 1",
            ),
            Bundling2TierProgressNode(
                tierId = tier20Id,
                tierName = "Úroveň 2",
            ),
            Bundling2TierProgressNode(
                tierId = tier30Id,
                tierName = "Úroveň 3",
            ),
        ),
    )

    // Holds one active and one invited member, with the ACTIVE_MEMBERS tab selected and the
    // invitation part shown without a progress indicator. The invited member has no resend action
    // and an enabled remove action.
    val membersList = Item.MembersList.EligibleToManage(
        activeMembers = listOf(
            Item.MembersList.Member.Active(
                subscriberId = SubscriberId("id:postpaid"),
                fullName = "Active member",
                phoneNumber = "0948 123 456",
                role = "Member role",
                roleValidityErrorDescription = "Error row",
                isCurrentUserLastOwner = false,
            ),
        ),
        invitedMembers = listOf(
            Item.MembersList.Member.Invited(
                subscriberId = SubscriberId("id:postpaid"),
                fullName = "Invited member",
                phoneNumber = "0948 123 456",
                invitedSinceInMillis = 1726727190761,
                resendAction = null,
                removeAction = Item.MembersList.Member.Invited.RemoveAction(isEnabled = true),
            ),
        ),
        invitationMessage = null,
        tab = Item.MembersList.EligibleToManage.Tab.ACTIVE_MEMBERS,
        showInvitationPart = true,
        showInvitationPartProgressIndicator = false,
    )

    val cashback = Item.Cashback(
        spreadAmount = PriceFormatter.format(10.0, includeCurrency = true),
        eligibility = Item.Cashback.Eligibility.ReadOnly,
    )

    // sharedUsagePercentage is supplied directly, not computed; 0.5f agrees with 5 GB allocated
    // out of 10 GB pooled.
    val sharedData = Item.SharedData(
        allocated = DataSize(amount = "5", unit = "GB"),
        pooled = DataSize(amount = "10", unit = "GB"),
        sharedUsagePercentage = 0.5f,
        usageDetailAvailability = Item.SharedData.UsageDetailAvailability.Available(1726581465157)
    )

    val roamingData = Item.RoamingData(
        allocated = DataSize(amount = "1", unit = "GB"),
        currentCycleEndDate = 1726581465157,
    )

    val settings = Item.Settings(
        isNotificationsOptInEnabled = true,
    )

    // Every argument here is positional, so the list, flag, event and fifteen callbacks must
    // follow ManagementBody's declaration order. Only the Shared data and Roaming data titles
    // carry an EligibleFromTier, and both use the same tier id and tierName value.
    ManagementBody(
        listOf(
            groupHeader,
            tierProgress,
            membersList,
            Item.SectionTitle(title = "Cashback", eligibleFromTier = null),
            cashback,
            Item.SectionTitle(title = "Shared data", eligibleFromTier = Item.SectionTitle.EligibleFromTier(tierId = Bundling2.TierId("TierId"), tierName = 2131886315)),
            sharedData,
            Item.SectionTitle(title = "Roaming data", eligibleFromTier = Item.SectionTitle.EligibleFromTier(tierId = Bundling2.TierId("TierId"), tierName = 2131886315)),
            roamingData,
            Item.SectionTitle(title = "Settings", eligibleFromTier = null),
            settings,
        ),
        true,
        StateEvent.Consumed,
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
    )
}
