package sk.o2.mojeo2.onboarding

import kotlinx.serialization.Serializable
import sk.o2.base.Id
import sk.o2.payment.model.PaymentMethodId
import sk.o2.url.Url

/**
 * The delivery and payment methods the checkout offers and the customer's choice among them.
 */
@Serializable
data class DeliveryAndPayment(
    val deliveryMethods: List<DeliveryMethod>?,
    val paymentMethods: List<PaymentMethod>?,
    val deliveryDetails: DeliveryDetails?,
    val paymentMethod: PaymentMethodId?,
    val note: String?,
) {
    @JvmInline
    @Serializable
    value class DeliveryMethodId(override val value: String) : Id {
        init {
            require(value.isNotEmpty()) { "Invalid delivery method id '$value'" }
        }
    }

    @JvmInline
    @Serializable
    value class StoreCode(override val value: String) : Id {
        init {
            require(value.isNotEmpty()) { "Invalid store code '$value'" }
        }
    }

    @Serializable
    data class DeliveryMethod(
        val id: DeliveryMethodId,
        val name: String,
        val isSelected: Boolean,
    )

    @Serializable
    data class PaymentMethod(
        val id: PaymentMethodId,
        val name: String,
        val uniqueName: String?,
        val iconUrl: Url?,
        val isSelected: Boolean,
        val isNativeApp: Boolean,
    )

    /**
     * Where the order goes for the chosen delivery method.
     */
    @Serializable
    sealed class DeliveryDetails {
        abstract val deliveryMethodId: DeliveryMethodId

        @Serializable
        data class Address(
            override val deliveryMethodId: DeliveryMethodId,
            val fields: List<DeliveryAddressField>,
        ) : DeliveryDetails()

        @Serializable
        data class PickupStore(
            override val deliveryMethodId: DeliveryMethodId,
            val storeCode: StoreCode,
            val name: String?,
            val street: String?,
            val streetNumber: String?,
            val city: String?,
            val postalCode: String?,
        ) : DeliveryDetails()

        @Serializable
        data class WithoutDelivery(
            override val deliveryMethodId: DeliveryMethodId,
        ) : DeliveryDetails()
    }

    @Serializable
    data class DeliveryAddressField(
        val type: Type,
        val value: String?,
        val readOnly: Boolean,
        val required: Boolean,
    ) {
        @Serializable
        enum class Type {
            FIRST_NAME,
            LAST_NAME,
            CONTACT_PHONE,
            EMAIL,
            STREET,
            STREET_NUMBER,
            CITY,
            POSTAL_CODE,
            COUNTRY,
        }
    }
}

