package sk.o2.mojeo2.tariffdetails

import kotlinx.serialization.Serializable
import sk.o2.base.Id
import sk.o2.mojeo2.promotion.PromotionId
import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.mojeo2.subscription.SubscriptionPriceLevel
import sk.o2.services.ServiceRemoteId
import sk.o2.tariff.TariffId
import sk.o2.url.Url

/**
 * A tariff with everything the catalogue offers for it (saved with type FULL): subscriber type,
 * where it is offered, eligible products, multi-SIM slots and presentation data.
 */
data class FullTariffDetails(
    val priority: Int,
    val onboardingOneTimeFee: Double?,
    val includedSubscriptionSlots: Int?,
    override val title: String,
    override val shortTitle: String?,
    override val sellingPoints: List<UniqueSellingPoint>?,
    val multiSimSlots: List<MultiSimSlot>?,
    val eligibleProducts: List<EligibleProduct>?,
    val availability: List<Availability>,
    val additionalData: AdditionalData?,
    val seoId: SeoId?,
    val subscriberType: SubscriberType,
    override val recurringCharge: RecurringCharge,
    override val groupId: TariffGroupId?,
    override val id: TariffId,
    override val migrationEShopUrl: Url?,
) : TariffDetails() {

    data class SeoId(override val value: String) : Id {
        init {
            require(value.isNotEmpty()) { "Invalid tariff SEO id '$value'" }
        }

        override fun toString(): String = value
    }

    enum class SubscriberType {
        PREPAID,
        POSTPAID,
        NEW_SUBSCRIBER_ONLY,
    }

    @Serializable
    data class MultiSimSlot(
        val price: Double,
        val slotIndex: Int,
    )

    @Serializable
    sealed class EligibleProduct {
        abstract val priority: Int

        @Serializable
        data class Subscription(
            override val priority: Int,
            val subscriptionId: SubscriptionId,
            val priceLevels: List<PriceLevel>,
        ) : EligibleProduct() {

            @Serializable
            data class PriceLevel(
                val price: Double,
                val type: SubscriptionPriceLevel.Type,
            )
        }

        @Serializable
        data class Service(
            override val priority: Int,
            val serviceId: ServiceRemoteId,
        ) : EligibleProduct()
    }

    @Serializable
    data class AdditionalData(
        val backgroundColorHex: String?,
        val eligibleSubscriptions: EligibleSubscriptions?,
        val sellingArgument: String?,
        val sellingArgumentHighlight: String?,
        val promotionHighlights: List<PromotionHighlight>?,
        val orderSummaryInfo: String?,
        val eyeCatcherLabel: String?,
        val moreInfoText: String?,
        val moreInfoPopup: InfoPopupDetail?,
    )

    @Serializable
    data class EligibleSubscriptions(
        val priceLevel: SubscriptionPriceLevel.Type,
        val label: String?,
        val dialogDetails: DialogDetails?,
    ) {
        @Serializable
        data class DialogDetails(
            val title: String,
            val message: String,
            val faqUrl: Url,
        )
    }

    @Serializable
    data class PromotionHighlight(
        val promotionId: PromotionId,
        val label: String,
        val dialogDetails: DialogDetails,
    ) {
        @Serializable
        data class DialogDetails(
            val title: String,
            val message: String,
        )
    }

    @Serializable
    data class InfoPopupDetail(
        val title: String,
        val description: String,
    )
}
