/*
 * Models the full description of a tariff: FullTariff extends Tariff, which supplies id, title and
 * priority, and adds the short title, the recurring price, data, voice and SMS allowances, the
 * eligible subscriptions or services, and optional display data. The nested classes marked
 * @JsonClass are read and written through Moshi adapters, so their property names are also their
 * JSON keys. SeoId is a string value that fails when it is built from an empty string.
 */
package sk.o2.mojeo2.tariff

import com.squareup.moshi.JsonClass
import serviceid.ServiceId
import sk.o2.mojeo2.subscription.SubscriptionPriceLevel.PriceType
import stringvalue.StringValue
import subscriptionid.SubscriptionId
import tariffbase.Tariff
import tariffid.TariffId
import url.IconUrl

data class FullTariff(
  override val id: TariffId,
  override val title: String,
  override val priority: Int,

  val shortTitle: String,
  val recurringCharge: RecurringCharge,
  val fuAllowances: FuAllowances,
  val includedSubscriptionSlots: Int?,
  val eligibleProducts: List<EligibleProduct>?,
  val additionalData: AdditionalData?,
  val seoId: SeoId?,
) : Tariff() {

  data class SeoId(
    override val value: String,
  ) : StringValue {

    /**
     * Construction throws IllegalArgumentException for "", so an empty SeoId cannot exist; only
     * emptiness is checked, so " " is still accepted.
     */
    init {
      require(value.isNotEmpty()) { "Invalid tariff SEO ID '$value'" }
    }
    /**
     * Returns the bare value, so string templates print the id itself rather than the data-class
     * form "SeoId(value=...)".
     */
    override fun toString(): String = value
  }

  @JsonClass(generateAdapter = true)
  data class EligibleSubscriptions(
    val priceLevelType: PriceType,
    val label: String?,
    val popUp: PopUp?,
  ) {

    @JsonClass(generateAdapter = true)
    data class PopUp(
      val title: String,
      val message: String,
      val faqUrl: IconUrl,
    )
  }

  @JsonClass(generateAdapter = true)
  data class AdditionalData(
    val eyeCatcher: Boolean?,
    val backgroundColor: String?,
    val eligibleSubscriptions: EligibleSubscriptions?,
    val sellingArgument: String?,
    val sellingArgumentHighlight: String?,
    val presentationOrder: List<PresentationOrderItem>?,
  )

  enum class PresentationOrderItem {
    SHORT_TITLE_WITH_PRICE,
    VOICE_ALLOWANCE,
    SMS_ALLOWANCE,
    DATA_ALLOWANCE,
    SUBSCRIPTIONS_LABEL,
    SELLING_ARGUMENT,
    SELLING_ARGUMENT_HIGHLIGHT,
  }

  /**
   * Only amountOverride may be null or absent; amount and period are required when this is read
   * from JSON.
   */
  @JsonClass(generateAdapter = true)
  data class RecurringCharge(
    val amount: Double,
    val amountOverride: Double?,
    val period: Period,
  ) {

    enum class Period {
      WEEK,
      MONTH,
      THIRTY_DAYS,
    }
  }

  @JsonClass(generateAdapter = true)
  data class FuAllowances(
    val data: FuAllowance,
    val voice: FuAllowance,
    val sms: FuAllowance,
  ) {

    @JsonClass(generateAdapter = true)
    data class FuAllowance(
      val quantity: String,
      val unit: String?,
      val quantityZoneEu: String?,
      val unitZoneEu: String?,
      val rateAfterFu: Double?,
    )
  }

  /**
   * Subscription and Service are the two kinds of eligible product shown here; callers can match
   * on them exhaustively with when.
   */
  @JsonClass(generateAdapter = true)
  sealed class EligibleProduct {

    /**
     * Every kind of product declares its own priority, so a mixed list can be compared on this one
     * field.
     */
    abstract val priority: Int

    @JsonClass(generateAdapter = true)
    data class Subscription(
      override val priority: Int,
      val id: SubscriptionId,
      val priceLevels: List<PriceLevel>,
    ) : EligibleProduct() {

      @JsonClass(generateAdapter = true)
      data class PriceLevel(
        val type: PriceType,
        val price: Double,
      )
    }

    @JsonClass(generateAdapter = true)
    data class Service(
      override val priority: Int,
      val id: ServiceId,
    ) : EligibleProduct()
  }
}
