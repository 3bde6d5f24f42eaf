/*
 * Builds the text shown when confirming a leave from a bundling group, returning null when any
 * needed piece is missing. A master's text depends on how many other members remain. Other members
 * get a text naming the shared cashback when its open amount is positive.
 */
@file:JvmName("LeaveGroupConfirmationViewModelKt")

package sk.o2.mojeo2.bundling2.bundling.leavegroup

import sk.o2.formatter.formatPrice
import sk.o2.mojeo2.bundling2.Bundling2
import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.text.Texts

internal fun LeaveGroupConfirmationMessageMapper(
    subscriber: LoadedSubscriber?,
    bundling2: Bundling2?,
    tierDetails: List<Bundling2.TierDetails>,
): String? {
    if (bundling2 !is Bundling2.Eligible || subscriber == null) return null
    // Only active and suspended members count, both for finding the current subscriber and for the
    // master's member count.
    val members = bundling2.group.members.filter {
        it.status is Bundling2.Member.Status.Active ||
            it.status is Bundling2.Member.Status.Suspended
    }
    val selfMember = members.find { it.subscriberId == subscriber.id } ?: return null
    val tier = tierDetails.find { it.id == bundling2.group.tierId } ?: return null

    return when {
        selfMember.role == Bundling2.Member.Role.MASTER -> {
            val memberLimit = tier.downgradeTierMemberCountThreshold ?: 0
            // Counts members other than the master. With a threshold of 3 and three counted
            // members, 2 < 3 picks the with-members text. A null threshold becomes 0, which no
            // count can be below, so the without-members text is used.
            val hasMembers = (members.size - 1) < memberLimit
            if (hasMembers) {
                Texts.get(R.string.bundling2_leave_group_confirmation_message_with_members)
            } else {
                Texts.get(R.string.bundling2_leave_group_confirmation_message_without_members)
            }
        }
        else -> {
            // A zero, negative or missing open amount gives null, which falls through to the
            // without-members text.
            val sharedCashback = bundling2.group.sharedCashbackBalance?.openAmount?.takeIf { it > 0.0 }
            val formatArg = sharedCashback?.formatPrice(true)
            when {
                formatArg != null -> {
                    return Texts.format(
                        R.string.bundling2_leave_group_confirmation_message_with_shared_cashback,
                        formatArg,
                    )
                }
                else -> Texts.get(R.string.bundling2_leave_group_confirmation_message_without_members)
            }
        }
    }
}
