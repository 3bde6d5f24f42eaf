/*
 * Domain model of an onboarding promotion, built from a database row.
 */
package sk.o2.mojeo2.onboarding.promotion

import sk.o2.mojeo2.promotion.PromotionId
import sk.o2.mojeo2.promotion.PromotionItem

/**
 * Fields match the mapper parameters and the database row, in the same order.
 */
data class OnboardingPromotion(
  val id: PromotionId,
  val name: String,
  val code: PromotionItem.Code.Text,
  val validFromTimestamp: Long,
  val validToTimestamp: Long?,
  val discountedPrice: Double,
  val discountValidityCycles: Int,
  val affectedTariffIds: List<String>,
)
