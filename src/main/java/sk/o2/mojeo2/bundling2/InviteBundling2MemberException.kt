package sk.o2.mojeo2.bundling2

import sk.o2.msisdn.Msisdn

/**
 * Inviting [msisdn] into the group was refused, for the reason [type].
 */
class InviteBundling2MemberException(
    val msisdn: Msisdn,
    val type: Type,
) : RuntimeException("Inviting $msisdn into the group failed: $type.") {
    // In the order of the error dialog, which gets the type back by ordinal.
    enum class Type {
        INVITING_SELF,
        EXISTS_IN_GROUP,
        CONCURRENT_INVITATION,
        INCOMPATIBLE_TARIFF,
        FULL_GROUP,
        ACTIVE_AFP,
        KID_SIM_NOT_RELATED_TO_GROUP,
        KID_SIM_NOT_OWNED_BY_MASTER,
        EXISTS_IN_OTHER_GROUP,
    }
}
