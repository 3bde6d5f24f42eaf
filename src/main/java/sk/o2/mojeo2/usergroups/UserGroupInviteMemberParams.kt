/*
 * Models the two invite requests: one names an existing phone number, and the other orders a SIM
 * card for a slot. Each variant has its own default group type. The groupId is nullable in both.
 */
package sk.o2.mojeo2.usergroups

import kotlinx.serialization.Serializable
import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.SubscriberId

sealed class UserGroupInviteMemberParams {
    data class ByMsisdn(
        val groupId: String?,
        val userGroupType: String = "O2_SPOLU_3",
        val invitedMemberMsisdn: Msisdn,
        val invitedMemberId: SubscriberId? = null,
    ) : UserGroupInviteMemberParams()

    data class BySimDelivery(
        val groupId: String?,
        val userGroupType: String = "O2_CONNECT",
        val simType: String,
        val categoryId: String,
        val slotIndex: Int,
        val deliveryMethod: String,
        val deliveryAddress: Address?,
        val additionalDeliveryData: AdditionalDeliveryData?,
    ) : UserGroupInviteMemberParams() {
        /**
         * Only these nested types are marked serializable; the outer invite parameter classes are
         * not.
         */
        @Serializable
        data class AdditionalDeliveryData(
            val note: String?,
        )

        @Serializable
        data class Address(
            val street: String,
            val streetNumber: String,
            val postalCode: String,
            val city: String,
        )
    }
}
