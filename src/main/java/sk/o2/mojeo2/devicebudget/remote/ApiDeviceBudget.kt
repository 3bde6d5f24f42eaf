/*
 * Describes the JSON body of a device budget response so kotlinx.serialization can decode it into
 * nested data classes: totals, an available amount, and optional lists of contributions and
 * hpAgreements.
 */
package sk.o2.mojeo2.devicebudget.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The key "contributionSummary" maps onto the plural property. Both lists are nullable, so callers
 * must handle null as well as empty.
 */
@Serializable
data class ApiDeviceBudget(
  @SerialName("contributionSummary")
  val contributionsSummary: Summary,
  val installmentSummary: Summary,
  val available: Double,
  val contributions: List<Contribution>?,
  val hpAgreements: List<HpAgreement>?,
) {
  @Serializable
  data class Summary(
    val active: Double,
    val scheduled: Double,
  )

  /**
   * The JSON flag "isScheduled" maps to scheduled. activeTo is nullable, and every date stays an
   * unparsed String.
   */
  @Serializable
  data class Contribution(
    val bonus: Bonus,
    val msisdn: Long,
    val tariff: Tariff,
    @SerialName("isScheduled")
    val scheduled: Boolean,
    val activeTo: String?,
  ) {
    @Serializable
    data class Bonus(
      val name: String,
      val type: String,
      val amount: Double,
    )

    @Serializable
    data class Tariff(
      @SerialName("tariffId")
      val id: String,
      @SerialName("tariffName")
      val name: String,
      @SerialName("activationDate")
      val activation: String,
      @SerialName("isDiscounted")
      val discounted: Boolean,
    )
  }

  /**
   * The key "purchasedHW" maps to purchasedHw, whose list may be null. validFrom and validTo stay
   * raw strings.
   */
  @Serializable
  data class HpAgreement(
    val validFrom: String,
    val validTo: String,
    val terminationFee: Double,
    @SerialName("purchasedHW")
    val purchasedHw: List<PurchasedHw>?,
    val installment: Installment,
    @SerialName("isScheduled")
    val scheduled: Boolean,
  ) {
    @Serializable
    data class Installment(
      val amount: Double,
    )
    @Serializable
    data class PurchasedHw(
      val name: String,
    )
  }
}
