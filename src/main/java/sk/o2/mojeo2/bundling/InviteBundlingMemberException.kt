package sk.o2.mojeo2.bundling

import sk.o2.msisdn.Msisdn

/**
 * Inviting [msisdn] into the group was refused, for the reason [type].
 */
class InviteBundlingMemberException(
    val msisdn: Msisdn,
    val type: Type,
) : RuntimeException("Inviting $msisdn into the bundling group failed: $type.") {
    enum class Type {
        INVITING_SELF,
        EXISTS_IN_GROUP,
        ACTIVE_AFP,
        INCOMPATIBLE_TARIFF,
        FULL_GROUP,
        EXISTS_IN_OTHER_GROUP,
        KID_SIM_NOT_RELATED_TO_GROUP,
        KID_SIM_NOT_OWNED_BY_MASTER,
        CONCURRENT_INVITATION,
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
