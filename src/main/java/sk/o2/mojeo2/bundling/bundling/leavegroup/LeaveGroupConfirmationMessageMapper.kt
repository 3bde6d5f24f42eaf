/*
 * Builds the confirmation text from the subscriber, the bundling state and the tier list, and
 * returns null whenever a needed input is missing. Role ordinal 0 picks a text by whether a
 * positive shared cashback amount is open. Role ordinal 1 picks one by comparing the current
 * member count with the tier's downgrade threshold.
 */
package sk.o2.mojeo2.bundling.bundling.leavegroup

import sk.o2.formatter.format
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.findSelfMember
import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.text.Texts

internal fun LeaveGroupConfirmationMessageMapper(
    subscriber: LoadedSubscriber?,
    bundling: Bundling?,
    tierList: List<Bundling.TierDetails>,
): String? {
    if (bundling !is Bundling.Eligible || subscriber == null) return null

    val eligibleBundling = bundling.group
    // Only active or suspended members count, both when finding self and when checking the
    // threshold.
    val currentMembers = eligibleBundling.members.filter {
        it.status is Bundling.Member.Status.Active || it.status is Bundling.Member.Status.Suspended
    }

    val selfMember = currentMembers.findSelfMember(subscriber) ?: return null
    val tierDetails = tierList.find { it.id == eligibleBundling.tierId } ?: return null

    return when (selfMember.role.ordinal) {
        0 -> {
            // A zero or negative open amount falls back to the text without an amount.
            val priceOverride = eligibleBundling.sharedCashbackBalance?.openAmount?.takeIf { it > 0.0 }
            val packageName = priceOverride?.let { format(priceOverride, true) }
            if (packageName != null)
                Texts.format(2131886442, packageName)
            else
                Texts.get(2131886441)
        }

        1 -> {
            // Since lastIndex is count minus one, this is true when count is at most the
            // threshold: with threshold 3, three members give 2 < 3 (true) and four give 3 < 3
            // (false). A null threshold becomes 0, and because self is in the list the result is
            // then always false.
            val lastMember = currentMembers.lastIndex < (tierDetails.downgradeTierMemberCountThreshold ?: 0)
            if (lastMember)
                Texts.get(2131886444)
            else
                Texts.get(2131886443)
        }

        else -> throw NoWhenBranchMatchedException()
    }
}
