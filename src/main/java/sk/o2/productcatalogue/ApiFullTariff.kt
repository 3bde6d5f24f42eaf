/*
 * Models the full tariff record of the product catalogue as Moshi-generated JSON classes, with
 * each `@Json` name mapping a wire key onto a Kotlin property. `ApiFullTariff` is the root; the
 * nested classes describe its parts: allowance bundles, eligible products with their price levels,
 * and optional presentation data. Two sealed bases, `EligibleProduct` and `FuAllowances`, let
 * callers read shared values without checking which subtype they hold. No class here has logic
 * beyond getters and `toString`.
 */
package sk.o2.productcatalogue

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Maps the wire keys `tariffId`, `tariffName` and `listPriority` onto the `id`, `title` and
 * `priority` overridden from `ApiTariff`, so code typed against `ApiTariff` can read them.
 * Non-null properties without defaults (`id`, `title`, `recurringCharge`, `fuAllowances`,
 * `priority`) are required: Moshi's generated adapter fails when any of them is missing or null.
 */
@JsonClass(generateAdapter = true)
data class ApiFullTariff(
    @Json(name = "tariffId")
    override val id: String,

    @Json(name = "tariffName")
    override val title: String,

    @Json(name = "shortName")
    val shortTitle: String?,

    @Json(name = "includedSubscriptionSlots")
    val includedSubscriptionSlots: Int?,

    @Json(name = "rc")
    val recurringCharge: ApiTariff.RecurringCharge,

    @Json(name = "fuAllowances")
    val fuAllowances: FuAllowances,

    @Json(name = "eligibleProducts")
    val eligibleProducts: List<EligibleProduct>?,

    @Json(name = "additionalData")
    val additionalData: AdditionalData?,

    @Json(name = "listPriority")
    override val priority: Int,

    @Json(name = "seoId")
    val seoId: String?
) : ApiTariff() {

    /**
     * Lists every constructor property in declaration order, using Kotlin names, so `listPriority`
     * prints as `priority`.
     */
    override fun toString(): String {
        return "ApiFullTariff(id=$id, title=$title, shortTitle=$shortTitle, " +
            "includedSubscriptionSlots=$includedSubscriptionSlots, recurringCharge=$recurringCharge, " +
            "fuAllowances=$fuAllowances, eligibleProducts=$eligibleProducts, additionalData=$additionalData, " +
            "priority=$priority, seoId=$seoId)"
    }

    /**
     * Every field is nullable, so a payload may send any subset of these keys or none. Several
     * property names say "Subscriptions" where their keys say "Products".
     */
    @JsonClass(generateAdapter = true)
    data class AdditionalData(
        @Json(name = "eyeCatcher")
        val eyeCatcher: Boolean?,

        @Json(name = "bkgColorHex")
        val backgroundColorHex: String?,

        @Json(name = "offeredSubscriptionPriceLevel")
        val eligibleSubscriptionsPriceLevel: String?,

        @Json(name = "eligibleProductsLabel")
        val eligibleSubscriptionsLabel: String?,

        @Json(name = "eligibleProductsPopup")
        val eligibleSubscriptionsPopup: EligibleSubscriptionsPopup?,

        @Json(name = "sellingArgument")
        val sellingArgument: String?,

        @Json(name = "sellingArgumentHighlight")
        val sellingArgumentHighlight: String?,

        @Json(name = "presentationOrder")
        val presentationOrder: List<String>?
    )

    /**
     * Shared base that exposes `productId` and `priority` on each entry of `eligibleProducts`, so
     * the list can be sorted or searched without checking the subtype.
     */
    @JsonClass(generateAdapter = true)
    sealed class EligibleProduct {
        abstract val priority: Int
        abstract val productId: String
    }

    @JsonClass(generateAdapter = true)
    data class EligibleProductService(
        @Json(name = "productId")
        override val productId: String,

        @Json(name = "listPriority")
        override val priority: Int
    ) : EligibleProduct() {
        override fun toString(): String {
            return "EligibleProductService(productId=$productId, priority=$priority)"
        }
    }

    /**
     * Unlike the service variant, it carries a required `priceLevels` list and keeps the
     * data-class `toString`.
     */
    @JsonClass(generateAdapter = true)
    data class EligibleProductSubscription(
        @Json(name = "productId")
        override val productId: String,

        @Json(name = "priceLevels")
        val priceLevels: List<PriceLevel>,

        @Json(name = "listPriority")
        override val priority: Int
    ) : EligibleProduct()

    /**
     * All three fields are non-null, so a popup object missing any of them fails to parse.
     */
    @JsonClass(generateAdapter = true)
    data class EligibleSubscriptionsPopup(
        @Json(name = "name")
        val title: String,

        @Json(name = "description")
        val message: String,

        @Json(name = "link")
        val faqUrl: String
    )

    /**
     * Quantities and units stay as strings, not parsed numbers; only `rateAfterFu` is numeric, and
     * all five may be absent.
     */
    @JsonClass(generateAdapter = true)
    data class FuAllowance(
        @Json(name = "quantity")
        val quantity: String?,

        @Json(name = "unitText")
        val unit: String?,

        @Json(name = "quantityZoneEU")
        val quantityZoneEu: String?,

        @Json(name = "unitZoneEUText")
        val unitZoneEu: String?,

        @Json(name = "rateAfterFU")
        val rateAfterFu: Double?
    ) {
        override fun toString(): String {
            return "FuAllowance(quantity=$quantity, unit=$unit, quantityZoneEu=$quantityZoneEu, unitZoneEu=$unitZoneEu, rateAfterFu=$rateAfterFu)"
        }
    }

    /**
     * Base for allowance bundles, whose `allowance` gives one representative entry regardless of
     * bundle shape.
     */
    @JsonClass(generateAdapter = true)
    sealed class FuAllowances {
        abstract val allowance: FuAllowance
    }

    @JsonClass(generateAdapter = true)
    data class FuAllowancesVoiceSmsData(
        @Json(name = "data")
        val data: FuAllowance,

        @Json(name = "voice")
        val voice: FuAllowance,

        @Json(name = "sms")
        val sms: FuAllowance
    ) : FuAllowances() {
        /**
         * Returns the data bucket, not voice or sms; for example,
         * `FuAllowancesVoiceSmsData(data=A, voice=B, sms=C).allowance` is `A`.
         */
        override val allowance: FuAllowance
            get() = data

        override fun toString(): String {
            return "FuAllowancesVoiceSmsData(data=$data, voice=$voice, sms=$sms)"
        }
    }

    @JsonClass(generateAdapter = true)
    data class FuAllowancesXmsData(
        @Json(name = "data")
        val data: FuAllowance,

        @Json(name = "xms")
        val xms: FuAllowance
    ) : FuAllowances() {
        /**
         * Also returns `data`, so the `xms` entry is reachable only through this subtype.
         */
        override val allowance: FuAllowance
            get() = data

        override fun toString(): String {
            return "FuAllowancesXmsData(data=$data, xms=$xms)"
        }
    }

    /**
     * Both `priceLevel` and `price` are required, with `price` read as a Double.
     */
    @JsonClass(generateAdapter = true)
    data class PriceLevel(
        @Json(name = "priceLevel")
        val priceLevel: String,

        @Json(name = "price")
        val price: Double
    ) {
        override fun toString(): String {
            return "PriceLevel(priceLevel=$priceLevel, price=$price)"
        }
    }
}
