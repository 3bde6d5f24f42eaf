package sk.o2.mojeo2.bundling2

import sk.o2.msisdn.Msisdn

/**
 * [type] tells whether [msisdn] got an invitation or was added at once; [isTierUpgraded] whether
 * the group moved to a tier with a higher cashback.
 */
data class InviteBundling2MemberSuccessResult(
    val msisdn: Msisdn,
    val type: Type,
    val isTierUpgraded: Boolean,
) {
    enum class Type {
        OPEN_INVITATION,
        ALREADY_ADDED,
    }
}
