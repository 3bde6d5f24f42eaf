package sk.o2.mojeo2.bundling

import sk.o2.msisdn.Msisdn

/**
 * Inviting [msisdn] into the group was refused, for the reason [type].
 */
class InviteBundlingMemberException(
    val msisdn: Msisdn,
    val type: Type,
) : RuntimeException("Inviting $msisdn into the bundling group failed: $type.") {
    // The first nine in the order of the error dialog, which picks its texts by ordinal.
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
        INVITE_FAILED,
        ERROR_MEMBERSHIP_BLOCKED,
        ERROR_MEMBERSHIP_ALREADY_INVITED,
        ERROR_MEMBERSHIP_ALREADY_IN_BUNDLE,
        ERROR_MEMBERSHIP_TOO_MANY_MEMBERS,
        CONTROLLER_OPERATION_FAILED,
        CONTROLLER_OPERATION_USER_CANCEL,
        GENERAL_BUNDLING_ERROR,
    }
}
