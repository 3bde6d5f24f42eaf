/*
 * Turns the current subscriber, bundling group, tier, tariff, avatar and contact data into one
 * BundlingViewState for the bundling screen, or null when there is nothing to show.
 * BundlingViewStateCombiner is a nine-argument function, so each call to invoke rebuilds the whole
 * state from the latest inputs. It reads the view model's current state to keep the members tab
 * and tier the user already picked. Depending on the data, invoke returns an initial-sync state,
 * an open-invitation state, or a Management state. A Management state holds the header, tier
 * progress, members, cashback, shared data, roaming and settings items, in that order.
 */
package sk.o2.mojeo2.bundling.bundling

import kotlin.jvm.functions.Function9
import sk.o2.formatter.DataSize
import sk.o2.formatter.DataSizeFormatter
import sk.o2.formatter.PriceFormatter
import sk.o2.mojeo2.base.utils.getContactLabel
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.BundlingAvatarLookup
import sk.o2.mojeo2.bundling.findSelfMember
import sk.o2.mojeo2.bundling.getRoleLabel
import sk.o2.mojeo2.bundling.isSelfMember
import sk.o2.mojeo2.bundling.uicomponents.toTierProgress
import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.mojeo2.subscriber.PostPaidLoadedSubscriber
import sk.o2.mojeo2.subscriber.dueTimestamp
import sk.o2.mojeo2.tariffdetails.TariffDetails
import sk.o2.mojeo2.tariffdetails.TariffGroupId
import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.Subscriber
import sk.o2.subscriber.SubscriberId
import sk.o2.text.Texts
import sk.o2.tariff.TariffId
import sk.o2.timestamp.addMonthsMillis

/**
 * Callable combiner bound to one view model, whose default members tab and current view state it
 * reads at the start of every invoke.
 */
internal class BundlingViewStateCombiner(
    @JvmField val viewModel: BundlingViewModel,
) : Function9<
        LoadedSubscriber?,
        Subscriber?,
        Map<TariffId, TariffDetails>,
        Bundling?,
        List<Bundling.TierDetails>,
        Boolean,
        Boolean,
        BundlingAvatarLookup,
        Map<Msisdn, String>,
        BundlingViewState?,
        > {
    /**
     * Returns null while the subscriber inputs are missing or no eligible group contains the
     * user's own member entry. Returns InitialSync only while bundling is still absent and a
     * global sync runs. Returns OpenInvitation when the user's own membership is a pending
     * invitation, and otherwise a Management state built from the group.
     */
    override fun invoke(
        selfMember: LoadedSubscriber?,
        subscriber: Subscriber?,
        tariffDetailsMap: Map<TariffId, TariffDetails>,
        bundling: Bundling?,
        tierDetails: List<Bundling.TierDetails>,
        isGlobalSyncing: Boolean,
        isMyActionInProgress: Boolean,
        avatarLookup: BundlingAvatarLookup,
        contacts: Map<Msisdn, String>,
    ): BundlingViewState? {
        // Both values are read on each call, so the current view state reflects the state built by
        // the previous call, if any.
        val defaultSelectedMembersTab = viewModel.defaultSelectedMembersTab
        val currentViewState = viewModel.state.value.viewState
        // When either subscriber input is null, no branch returns and the call falls through to
        // the final null.
        if (selfMember != null && subscriber != null) {
            // A missing bundling becomes InitialSync only during a global sync; otherwise nothing
            // is shown yet.
            if (bundling == null) {
                return if (isGlobalSyncing)
                    BundlingViewState.InitialSync
                else
                    null
            }

            (bundling as? Bundling.Eligible)?.group?.let { group ->
                group.members.findSelfMember(selfMember)?.let { self ->
                    val selfStatus = self.status
                    // The user can manage the group either as MASTER or when the member entry with
                    // their own subscriber id carries the admin flag.
                    val canManage = self.role == Bundling.Member.Role.MASTER || group.members.any { it.subscriberId == self.subscriberId && it.isAdmin }
                    // Compares the Subscriber input's id with the members, separately from the
                    // self lookup above; this decides between the restricted and full layouts
                    // below.
                    val isSubscriberInGroup = group.members.any { member -> member.subscriberId == subscriber.id }

                    // A pending invitation for the user returns early, so none of the management
                    // items below are built for it.
                    if (selfStatus is Bundling.Member.Status.OpenInvitation) {
                        // Falls back to the group's MASTER number when the invitation names no
                        // inviter. If neither exists, the label ends up empty through orEmpty.
                        val inviterMsisdn = self.inviter?.msisdn
                            ?: group.members.firstOrNull { member -> member.role == Bundling.Member.Role.MASTER }?.msisdn
                        val inviterLabel = inviterMsisdn?.let { contacts.getContactLabel(it) }
                        return BundlingViewState.OpenInvitation(
                            formattedInviterContact = inviterLabel.orEmpty(),
                            validToTimestamp = selfStatus.pendingTo,
                            isProcessing = isMyActionInProgress,
                        )
                    }

                    val groupId = group.id
                    // The edit action exists only for a group with an id that the user may manage.
                    // It stays visible but disabled while the user's own action runs.
                    val editGroupAction = groupId
                        ?.takeIf { canManage }
                        ?.let {
                            BundlingViewState.Management.EditGroupAction(
                                isEnabled = !isMyActionInProgress,
                            )
                        }
                    // Restores the tab from the first EligibleToManage list of the previous
                    // Management state. It is null when the previous state was not Management or
                    // had no such list, and the view model default is then used.
                    val savedSelectedTab =
                        (currentViewState as? BundlingViewState.Management)
                            ?.items
                            ?.filterIsInstance<Item.MembersList.EligibleToManage>()
                            ?.firstOrNull()
                            ?.selectedTab

                    // Restores the tier shown in the previous tier progress item, so that
                    // rebuilding the state does not jump back to the initially selected tier.
                    val savedSelectedTierName = (currentViewState as? BundlingViewState.Management)?.items
                        ?.filterIsInstance<Item.TierProgress>()?.firstOrNull()?.preselectedTierName

                    // Items are added in display order, so moving an add call changes where that
                    // section appears on screen.
                    val managementItems: List<Item> = buildList {
                        if (!isSubscriberInGroup) {
                            // the subscriber is not a member of the group
                            addHeaderItem(group, tierDetails, existingAvatars = emptyList())
                            // A group with an id gets the remove-exceptions texts, and a group
                            // without one gets the next-month texts.
                            val eligiblePackageTitleIds = if (groupId != null)
                                R.string.bundling_suspended_remove_exceptions_title_section to R.string.bundling_suspended_remove_exceptions_description
                            else
                                R.string.bundling_suspended_next_month_title_section to R.string.bundling_suspended_next_month_description
                            add(Item.RestrictedAccessDisclaimer(eligiblePackageTitleIds.first, eligiblePackageTitleIds.second))
                        } else {
                            // Splits members into pending invitations (key true) and everyone else
                            // (key false). A key is absent when no member falls on that side,
                            // which is why both lookups below use orEmpty.
                            val membersInvited = group.members
                                .groupBy { it.status is Bundling.Member.Status.OpenInvitation }

                            val memList = membersInvited[false].orEmpty()
                            // Uses the same groupId test as the restricted branch; the flag is
                            // copied into every avatar and member row.
                            val isExceptionGroup = groupId != null
                            // Builds the avatar row and both member lists first, because the
                            // header below needs the avatar items.
                            val members = MemberItemsHolder(
                                managers = buildList {
                                    // Only non-invited members whose status is Active or Suspended
                                    // become header avatars, and any other status is dropped. The
                                    // label goes to the first of member name, contact name and
                                    // national number, formatted through the member-details
                                    // string.
                                    memList
                                        .mapNotNull { member ->
                                            if (member.status !is Bundling.Member.Status.Active && member.status !is Bundling.Member.Status.Suspended) return@mapNotNull null
                                            val memberTariffDetails = tariffDetailsMap[member.tariffId]
                                            // The tariff lookup may be null for an unknown tariff
                                            // id, and then the avatar is searched with a null
                                            // group id.
                                            val avatar = avatarLookup.findAvatar(member.avatarId?.value, memberTariffDetails?.groupId)
                                            Item.Header.AvatarItem.ActiveMember(
                                                personId = member.subscriberId,
                                                contactLabel = Texts.formatOneArg(
                                                    R.string.bundling_member_details,
                                                    member.name ?: contacts[member.msisdn] ?: member.msisdn.formatToNationalDigitsStringKeepZero,
                                                ),
                                                headerAvatarUrl = avatar?.imageUrl,
                                                isExceptionGroup = isExceptionGroup,
                                            )
                                        }
                                        .let { addAll(it) }
                                    // The invite button follows the avatars only for a manager
                                    // whose own status is Active in a group that is not full.
                                    // While an action runs it is shown disabled.
                                    if (canManage && selfStatus is Bundling.Member.Status.Active && !group.maxMembersReached) {
                                        add(Item.Header.AvatarItem.InviteAction(isEnabled = !isMyActionInProgress))
                                    }
                                },
                                activeMembers = memList
                                    .mapNotNull { member ->
                                        if (member.status !is Bundling.Member.Status.Active && member.status !is Bundling.Member.Status.Suspended) return@mapNotNull null
                                        // Combines the server-side name with the local contact
                                        // name. Null here means the row falls back to the plain
                                        // number.
                                        val memberName = member.name ?: contacts[member.msisdn]
                                        val isMySelf = self.isSelfMember(member)
                                        val isSuspended = member.status is Bundling.Member.Status.Suspended
                                        val memberTariffDetails = tariffDetailsMap[member.tariffId]
                                        val avatar = avatarLookup.findAvatar(member.avatarId?.value, memberTariffDetails?.groupId)
                                        // Only suspended members get the warning, except a
                                        // suspended MASTER looking at their own row.
                                        val footnote = when {
                                            !isSuspended ||
                                                (member.role == Bundling.Member.Role.MASTER &&
                                                    isMySelf) -> null

                                            else -> Texts.getText(R.string.bundling_member_suspended_warning)
                                        }
                                        // The second line shows the tariff title for the two
                                        // listed tariff groups. Otherwise it shows the number when
                                        // a name is shown above it. Example: no name and no
                                        // contact gives contactLabel "0905123456" and packageName
                                        // null, so the number is not repeated.
                                        val packageName = when {
                                            memberTariffDetails != null &&
                                                memberTariffDetails.groupId in listOf(
                                                    TariffGroupId("IND_AIR_PROGRAM"),
                                                    TariffGroupId("IND_CABLE_PROGRAM"),
                                                ) -> memberTariffDetails.title

                                            memberName != null -> member.msisdn.formatToNationalDigitsStringKeepZero
                                            else -> null
                                        }
                                        val contactLabel = memberName ?: member.msisdn.formatToNationalDigitsStringKeepZero
                                        Item.MembersList.Member.Active(
                                            personId = member.subscriberId,
                                            contactLabel = contactLabel,
                                            packageName = packageName,
                                            listAvatarUrl = avatar?.smallImageUrl,
                                            roleLabel = member.getRoleLabel(isMySelf, includeAdminLabel = true),
                                            footnote = footnote,
                                            isExceptionGroup = isExceptionGroup,
                                        )
                                    },
                                invitedMembers = membersInvited[true].orEmpty()
                                    .mapNotNull { member ->
                                        val status = member.status as? Bundling.Member.Status.OpenInvitation
                                            ?: return@mapNotNull null
                                        // The contact name feeds both the first and second label
                                        // lines of the invited row.
                                        val contact = contacts[member.msisdn]
                                        val inviterMemberId = member.inviter?.id
                                        // An invitation sent by the user carries no inviter name.
                                        // When no inviter number is known, both lookups in the
                                        // else branch also yield null.
                                        val invitedByName = if (inviterMemberId == self.subscriberId) {
                                            null
                                        } else {
                                            contacts[member.inviter?.msisdn] ?: member.inviter?.msisdn?.formatToNationalDigitsStringKeepZero
                                        }
                                        // Only invitations without an inviter name (those sent by
                                        // the user) can be withdrawn. This needs a manager whose
                                        // own membership is not suspended, and the action is
                                        // disabled while the user's own action runs.
                                        val action = if (invitedByName == null && canManage && selfStatus != Bundling.Member.Status.Suspended) {
                                            Item.MembersList.Member.Invited.RemoveAction(isEnabled = !isMyActionInProgress)
                                        } else {
                                            null
                                        }
                                        Item.MembersList.Member.Invited(
                                            personId = member.subscriberId,
                                            contactLabel = when {
                                                invitedByName != null -> {
                                                    // hide the middle digits of a number invited by someone else
                                                    val formatted = member.msisdn.formatToNationalDigitsStringKeepZero
                                                    // Masks numbers invited by someone else, keeping the
                                                    // first four and last two digits with non-breaking
                                                    // spaces. Example: "0905123456" becomes "0905 ***
                                                    // *56".
                                                    formatted.take(4) + "\u00A0***\u00A0*" + formatted.takeLast(2)
                                                }
                                                // The user's own invitation to someone not in
                                                // contacts shows the full number.
                                                contact == null -> member.msisdn.formatToNationalDigitsStringKeepZero
                                                else -> contact
                                            },
                                            contactLabelSecondLine = if (invitedByName == null && contact != null) {
                                                // The number goes on a second line only when the
                                                // first line already shows a contact name for the
                                                // user's own invitation.
                                                member.msisdn.formatToNationalDigitsStringKeepZero
                                            } else {
                                                null
                                            },
                                            invitedUntilDateMillis = status.pendingTo,
                                            invitedByName = invitedByName,
                                            action = action,
                                        )
                                    },
                            )

                            // The header uses the avatar row built above, including the invite
                            // button when present. In the restricted branch it gets an empty list
                            // instead.
                            addHeaderItem(
                                group,
                                tierDetails,
                                existingAvatars = members.managers,
                            )

                            // Tier progress nodes come from the tier list, the group's current
                            // tier and whether the user can manage.
                            val packageProgress = tierDetails.toTierProgress(
                                group.tierId,
                                canManage,
                            )
                            // A tier picked before the rebuild wins over the initially selected id
                            // from the progress data.
                            add(
                                Item.TierProgress(
                                    items = packageProgress.nodes,
                                    preselectedTierName = savedSelectedTierName ?: packageProgress.initialySelectedId,
                                ),
                            )
                            // With members the title carries their count, e.g. three active
                            // members pass "3" to the format string. With none, a plain title is
                            // used.
                            add(
                                Item.SectionTitle(
                                    if (members.activeMembers.isNotEmpty()) {
                                        Texts.formatOneArg(R.string.bundling_active_members_title, members.activeMembers.size.toString())
                                    } else {
                                        Texts.getText(R.string.bundling_title_active_members)
                                    },
                                    null,
                                ),
                            )
                            // Non-managers get a read-only list without invitations, tabs or a
                            // disclaimer.
                            if (!canManage) {
                                add(Item.MembersList.ReadOnly(activeMembers = members.activeMembers))
                            } else {
                                // The checks run in priority order, so only the first matching
                                // disclaimer is used: the user's own suspension, then a full group
                                // with pending invitations, then a full group. A non-full group
                                // with an unsuspended user gets none.
                                var finalDisclaimer: Item.MembersList.Disclaimer? = null
                                if (selfStatus == Bundling.Member.Status.Suspended) {
                                    // own membership is suspended
                                    finalDisclaimer = Item.MembersList.Disclaimer(
                                        R.string.bundling_member_empty_suspended,
                                        R.string.bundling_member_empty_suspended_description,
                                    )
                                } else if (group.maxMembersReached && members.invitedMembers.isNotEmpty()) {
                                    // pending invitations
                                    finalDisclaimer = Item.MembersList.Disclaimer(
                                        R.string.bundling_empty_invited_first_title,
                                        R.string.bundling_empty_invited_first_description,
                                    )
                                } else if (group.maxMembersReached) {
                                    finalDisclaimer = Item.MembersList.Disclaimer(
                                        R.string.bundling_empty_description_try_share,
                                        R.string.bundling_empty_description_try_share_smssoftbutton,
                                    )
                                }
                                add(
                                    Item.MembersList.EligibleToManage(
                                        activeMembers = members.activeMembers,
                                        invitedMembers = members.invitedMembers,
                                        disclaimer = finalDisclaimer,
                                        selectedTab = savedSelectedTab ?: defaultSelectedMembersTab,
                                        isInviteShown = selfStatus is Bundling.Member.Status.Active && !group.maxMembersReached && !isMyActionInProgress,
                                        isLegacy = bundling.hasExceededOldMcc,
                                    ),
                                )
                            }

                            // group features and tier
                            val memberTierDetails = findTierDetails(group.tierId, tierDetails)
                            // The evaluation period supplies the start date for the cashback
                            // credit date and the shared-data detail date; when it is null, both
                            // dates become null.
                            val period = group.featuresEvaluationPeriod

                            // cashback
                            if (memberTierDetails != null) {
                                // Cashback shows when the group's tier grants it or a shared
                                // balance is still open. Example: tier amount null with an open
                                // balance of 2.5 shows 2.5 with hasBalance true and no credit
                                // date.
                                val groupCashback = (memberTierDetails.cashbackAmount ?: 0.0) > 0.0
                                val cashbackAmount = group.sharedCashbackBalance?.openAmount ?: 0.0
                                val memberCashback = cashbackAmount > 0.0
                                if (groupCashback || memberCashback) {
                                    val eligibility = if (canManage) {
                                        Item.Cashback.Eligibility.Eligible.FullAccess(
                                            hasBalance = memberCashback,
                                            appliesToCreditMillis = if (groupCashback && period != null) {
                                                // Cashback credit is dated one month after the
                                                // evaluation period start, and only when the tier
                                                // itself grants cashback.
                                                addMonthsMillis(period.start, 1L)
                                            } else {
                                                null
                                            },
                                        )
                                    } else {
                                        // Non-managers see the amount without the management
                                        // actions.
                                        Item.Cashback.Eligibility.Eligible.ReadOnly
                                    }
                                    add(
                                        Item.SectionTitle(
                                            text = Texts.getText(R.string.bundling_group_tariff_cashback_section_title),
                                            eligibleFromTier = null,
                                        ),
                                    )
                                    add(
                                        Item.Cashback(
                                            amountFormatted = PriceFormatter.format(
                                                cashbackAmount,
                                                includeEuroCents = true,
                                            ),
                                            eligibility = eligibility,
                                        ),
                                    )
                                } else {
                                    // Without cashback, the first tier that offers it is
                                    // advertised with a zero amount and an Ineligible card. If no
                                    // tier offers cashback, the section is left out.
                                    val eligibleFromTier = tierDetails
                                        .firstOrNull { (it.cashbackAmount ?: 0.0) > 0.0 } // find tier that provides cashback

                                    if (eligibleFromTier != null) {
                                        add(
                                            Item.SectionTitle(
                                                text = Texts.getText(R.string.bundling_group_tariff_cashback_section_title),
                                                eligibleFromTier = createEligibleFromTierTitle(eligibleFromTier.name),
                                            ),
                                        )
                                        add(Item.Cashback(PriceFormatter.format(0.0, includeEuroCents = true), Item.Cashback.Eligibility.Ineligible))
                                    }
                                }
                            }

                            // shared data
                            if (memberTierDetails != null) {
                                // A null shared-data quota means the current tier has none, so the
                                // first tier that has one is advertised instead.
                                val sharedDataTotal = memberTierDetails.sharedData
                                if (sharedDataTotal == null) {
                                    val eligibleTier = tierDetails.firstOrNull { it.sharedData != null }
                                    val eligibleSharedData = eligibleTier?.sharedData
                                    if (eligibleTier != null && eligibleSharedData != null) {
                                        add(
                                            Item.SectionTitle(
                                                text = Texts.getText(R.string.bundling_tariff_details_shared_data_section_title),
                                                eligibleFromTier = createEligibleFromTierTitle(eligibleTier.name),
                                            ),
                                        )
                                        // The teaser shows zero remaining, the eligible tier's
                                        // total and no usage, with usage detail marked
                                        // unavailable.
                                        add(
                                            Item.SharedData(
                                                remaining = DataSize("0", "GB"),
                                                total = DataSizeFormatter.format(eligibleSharedData.totalQuantity),
                                                percentageUsed = 0.0f,
                                                usageDetailAvailability = Item.SharedData.UsageDetailAvailability.Unavailable,
                                            ),
                                        )
                                    }
                                } else {
                                    val total = sharedDataTotal.totalQuantity
                                    // Missing usage counts as zero, and overuse is floored at
                                    // zero. Example: a 10 GB quota with 12 GB used gives remaining
                                    // 0 and percentageUsed 1.0.
                                    val remaining = (total - (group.membersSharedDataUsage ?: 0L)).coerceAtLeast(0L)
                                    // Zero remaining is shown as a fixed 0 GB value instead of
                                    // going through the formatter.
                                    val remainingFormatted = if (remaining > 0)
                                        DataSizeFormatter.format(remaining)
                                    else
                                        DataSize("0", "GB")

                                    add(
                                        Item.SectionTitle(
                                            text = Texts.getText(R.string.bundling_tariff_details_shared_data_section_title),
                                            eligibleFromTier = null,
                                        ),
                                    )
                                    // percentageUsed receives used divided by total. For
                                    // example, 4 GB left of 10 GB gives 0.6.
                                    add(
                                        Item.SharedData(
                                            remaining = remainingFormatted,
                                            total = DataSizeFormatter.format(total),
                                            percentageUsed = (total - remaining).toFloat() / total,
                                            usageDetailAvailability = Item.SharedData.UsageDetailAvailability.Available(
                                                period?.start?.let { addMonthsMillis(it, 1L) },
                                            ),
                                        ),
                                    )
                                }
                            }

                            // roaming
                            if (memberTierDetails != null) {
                                // Roaming follows the same pattern as shared data: the real quota
                                // when the tier has one, otherwise a teaser for the first tier
                                // that does.
                                val roamingTotal = memberTierDetails.roamingData
                                if (roamingTotal == null) {
                                    val eligibleTier = tierDetails.firstOrNull { it.roamingData != null }
                                    val eligibleRoamingData = eligibleTier?.roamingData
                                    if (eligibleTier != null && eligibleRoamingData != null) {
                                        add(
                                            Item.SectionTitle(
                                                text = Texts.getText(R.string.bundling_tariff_details_roaming_card_section_title),
                                                eligibleFromTier = createEligibleFromTierTitle(eligibleTier.name),
                                            ),
                                        )
                                        // The teaser passes no due date.
                                        add(Item.RoamingData(DataSizeFormatter.format(eligibleRoamingData.bytes), null))
                                    }
                                } else {
                                    // Only post-paid subscribers have a due timestamp; for any
                                    // other subscriber type the card gets null.
                                    val dueTimestamp = (selfMember as? PostPaidLoadedSubscriber)?.dueTimestamp
                                    add(
                                        Item.SectionTitle(
                                            text = Texts.getText(R.string.bundling_tariff_details_roaming_card_section_title),
                                            eligibleFromTier = null,
                                        ),
                                    )
                                    add(Item.RoamingData(DataSizeFormatter.format(roamingTotal.bytes), dueTimestamp))
                                }
                            }
                        }

                        // Settings are appended after both branches, so a group with an id shows
                        // them even to a subscriber outside the group. They are enabled only for
                        // an Active user with no action running.
                        if (groupId != null && selfStatus !is Bundling.Member.Status.OpenInvitation) {
                            add(Item.SectionTitle(Texts.getText(R.string.bundling_settings_title_section), null))
                            add(Item.Settings(selfStatus is Bundling.Member.Status.Active && !isMyActionInProgress))
                        }
                    }
                    // Management carries the item list together with the edit action, which is
                    // null for non-managers and groups without an id.
                    return BundlingViewState.Management(
                        items = managementItems,
                        editGroupAction = editGroupAction,
                    )
                }
            }
        }
        // Reached when an input is missing, bundling is not Eligible, the group is null, or the
        // user's own member entry is not found in the group.
        return null
    }
}

/** The number as national digits with its leading zero, e.g. "0905123456". */
private val Msisdn.formatToNationalDigitsStringKeepZero: String
    get() = "0$value"
