/*
 * Carries the fields of an invite-member request for kotlinx.serialization. Only userGroupType is
 * non-null, so callers fill just the fields that apply. Address and delivery data reuse the
 * BySimDelivery types from UserGroupInviteMemberParams.
 */
package sk.o2.mojeo2.usergroups

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import sk.o2.mojeo2.usergroups.UserGroupInviteMemberParams.BySimDelivery
import sk.o2.mojeo2.usergroups.UserGroupInviteMemberParams.BySimDelivery.AdditionalDeliveryData

@Serializable
internal data class ApiUserGroupInviteMemberRequestPayload(
    @SerialName("slaveMSISDN") val slaveMsisdn: String?,
    val slaveSubscriberType: String?,
    val slaveSubscriberId: String?,
    val groupId: String?,
    val userGroupType: String,
    val simType: String?,
    val deliveryMethod: String?,
    val deliveryAddress: BySimDelivery.Address?,
    val delivery: AdditionalDeliveryData?,
    val deviceCategoryId: String?,
    val slotIndex: Int?,
) {
    /**
     * Prints renamed labels such as invitedMemberMsisdn and categoryId, so this output differs
     * from the serialized keys.
     */
    override fun toString(): String =
        "ApiUserGroupInviteMemberRequestPayload(" +
            "invitedMemberMsisdn=$slaveMsisdn, " +
            "invitedMemberTypePart=$slaveSubscriberType, " +
            "invitedMemberIdPart=$slaveSubscriberId, " +
            "groupId=$groupId, " +
            "userGroupType=$userGroupType, " +
            "simType=$simType, " +
            "deliveryMethod=$deliveryMethod, " +
            "deliveryAddress=$deliveryAddress, " +
            "additionalDeliveryData=$delivery, " +
            "categoryId=$deviceCategoryId, " +
            "slotIndex=$slotIndex" +
            ")"
}
