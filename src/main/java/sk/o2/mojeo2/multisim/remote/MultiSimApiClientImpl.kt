/*
 * Turns a multi-SIM order into a user-group invite request. submitOrder maps the SIM type and the
 * delivery method to API strings and wraps the optional note. It then bundles these into
 * BySimDelivery parameters, sends them through UserGroupApiClient.inviteMember and returns that
 * call's ApiUserGroup as is. The class is bound as the MultiSimApiClient in SubscriberScope.
 */
package sk.o2.mojeo2.multisim.remote

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.usergroups.ApiUserGroup

import sk.o2.mojeo2.multisim.MultiSim
import sk.o2.mojeo2.usergroups.UserGroupApiClient
import sk.o2.mojeo2.usergroups.UserGroupInviteMemberParams.BySimDelivery
import sk.o2.mojeo2.usergroups.UserGroupInviteMemberParams.BySimDelivery.AdditionalDeliveryData
import sk.o2.mojeo2.usergroups.UserGroupInviteMemberParams.BySimDelivery.Address

@ContributesBinding(SubscriberScope::class)
@Inject
internal class MultiSimApiClientImpl(
    private val apiClient: UserGroupApiClient,
) : MultiSimApiClient {

    override suspend fun submitOrder(
        slotIndex: Int,
        categoryId: String,
        simType: MultiSim.SimType,
        delivery: MultiSim.OrderState.Delivery,
        groupId: String?,
    ): ApiUserGroup {
        // The when has no else branch, so adding a SimType stops compilation until that type gets
        // an API string. ESIM is sent as "E_SIM", not as its enum name.
        val simTypeString = when (simType) {
            MultiSim.SimType.PHYSICAL_SIM -> "PHYSICAL_SIM"
            MultiSim.SimType.ESIM -> "E_SIM"
        }

        // A null note gives null additional data; otherwise the note string goes to the
        // AdditionalDeliveryData constructor. Every delivery method sends this value.
        val additionalDeliveryData = delivery.note?.let(::AdditionalDeliveryData)

        // Only courier delivery sends an address, copied field by field from the order. Store
        // pickup and no-shipping both send a null address.
        val apiDeliveryValues = when (val method = delivery.method) {
            is MultiSim.OrderState.Delivery.Method.ByCourier -> ApiDeliveryValues(
                method = "SHIPPING_COURIER",
                address = Address(
                    street = method.address.street,
                    streetNumber = method.address.streetNumber,
                    postalCode = method.address.postalCode,
                    city = method.address.city,
                ),
                additionalDeliveryData = additionalDeliveryData,
            )

            MultiSim.OrderState.Delivery.Method.StorePickup -> ApiDeliveryValues(
                method = "SHIPPING_PERSONAL_DELIVERY_STORE",
                address = null,
                additionalDeliveryData = additionalDeliveryData,
            )

            MultiSim.OrderState.Delivery.Method.WithoutDelivery -> ApiDeliveryValues(
                method = "NO_SHIPPING",
                address = null,
                additionalDeliveryData = additionalDeliveryData,
            )
        }

        // groupId stays nullable and is passed through exactly as the caller gave it.
        val params = BySimDelivery(
            groupId = groupId,
            simType = simTypeString,
            categoryId = categoryId,
            slotIndex = slotIndex,
            deliveryMethod = apiDeliveryValues.method,
            deliveryAddress = apiDeliveryValues.address,
            additionalDeliveryData = apiDeliveryValues.additionalDeliveryData,
        )

        return apiClient.inviteMember(params)
    }
}
