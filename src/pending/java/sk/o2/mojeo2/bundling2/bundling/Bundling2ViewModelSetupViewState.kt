/*
 * Builds the bundling screen's view state from subscriber, tariff, contact, bundling and tier
 * data, plus the sync and processing flags. Each call returns null, the initial-sync state, an
 * open-invitation state, or a management state. The management state holds an ordered item list: a
 * header, then either a restricted-access disclaimer or the tier, member, cashback, shared-data
 * and roaming sections, and a settings section last when the group has an id. The view model's
 * current state is read on every call so that the chosen members tab and the header visibility
 * survive recomputation.
 */
package sk.o2.mojeo2.bundling2.bundling

import kotlin.math.max
import sk.o2.formatter.DataSize
import sk.o2.formatter.DataSizeFormatter
import sk.o2.formatter.PriceFormatter
import sk.o2.formatter.formatted
import sk.o2.mojeo2.base.utils.contactName
import sk.o2.mojeo2.bundling2.Bundling2
import sk.o2.mojeo2.bundling2.findSelfMember
import sk.o2.mojeo2.bundling2.memberLabel
import sk.o2.mojeo2.bundling2.uicomponents.buildTierProgressTexts
import sk.o2.mojeo2.bundling2.uicomponents.toProgressNodes
import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.mojeo2.subscriber.PostPaidLoadedSubscriber
import sk.o2.mojeo2.subscriber.renewalDate
import sk.o2.mojeo2.tariffdetails.TariffDetails
import sk.o2.mojeo2.tariffdetails.isPostpaid
import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.Subscriber
import sk.o2.tariff.TariffId
import sk.o2.text.Texts
import sk.o2.timestamp.parseTimestamp

/**
 * Implements Function8, so an instance is called with the eight inputs in the declared order and
 * returns the derived state. Because it reads the view model's current state, the result depends
 * on the state produced by the previous call as well as on its arguments.
 */
@Suppress("CyclomaticComplexMethod")
internal class Bundling2ViewModelSetupViewState(
    private val viewModel: Bundling2ViewModel
) : Function8<
    LoadedSubscriber?,
    Subscriber?,
    Map<TariffId, TariffDetails>,
    Map<Msisdn, String>,
    Bundling2?,
    List<Bundling2.TierDetails>,
    Boolean,
    Boolean,
    Bundling2ViewState?
> {
    override fun invoke(
        loadedSubscriber: LoadedSubscriber?,
        subscriber: Subscriber?,
        tariffDetails: Map<TariffId, TariffDetails>,
        contacts: Map<Msisdn, String>,
        bundling2: Bundling2?,
        tierDetails: List<Bundling2.TierDetails>,
        isInitialSync: Boolean,
        isProcessing: Boolean
    ): Bundling2ViewState? {
        // Both values are read at call time. The current view state is used only to carry over the
        // selected members tab and the header visibility from a previous Management state.
        val defaultSelectedMembersTab = viewModel.defaultSelectedMembersTab
        val currentViewState = viewModel.state.value.viewState

        // No state can be built until both subscriber forms are loaded, so null is returned until
        // then.
        if (subscriber == null || loadedSubscriber == null) return null

        // Missing bundling data shows the initial-sync screen only while the first sync runs;
        // after that it yields null.
        if (bundling2 == null) {
            return if (isInitialSync) {
                Bundling2ViewState.InitialSync
            } else {
                null
            }
        }

        // Only an eligible bundling with a group, in which the loaded subscriber can be found as a
        // member, produces a screen; every other case returns null.
        val eligible = bundling2 as? Bundling2.Eligible ?: return null
        val management = eligible.group ?: return null
        val members = management.members
        val memberSelf = members.findSelfMember(query = loadedSubscriber) ?: return null
        // True when the subscriber's id appears among the members. It selects the full sections
        // branch over the restricted-access disclaimer.
        val isSubscriberMasterOfBundling = members.any { it.subscriberId == subscriber.id }

        // A self member with an open invitation gets only the invitation screen and skips
        // everything below.
        if (memberSelf.status is Bundling2.Member.Status.OpenInvitation) {
            // The sender falls back to the MASTER member's number when the self member has no
            // inviter. If neither exists, the label becomes an empty string.
            val invitationSender = memberSelf.inviter?.msisdn
                ?: members.firstOrNull { it.role == Bundling2.Member.Role.MASTER }?.msisdn

            val invitationSenderLabel = invitationSender?.let(contacts::contactName).orEmpty()
            val exchangeRestriction = (memberSelf.status as Bundling2.Member.Status.OpenInvitation).validUntil
            return Bundling2ViewState.OpenInvitation(
                senderLabel = invitationSenderLabel,
                exchangeRestriction = exchangeRestriction,
                isProcessing = isProcessing
            )
        }

        // The tab is taken from the first EligibleToManage item of the previous Management state.
        // It stays null when the screen was in a different state or showed a read-only list, and
        // the default tab is used then.
        val storedCurrentItems = (currentViewState as? Bundling2ViewState.Management)?.items
        val storedSelectedTab = storedCurrentItems
            ?.filterIsInstance<Item.MembersList.EligibleToManage>()
            ?.firstOrNull()
            ?.selectedTab

        val list = mutableListOf<Item>()

        // A group without its own title falls back to a fixed string resource.
        val managementTitle = management.title ?: Texts.string(2131886314)
        // When no tier detail matches the group's tier id, the subtitle is an empty string.
        val selectedBundlingTierTitle = findTierDetails(management.tierId, tierDetails)
            ?.title
            .orEmpty()
        list.add(Item.Header(title = managementTitle, subtitle = selectedBundlingTierTitle))

        if (!isSubscriberMasterOfBundling) {
            // The disclaimer's string resource pair is chosen by whether the group has a group id.
            val (title, text) = when (management.groupId != null) {
                true -> {
                    2131886446 to 2131886445
                }
                false -> {
                    2131886301 to 2131886300
                }
            }
            list.add(
                Item.RestrictedAccessDisclaimer(
                    title = title,
                    text = text
                )
            )
        } else {
            // This flag decides several things below: editable versus read-only member lists,
            // whether invited members can be removed, and whether cashback is shown as manageable.
            val isOverLimit = memberSelf.isOverLimit
            // The progress item is added only when progress texts can be built for the current
            // tier.
            buildTierProgressTexts(management.tierId, tierDetails, isOverLimit)?.let {
                list.add(
                    Item.TierProgress(
                        title = it.title,
                        text = it.message,
                        selectedTier = management.tierId,
                        nodes = tierDetails.toProgressNodes()
                    )
                )
            }

            val selfUserHasManagementRights = management.hasManagementRights

            // Members with an open invitation become pending and all others count as joined.
            // Joined members whose status is neither Active nor Suspended are dropped below.
            val (pendingSubscribers, joinedSubscribers) = members.partition {
                it.status is Bundling2.Member.Status.OpenInvitation
            }

            val joinedSubscribersItems = joinedSubscribers.mapNotNull { joinedSub ->
                val joinedSubscriberStatus = joinedSub.status
                val joinedSubPhoneNumber = joinedSub.msisdn

                if (joinedSubscriberStatus is Bundling2.Member.Status.Active ||
                    joinedSubscriberStatus is Bundling2.Member.Status.Suspended
                ) {
                    val joinedSubName = contacts[joinedSubPhoneNumber]
                    // This is true when the row is the self member.
                    val isSubscriberMaster = memberSelf.subscriberId == joinedSub.subscriberId
                    val isSuspendedItem = joinedSub.status is Bundling2.Member.Status.Suspended

                    val joinedSubTariffDetails = joinedSub.tariffId?.let { tariffDetails[it] }
                    val isPostpaid = joinedSubTariffDetails?.groupId?.isPostpaid() ?: false

                    // Postpaid rows show the tariff name, or an empty string if the tariff is
                    // unknown. Otherwise the number is shown as a second label only when a contact
                    // name already occupies the main label. Without a contact name the number is
                    // the main label, so there is no second label.
                    val secondaryLabel = when {
                        isPostpaid -> {
                            joinedSubTariffDetails?.name.orEmpty()
                        }
                        joinedSubName != null -> {
                            joinedSubPhoneNumber.formatted()
                        }
                        else -> null
                    }

                    // Only suspended rows get a status text, with one exception: the self member's
                    // own row when it has the MASTER role.
                    val memberStatus = when {
                        !isSuspendedItem || joinedSub.role == Bundling2.Member.Role.MASTER && isSubscriberMaster -> {
                            null
                        }
                        else -> {
                            Texts.string(2131886499)
                        }
                    }

                    Item.MembersList.Member.Active(
                        subscriberId = joinedSub.subscriberId,
                        name = joinedSubName ?: joinedSubPhoneNumber.formatted(),
                        secondaryLabel = secondaryLabel,
                        roleText = joinedSub.memberLabel(isSubscribersMember = isSubscriberMaster),
                        statusText = memberStatus,
                        isPostpaid = isPostpaid
                    )
                } else {
                    null
                }
            }

            val pendingMembersToJoinItems = pendingSubscribers.mapNotNull { pendingSub ->
                val pendingSubStatus = pendingSub.status
                val inviter = pendingSub.inviter
                val pendingSubPhoneNumber = pendingSub.msisdn

                // The check smart-casts the status so that validUntil can be read.
                if (pendingSubStatus is Bundling2.Member.Status.OpenInvitation) {
                    val subName = contacts[pendingSubPhoneNumber]
                    // A self-invited row has a null inviter name. A member with no inviter also
                    // ends up null, because both lookups return null, so that row is treated like
                    // a self-invited one.
                    val inviterName = when (inviter?.subscriberId == memberSelf.subscriberId) {
                        true -> null // invited by the self member
                        false -> contacts[inviter?.msisdn] ?: inviter?.msisdn?.formatted()
                    }
                    // Removing is offered only for rows the self member invited, while over the
                    // limit and not suspended. It is disabled while processing.
                    val removeAction = when {
                        inviterName != null || // do not show if invited by someone else
                            !isOverLimit || // do not show if under limit
                            memberSelf.status == Bundling2.Member.Status.Suspended // suspended users can not remove
                        -> null
                        else -> Item.MembersList.Member.Invited.RemoveAction(
                            isEnabled = !isProcessing
                        )
                    }

                    // the number is partly hidden when invited by someone else
                    val displayName = if (inviterName != null) {
                        // Keeps the first four and last two characters of the formatted number,
                        // joined by non-breaking spaces. For example, "0901 234 567" becomes "0901
                        // *** *67".
                        val formattedNumber = pendingSubPhoneNumber.formatted()
                        "${formattedNumber.take(4)}\u00a0***\u00a0*${formattedNumber.takeLast(2)}"
                    } else {
                        subName ?: pendingSubPhoneNumber.formatted()
                    }

                    // The number appears as a second label only for self-invited rows that also
                    // have a contact name.
                    Item.MembersList.Member.Invited(
                        subscriberId = pendingSub.subscriberId,
                        name = displayName,
                        secondaryLabel = if (inviterName == null && subName != null) pendingSubPhoneNumber.formatted() else null,
                        text = pendingSubStatus.validUntil,
                        inviterName = inviterName,
                        removeAction = removeAction
                    )
                } else {
                    null
                }
            }

            list.add(
                Item.SectionTitle(
                    title = when {
                        // With joined members, the title is formatted with their count, for
                        // example "3" for three rows. With none, a different string resource is
                        // used.
                        joinedSubscribersItems.isNotEmpty() -> Texts.formattedString(2131886214, joinedSubscribersItems.size.toString())
                        else -> Texts.string(2131886213)
                    },
                    tier = null
                )
            )

            // Within the editable list, a suspended self member's disclaimer takes precedence over
            // the management-rights disclaimers. Those depend on whether any invitations are
            // pending. The add-member entry needs a non-suspended self member, no management
            // rights and no ongoing processing.
            if (isOverLimit) {
                list.add(
                    Item.MembersList.EligibleToManage(
                        joinedSubscribersItems,
                        pendingMembersToJoinItems,
                        when {
                            memberSelf.status == Bundling2.Member.Status.Suspended -> {
                                Item.MembersList.Disclaimer(
                                    2131886471,
                                    2131886470
                                )
                            }
                            selfUserHasManagementRights -> {
                                when (pendingMembersToJoinItems.isNotEmpty()) {
                                    true -> Item.MembersList.Disclaimer(
                                        2131886468,
                                        2131886467
                                    )
                                    false -> Item.MembersList.Disclaimer(
                                        2131886466,
                                        2131886465
                                    )
                                }
                            }
                            else -> null
                        },
                        selectedTab = storedSelectedTab ?: defaultSelectedMembersTab,
                        isAddAnotherMemberVisible = memberSelf.status != Bundling2.Member.Status.Suspended && !selfUserHasManagementRights && !isProcessing,
                        eligible.canAddMembers
                    )
                )
            } else {
                // The read-only list shows joined members only; pending invitations are left out.
                list.add(
                    Item.MembersList.ReadOnly(joinedSubscribersItems)
                )
            }

            // If the selected tier cannot be found, the cashback section is skipped entirely.
            findTierDetails(management.tierId, tierDetails)?.also { selectedTierDetails ->
                val tierCashbackValue = selectedTierDetails.cashback ?: 0.0
                val cashbackValue = management.sharedCashbackBalance?.amount ?: 0.0
                // The real balance is shown when either the tier offers cashback or the shared
                // balance is positive. Missing values count as 0.0.
                if (tierCashbackValue > 0 || cashbackValue > 0) {

                    // The restriction date comes from the end of the features evaluation period.
                    // It is set only when over the limit and the tier itself offers cashback.
                    val showAsExchangeRestricted = when (isOverLimit) {
                        true -> Item.Cashback.Eligibility.EligibleToManage(
                            exchangeRestriction = when (tierCashbackValue > 0) {
                                true -> management.featuresEvaluationPeriod?.endTimestamp?.parseTimestamp()
                                false -> null
                            }
                        )
                        false -> Item.Cashback.Eligibility.ReadOnly
                    }

                    // Otherwise the section advertises the first tier that offers cashback, with a
                    // zero value and an ineligible state. If no tier offers cashback, nothing is
                    // added.
                    list.add(Item.SectionTitle(title = Texts.string(2131886266), tier = null))
                    list.add(
                        Item.Cashback(
                            value = PriceFormatter.format(cashbackValue, formatted = true),
                            eligibility = showAsExchangeRestricted
                        )
                    )
                } else {
                    // show the first tier that offers cashback
                    tierDetails.firstOrNull { (it.cashback ?: 0.0) > 0.0 }?.let { cashbackTier ->
                        list.add(
                            Item.SectionTitle(
                                title = Texts.string(2131886266),
                                tier = eligibleFromTier(cashbackTier.tierId)
                            )
                        )
                        list.add(
                            Item.Cashback(
                                value = PriceFormatter.format(0.0, formatted = true),
                                eligibility = Item.Cashback.Eligibility.Ineligible
                            )
                        )
                    }
                }
            }

            // Without shared data in the selected tier, the first tier that has it is advertised
            // with zero remaining and an unavailable state.
            findTierDetails(management.tierId, tierDetails)?.let { selectedTierDetails ->
                val sharedData = selectedTierDetails.sharedData
                if (sharedData == null) {
                    // show the first tier that offers shared data
                    tierDetails.firstOrNull { it.sharedData != null }?.let { sharedDataTier ->
                        sharedDataTier.sharedData?.let { tierSharedData ->
                            val tierSizeInKb = tierSharedData.sizeInKb
                            list.add(
                                Item.SectionTitle(
                                    title = Texts.string(2131886308),
                                    tier = eligibleFromTier(sharedDataTier.tierId)
                                )
                            )
                            list.add(
                                Item.SharedData(
                                    remaining = DataSize(value = "0", unit = "GB"),
                                    tier = DataSizeFormatter.format(tierSizeInKb),
                                    percentageUsed = 0.0f,
                                    availability = Item.SharedData.UsageDetailAvailability.Unavailable
                                )
                            )
                        }
                    }
                } else {
                    // Missing usage counts as zero, and overuse is clamped to zero. For example, a
                    // size of 10485760 KB with 2621440 KB used leaves 7864320 KB.
                    val remainingInKb = max(a = sharedData.sizeInKb - (management.sharedDataUsed ?: 0L), b = 0L)
                    // When nothing remains, a fixed "0 GB" value is shown instead of a formatted
                    // one.
                    val remaining = when {
                        remainingInKb > 0L -> {
                            DataSizeFormatter.format(remainingInKb)
                        }
                        else -> {
                            DataSize(value = "0", unit = "GB")
                        }
                    }

                    list.add(
                        Item.SectionTitle(
                            title = Texts.string(2131886308),
                            tier = null
                        )
                    )

                    val tierFormatted = DataSizeFormatter.format(sharedData.sizeInKb)
                    // Holds the remaining share of the tier size, for example 7864320 / 10485760 =
                    // 0.75.
                    val percentageUsed =
                        remainingInKb.toFloat() /
                        sharedData.sizeInKb.toFloat()
                    // The extension date is the end of the features evaluation period, or null
                    // when there is no such period.
                    val availability = Item.SharedData.UsageDetailAvailability.Available(
                        extended = management.featuresEvaluationPeriod?.let { it.endTimestamp.parseTimestamp() }
                    )

                    list.add(
                        Item.SharedData(
                            remaining = remaining,
                            tier = tierFormatted,
                            percentageUsed = percentageUsed,
                            availability = availability
                        )
                    )
                }
            }

            // Follows the shared-data pattern: a tier without roaming data advertises the first
            // tier that offers it, with no renewal date.
            findTierDetails(management.tierId, tierDetails)?.let { selectedTierDetails ->
                val roamingData = selectedTierDetails.roamingData
                if (roamingData == null) {
                    // show the first tier that offers roaming data
                    tierDetails.firstOrNull { it.roamingData != null }?.let { roamingDataTier ->
                        roamingDataTier.roamingData?.let { tierRoamingData ->
                            val tierSizeInKb = tierRoamingData.sizeInKb
                            list.add(
                                Item.SectionTitle(
                                    title = Texts.string(2131886485),
                                    tier = eligibleFromTier(roamingDataTier.tierId)
                                )
                            )
                            list.add(
                                Item.RoamingData(
                                    tier = DataSizeFormatter.format(tierSizeInKb),
                                    renewalDate = null
                                )
                            )
                        }
                    }
                } else {
                    val tierSizeInKb = roamingData.sizeInKb
                    // Only a postpaid loaded subscriber supplies a renewal date; for any other
                    // subscriber it is null.
                    val renewalDate = (loadedSubscriber as? PostPaidLoadedSubscriber)?.renewalDate()
                    list.add(
                        Item.SectionTitle(
                            title = Texts.string(2131886485),
                            tier = null
                        )
                    )

                    val tierFormatted = DataSizeFormatter.format(tierSizeInKb)
                    list.add(
                        Item.RoamingData(
                            tier = tierFormatted,
                            renewalDate = renewalDate
                        )
                    )
                }
            }
        }

        // Settings are appended after either branch above, whenever the group has an id. They are
        // enabled only for an Active self member while no processing runs.
        if (management.groupId != null && memberSelf.status !is Bundling2.Member.Status.OpenInvitation) {
            val isEnabled = memberSelf.status is Bundling2.Member.Status.Active && !isProcessing

            list.add(
                Item.SectionTitle(
                    title = Texts.string(2131886490),
                    tier = null
                )
            )

            list.add(
                Item.Settings(
                    isEnabled = isEnabled
                )
            )
        }

        // Header visibility is kept from a previous Management state and defaults to true
        // otherwise.
        return Bundling2ViewState.Management(
            items = list,
            isHeaderVisible = (currentViewState as? Bundling2ViewState.Management)?.isHeaderVisible ?: true
        )
    }
}
