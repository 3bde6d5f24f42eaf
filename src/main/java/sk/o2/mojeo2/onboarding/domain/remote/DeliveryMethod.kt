package sk.o2.mojeo2.onboarding.domain.remote

import kotlinx.serialization.Serializable

/**
 * The delivery method chosen in a checkout session: where the order goes (an address or a pick-up
 * store) and the details of that destination.
 */
@Serializable
data class DeliveryMethod(
    val skuId: String?,
    val text: String?,
    val destinationType: DestinationType?,
    val deliveryAddress: DeliveryAddress?,
    val pickupStore: PickupStore?,
) {
    @Serializable
    enum class DestinationType {
        DELIVERY_ADDRESS,
        PICK_UP_STORE,
    }

    @Serializable
    data class DeliveryAddress(
        val firstName: Property?,
        val lastName: Property?,
        val contactPhone: Property?,
        val email: Property?,
        val address: Address?,
    )

    @Serializable
    data class PickupStore(
        val storeCode: String?,
        val name: String?,
        val street: String?,
        val streetNumber: String?,
        val city: String?,
        val postalCode: String?,
    )
}
