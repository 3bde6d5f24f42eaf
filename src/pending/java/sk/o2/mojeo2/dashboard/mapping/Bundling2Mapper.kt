/*
 * Turns a subscriber's Bundling2 state into the dashboard item to show, or null when no item fits.
 * An ineligible group yields an anti-fraud item while protection is active, otherwise at most the
 * DraraTec available offer. An eligible group is resolved through the loaded subscriber's own
 * member record: its status, whether it is primary, whether the group is named, and whether the
 * authenticated default subscriber belongs to the group.
 */
package sk.o2.mojeo2.dashboard.mapping

import sk.o2.formatter.PriceFormatter
import sk.o2.mojeo2.bundling2.Bundling2
import sk.o2.mojeo2.bundling2.Bundling2TierDetails
import sk.o2.mojeo2.bundling2.findSelfMember
import sk.o2.mojeo2.bundling2.uicomponents.buildTierProgressTexts
import sk.o2.mojeo2.bundling2.uicomponents.toProgressNodes
import sk.o2.mojeo2.dashboard.Bundling2Item
import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.mojeo2.subscriber.isLoadedSubscriber
import sk.o2.subscriber.Subscriber

fun mapToDashboardItem(
    bundling: Bundling2?,
    tierDetails: List<Bundling2TierDetails>,
    loadedSubscriber: LoadedSubscriber,
    defaultSubscriber: Subscriber,
    isAvailableAllowed: Boolean,
): Bundling2Item? {
    return when (bundling) {
        is Bundling2.Ineligible -> when (val activeProtection = bundling.antiFraudProtection) {
            is Bundling2.AntiFraudProtection.Active -> {
                Bundling2Item.ActiveAntiFraud(timeStamp = activeProtection.timestamp)
            }
            else -> if (isLoadedSubscriber(loadedSubscriber) && isAvailableAllowed) {
                Bundling2Item.Eligible.DraraTec.Available
            } else {
                null
            }
        }

        is Bundling2.Eligible -> {
            val group = bundling.group

            // No item when no member of the group matches the loaded subscriber.
            val selfMember = findSelfMember(group.members, loadedSubscriber) ?: return null
            val isPrimary = selfMember.isPrimary
            val status = selfMember.status
            when (status) {
                // Suspended members get no item, an open invitation is shown only to non-primary
                // members, and only Active members continue to the checks below.
                Bundling2.Member.Status.Suspended -> return null
                is Bundling2.Member.Status.OpenInvitation -> {
                    if (isPrimary) return null

                    return Bundling2Item.OpenInvitation
                }
                is Bundling2.Member.Status.Active -> Unit
            }

            val groupName = group.groupName
            val primaryMsisdn = group.primaryMsisdn
            val hasGroupName = groupName != null
            // Matches on the default subscriber's id, not the loaded subscriber's; when it is
            // absent, the named or non-primary branch shows RestrictedAccess.
            val isAuthenticatedSubscriberInGroup = group.members.any { member ->
                member.subscriberId == defaultSubscriber.id
            }

            // A primary member of an unnamed group skips the group views and can only get the
            // DraraTec offer.
            if (hasGroupName || !isPrimary) {
                if (isAuthenticatedSubscriberInGroup) {
                    // Example: a primary member of a named group with isAvailableAllowed false
                    // gets DraraTec.Active, while the same member with it true falls through to
                    // the General item.
                    if (isPrimary && !isAvailableAllowed) {
                        val progressNodes = toProgressNodes(tierDetails)
                        Bundling2Item.Eligible.DraraTec.Active(
                            bundlingPrimaryMsisdn = primaryMsisdn,
                            progressNodes = progressNodes,
                        )
                    } else {
                        val tierProgressTexts =
                            buildTierProgressTexts(
                                primaryMsisdn = primaryMsisdn,
                                tierDetails = tierDetails,
                                isDefaultSubscriber = selfMember.isDefaultSubscriber,
                            )
                        // Without progress texts there is nothing to show, so no item is returned.
                        if (tierProgressTexts == null) return null

                        // cashbackBalance stays null when the group has no shared balance;
                        // otherwise PriceFormatter formats its amount.
                        Bundling2Item.Eligible.General(
                            bundlingTitle = tierProgressTexts.title,
                            bundlingText = tierProgressTexts.message,
                            hasGroupName = hasGroupName,
                            bundlingPrimaryMsisdn = group.primaryMsisdn,
                            progressNodes = toProgressNodes(tierDetails),
                            cashbackBalance = group.sharedCashbackBalance?.let { PriceFormatter.format(it.amount, true) },
                        )
                    }
                } else {
                    Bundling2Item.RestrictedAccess(hasGroupName = hasGroupName)
                }
            } else if (isAvailableAllowed) {
                Bundling2Item.Eligible.DraraTec.Available
            } else {
                null
            }
        }

        null -> null
    }
}
