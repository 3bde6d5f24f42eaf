/*
 * Pairs a promo code string with an optional description.
 */
package sk.o2.promocodes

public data class EligiblePromoCode(
  val promoCode: String,
  val description: String?,
)
