package sk.o2.mojeo2.onboarding.domain.remote

import kotlinx.serialization.Serializable

/**
 * Every top-level section is nullable, so callers must handle any of them being null.
 */
@Serializable
data class CheckoutSummaryResponse(
    val quoteNumber: String?,
    val priceSummary: ApiCheckoutPriceSummary?,
    val customerInfo: CustomerInfo?,
    val deliveryAndPayment: DeliveryAndPayment?,
    val summary: Summary?,
    val promos: List<Promo>?,
) {
    @Serializable
    data class Promo(
        val name: String?,
        val promoType: String?,
        val promoExternalId: String?,
    )

    /**
     * The consents list is non-null, so a summary must carry a consents array, though it may be
     * empty.
     */
    @Serializable
    data class Summary(val consents: List<Consent>) {
        /**
         * All four fields are non-null without defaults, so a consent missing any of them fails
         * decoding of the whole response.
         */
        @Serializable
        data class Consent(val confirmed: Boolean, val required: Boolean, val skuId: String, val text: String)
    }

    /**
     * customerType is required, while resident and entrepreneur are both nullable, and nothing
     * here requires exactly one of them to be set.
     */
    @Serializable
    data class CustomerInfo(val customerType: Property, val resident: Resident?, val entrepreneur: Entrepreneur?) {
        @Serializable
        data class Resident(val primaryContact: PrimaryContact)

        @Serializable
        data class PrimaryContact(
            val contactPhone: Property?,
            val email: Property?,
            val firstName: Property?,
            val lastName: Property?,
        )

        @Serializable
        data class Entrepreneur(
            val companyName: Property,
            val contactInfo: Contact?,
            val ico: Property?,
            val dic: Property?,
            val vatRegNumber: Property?,
            val contractAddress: Address?,
        ) {
            /**
             * The contact is nested one level deeper under a "contact" key, unlike Resident's
             * "primaryContact".
             */
            @Serializable
            data class Contact(val contact: PrimaryContact)
        }
    }

    /**
     * Only the two type lists have defaults, so a payload lacking those keys still decodes with
     * null lists.
     */
    @Serializable
    data class DeliveryAndPayment(
        val deliveryMethod: DeliveryMethod?,
        val paymentMethod: PaymentMethod?,
        val deliveryMethodTypes: List<DeliveryMethodType>? = null,
        val paymentMethodTypes: List<PaymentMethodType>? = null,
    )
}
