/*
 * Builds two fixed sample screens for Compose previews by calling ScreenBody with hand-written
 * view states instead of live data. One sample uses the Management state and fills it with one
 * entry of most item kinds. The other uses the OpenInvitation state. Both samples pass
 * StateEvent.Consumed as the message, so no pending one-off event is shown. Both also pass a run
 * of empty lambdas, matched by position to ScreenBody's callback parameters, so taps do nothing.
 * Because the callbacks are matched by position, their count and order must follow any change to
 * ScreenBody's signature.
 */
package sk.o2.mojeo2.bundling2.bundling

import androidx.compose.runtime.Composable
import sk.o2.compose.stateevents.StateEvent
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
 * Management sample that lists items in screen order: a header, then tier progress, the members
 * list, cashback, shared data, roaming data and settings, with each item after the first led by
 * its SectionTitle. The tier progress shows four nodes from tier00Id to tier30Id and marks
 * tier10Id as the next tier. The members list has one active member with an error message and one
 * invited member. The active member has isLastRowInSection = false and the invite's remove action
 * has it set to true, so the remove action closes the section. Shared data progress is passed
 * directly as 0.5f and is not derived from the amount strings. memberDetailsError = true also
 * turns on the screen's member-details error state.
 */
private val managementPreview: @Composable () -> Unit = {
    ScreenBody(
        viewState = Bundling2ViewState.Management(
            items = listOf(
                Item.Header(groupName = "Vasa skupina", tierName = "Uroven 1"),
                Item.TierProgress(
                    title = "Lorem ipsum dolor sit amet",
                    text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua.",
                    nextTierId = tier10Id,
                    tiers = listOf(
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
                ),
                Item.MembersList.EligibleToManage(
                    activeMembers = listOf(
                        Item.MembersList.Member.Active(
                            subscriberId = SubscriberId("id:postpaid"),
                            name = "Active member",
                            phoneNumber = "0900 000 000",
                            role = "Member role",
                            errorMessage = "Error row",
                            isLastRowInSection = false,
                        ),
                    ),
                    invitedMembers = listOf(
                        Item.MembersList.Member.Invited(
                            subscriberId = SubscriberId("id:postpaid"),
                            name = "Invited member",
                            phoneNumber = "0900 000 000",
                            invitedDateMs = 1726727190761,
                            errorMessage = null,
                            action = Item.MembersList.Member.Invited.RemoveAction(isLastRowInSection = true),
                        ),
                    ),
                    buttons = null,
                    currentTab = Item.MembersList.EligibleToManage.Tab.ACTIVE_MEMBERS,
                    isFirstRowInSection = true,
                    isLastRowInSection = false,
                ),
                Item.SectionTitle("Cashback", titleExtra = null),
                Item.Cashback(
                    cashback = PriceFormatter.format(10.0, noNegativeZero = true),
                    eligibility = Item.Cashback.Eligibility.EligibleToManage(
                        validFromMs = 1729751787285,
                    ),
                ),
                Item.SectionTitle(
                    title = "Shared data",
                    titleExtra = Item.SectionTitle.EligibleFromTier(
                        tierId = Bundling2.TierId(value = "TierId"),
                        leadingIconRes = 2131886315,
                    ),
                ),
                Item.SharedData(
                    limit = DataSize(amount = "5", unit = "GB"),
                    used = DataSize(amount = "10", unit = "GB"),
                    progress = 0.5f,
                    usageDetailAvailability = Item.SharedData.UsageDetailAvailability.Available(
                        predictedUsageDate = 1726581465157,
                    ),
                ),
                Item.SectionTitle(
                    title = "Roaming data",
                    titleExtra = Item.SectionTitle.EligibleFromTier(
                        tierId = Bundling2.TierId(value = "TierId"),
                        leadingIconRes = 2131886315,
                    ),
                ),
                Item.RoamingData(
                    used = DataSize(amount = "1", unit = "GB"),
                    endOfMonthDate = 1726581465157,
                ),
                Item.SectionTitle("Settings", titleExtra = null),
                Item.Settings(
                    allowNonGroupMembers = true,
                ),
            ),
            memberDetailsError = true,
        ),
        message = StateEvent.Consumed,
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
        {},
        {},
        {},
    )
}

/**
 * Invitation sample with processing = false, so the screen is drawn in its idle state rather than
 * while a response is being sent. invitedAt is a Long of epoch milliseconds, and senderName is a
 * single preformatted string that holds both the name and the number.
 */
private val invitationPreview: @Composable () -> Unit = {
    ScreenBody(
        viewState = Bundling2ViewState.OpenInvitation(
            senderName = "Peter Vzor (0900 000 000)",
            invitedAt = 1728916971353L,
            processing = false,
        ),
        message = StateEvent.Consumed,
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
        {},
        {},
        {},
    )
}
