/*
 * Groups the delivery method string, the optional address and the optional note payload used to
 * build request parameters.
 */
package sk.o2.mojeo2.multisim.remote

import sk.o2.mojeo2.usergroups.UserGroupInviteMemberParams.BySimDelivery

internal data class ApiDeliveryValues(
    val method: String,
    val address: BySimDelivery.Address?,
    val additionalDeliveryData: BySimDelivery.AdditionalDeliveryData?,
)
