/*
 * Describes the wire shape of a full tariff record for kotlinx.serialization: one data class whose
 * properties map server keys to Kotlin names through @SerialName, plus nested types for
 * allowances, eligible products, presentation data and promotions. The polymorphic parts (the
 * tariff itself, its allowance block and each eligible product) are told apart by the
 * discriminator values set in their class-level @SerialName. The types only carry data and have no
 * logic.
 */
package sk.o2.productcatalogue

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * "TariffFull" is the discriminator value when this is handled polymorphically as
 * ApiTariffDetails. Nullable properties here have no defaults, so their keys must still be present
 * unless the Json configuration lets missing nullable keys decode as null.
 */
@Serializable
@SerialName("TariffFull")
internal data class ApiFullTariffDetails(
    @SerialName("tariffId") override val id: String,
    @SerialName("tariffName") val title: String,
    @SerialName("shortName") val shortTitle: String?,
    @SerialName("groupId") val tariffGroupId: String?,
    val includedSubscriptionSlots: Int?,
    @SerialName("rc") override val recurringCharge: RecurringCharge,
    val fuAllowances: FuAllowances?,
    val uniqueSellingPoints: List<UniqueSellingPoint>?,
    val eligibleProducts: List<EligibleProduct>?,
    val additionalData: AdditionalData?,
    @SerialName("listPriority") override val priority: Int,
    val seoId: String?,
    @SerialName("migrationLink") override val migrationEshopUrl: String?,
    val onboardingOneTimeFee: Double?,
    val subscriberType: String?,
    val availability: List<String>?
) : ApiTariffDetails() {

    /**
     * Quantities and units stay strings as sent, while the rate after the allowance is numeric.
     */
    @Serializable
    data class FuAllowance(
        @SerialName("quantity") val quantity: String?,
        @SerialName("unitText") val unit: String?,
        @SerialName("quantityZoneEU") val quantityZoneEu: String?,
        @SerialName("unitZoneEUText") val unitZoneEu: String?,
        @SerialName("rateAfterFU") val rateAfterFu: Double?
    )

    /**
     * Each item in eligibleProducts is decoded by its discriminator: "ptSubscription" selects this
     * variant, which carries a list of PriceLevel entries.
     */
    @Serializable
    @SerialName("ptSubscription")
    data class EligibleProductSubscription(
        override val productId: String,
        val priceLevels: List<PriceLevel>,
        @SerialName("listPriority") override val priority: Int,
    ): EligibleProduct()

    @Serializable
    @SerialName("ptService")
    data class EligibleProductService(
        override val productId: String,
        @SerialName("listPriority") override val priority: Int,
    ): EligibleProduct()

    /**
     * Unlike the other two variants, this one requires listPrice and period, so an annual payment
     * item lacking either fails to decode.
     */
    @Serializable
    @SerialName("ptAnnualPayment")
    data class EligibleProductAnnualPayment(
        override val productId: String,
        @SerialName("listPriority") override val priority: Int,
        @SerialName("listPrice") val listPrice: Double,
        val period: String,
    ): EligibleProduct()
    
    /**
     * A discriminator matching none of "ptSubscription", "ptService" or "ptAnnualPayment" cannot
     * be decoded into this hierarchy.
     */
    @Serializable
    sealed class EligibleProduct {
        /**
         * Declared abstract so that code can read the ID and priority of any eligible product
         * without checking its variant.
         */
        abstract val productId: String
        abstract val priority: Int
    }

    @Serializable
    data class InfoPopupDetail(
        val title: String,
        val description: String,
    )

    @Serializable
    data class EligibleSubscriptionsDialogDetails(
        @SerialName("name") val title: String,
        @SerialName("description") val message: String,
        @SerialName("link") val faqUrl: String
    )

    /**
     * Allowances arrive as one of two shapes, selected by "fuVoiceSmsData" or "fuXmsData".
     */
    @Serializable
    sealed class FuAllowances

    /**
     * All three blocks are required and non-null here, although their inner values may be null.
     */
    @Serializable
    @SerialName("fuVoiceSmsData")
    data class FuAllowancesVoiceSmsData(
        @SerialName("data") val data: FuAllowance,
        @SerialName("voice") val voice: FuAllowance,
        @SerialName("sms") val sms: FuAllowance,
    ) : FuAllowances()

    /**
     * Voice and SMS are combined into a single xms block here instead of separate voice and sms
     * blocks.
     */
    @Serializable
    @SerialName("fuXmsData")
    data class FuAllowancesXmsData(
        @SerialName("data") val data: FuAllowance,
        @SerialName("xms") val xms: FuAllowance,
    ) : FuAllowances()

    /**
     * The priceLevel string is a key that can be matched with
     * AdditionalData.eligibleSubscriptionsPriceLevel.
     */
    @Serializable
    data class PriceLevel(
        val priceLevel: String,
        val price: Double
    )

    @Serializable
    data class MultiSimSlot(
        @SerialName("slotId") val slotIndex: Int,
        val recurringPrice: Double,
    )

    /**
     * Every field is nullable, so the UI data can be partly filled in.
     */
    @Serializable
    data class AdditionalData(
        @SerialName("bkgColorHex") val backgroundColorHex: String?,
        @SerialName("offeredSubscriptionPriceLevel") val eligibleSubscriptionsPriceLevel: String?,
        @SerialName("eligibleProductsLabel") val eligibleSubscriptionsLabel: String?,
        @SerialName("eligibleProductsPopup") val eligibleSubscriptionsDialogDetails: EligibleSubscriptionsDialogDetails?,
        val sellingArgument: String?,
        val sellingArgumentHighlight: String?,
        @SerialName("promoCodesHighlights") val promotionHighlights: List<PromotionHighlight>?,
        val presentationOrder: List<String>?,
        val orderSummaryInfo: String?,
        val eyeCatcherLabel: String?,
        val moreInfoText: String?,
        @SerialName("moreInfoPopup") val moreInfoPopup: InfoPopupDetail?,
        @SerialName("connectSlot") val multiSimSlots: List<MultiSimSlot>?,
    )

    /**
     * Unlike most other blocks, a promotion highlight must always carry its dialog details.
     */
    @Serializable
    data class PromotionHighlight(
        @SerialName("externalId") val promotionId: String,
        @SerialName("promoText") val label: String,
        @SerialName("promoDialogPopUp") val dialogDetails: DialogDetails
    ) {
        @Serializable
        data class DialogDetails(
            val title: String,
            @SerialName("description") val message: String
        )
    }
}
