/*
 * Picks the one bundling card for the dashboard, or null when no card should show. It branches
 * first on the bundling state, then on the loaded subscriber's own member status. After that it
 * checks whether the group has a name, whether the subscriber owns it, and whether the default
 * subscriber belongs to it. The previously shown item is passed in only to keep the tier label the
 * user last selected.
 */
package sk.o2.mojeo2.dashboard.mapping

import sk.o2.formatter.PriceFormatter
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.findSelfMember
import sk.o2.mojeo2.bundling.uicomponents.toTierProgress
import sk.o2.mojeo2.dashboard.BundlingItem
import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.mojeo2.subscriber.isDraraTec
import sk.o2.subscriber.Subscriber

/**
 * Null from this function means no bundling card; item is read only when building a General.Active
 * card.
 */
internal fun toBundlingItem(
    bundling: Bundling?,
    tierDetails: List<Bundling.TierDetails>,
    loadedSubscriber: LoadedSubscriber,
    defaultSubscriber: Subscriber,
    showDraraTec: Boolean,
    item: BundlingItem?,
): BundlingItem? {
    return when (bundling) {
        is Bundling.Ineligible -> {
            val activeAntiFraud = bundling.antiFraudProtection as? Bundling.AntiFraudProtection.Active

            if (activeAntiFraud != null) {
                // Returns from the whole function, so an active anti-fraud block always wins over
                // the DraraTec teaser.
                return BundlingItem.ActiveAntiFraud(activeAntiFraud.blockedUntil)
            }

            if (loadedSubscriber.isDraraTec && showDraraTec) {
                BundlingItem.Eligible.DraraTec.Teaser
            } else {
                null
            }
        }

        is Bundling.Eligible -> {
            val group = bundling.group
            val groupName = group.name
            val sharedCashback = group.sharedCashbackBalance
            // If the loaded subscriber is not among the group members, no card is shown at all.
            val selfMember = group.members.findSelfMember(loadedSubscriber) ?: return null

            when (selfMember.status) {
                Bundling.Member.Status.Suspended -> null
                is Bundling.Member.Status.OpenInvitation -> {
                    // Open invitations are surfaced only to invitees; an owner with this status
                    // gets nothing.
                    if (!selfMember.isOwner) {
                        BundlingItem.OpenInvitation
                    } else {
                        null
                    }
                }
                is Bundling.Member.Status.Active -> {
                    // This flag only matters when the default subscriber is outside the group,
                    // where it suppresses the RestrictedAccess card.
                    val hidden = bundling.hasExceededOldMcc
                    val hasName = groupName != null
                    // Membership is checked for defaultSubscriber, which can differ from
                    // loadedSubscriber and decides between the member cards and RestrictedAccess.
                    val isGroupMember = group.members.any { member -> member.subscriberId == defaultSubscriber.id }
                    // Only the owner of an unnamed group fails this check and falls through to the
                    // final DraraTec branch.
                    if (hasName || !selfMember.isOwner) {
                        if (isGroupMember) {
                            // A named-group owner gets DraraTec.Active only when showDraraTec is
                            // true.
                            if (hasName && selfMember.isOwner && showDraraTec) {
                                BundlingItem.Eligible.DraraTec.Active
                            } else {
                                val cashback = sharedCashback?.openAmount

                                // The reminder outranks tier progress: an active MASTER with an
                                // open amount of 30.0 sees it, while 29.99 falls through to Active
                                // or Teaser.
                                if (cashback != null && cashback >= 30.0 && selfMember.role == Bundling.Member.Role.MASTER && selfMember.isActive) {
                                    BundlingItem.Eligible.General.CashbackReminder(PriceFormatter.format(cashback, true))
                                } else if (groupName != null) {
                                    // Reusing the prior label keeps the user's selected tier
                                    // across refreshes; otherwise the progress's initial selection
                                    // is used.
                                    val previousLabel = (item as? BundlingItem.Eligible.General.Active)?.label

                                    val progress = tierDetails.toTierProgress(group.tierId, selfMember.isActive)

                                    BundlingItem.Eligible.General.Active(
                                        tiers = progress.nodes,
                                        label = previousLabel ?: progress.initialySelectedId,
                                        openCashbackClaimEnabled = selfMember.isActive,
                                        openCashbackAmount = sharedCashback?.openAmount?.let { PriceFormatter.format(it, true) },
                                    )
                                } else {
                                    // Reached only by a non-owner of an unnamed group, since an
                                    // unnamed group's owner never enters this branch.
                                    BundlingItem.Eligible.General.Teaser
                                }
                            }
                        } else if (hidden) {
                            null
                        } else {
                            BundlingItem.RestrictedAccess(hasName = hasName)
                        }
                    } else if (showDraraTec) {
                        // Owner of a group without a name
                        BundlingItem.Eligible.DraraTec.Teaser
                    } else {
                        null
                    }
                }
            }
        }
        // With no bundling data there is no card.
        null -> null
    }
}
