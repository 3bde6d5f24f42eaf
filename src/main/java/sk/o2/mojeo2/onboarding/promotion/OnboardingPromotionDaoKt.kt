/*
 * Turns database columns into domain promotions for the Dao's queries. The JVM name fixes the name
 * of the generated class.
 */
@file:JvmName("OnboardingPromotionDaoKt")

package sk.o2.mojeo2.onboarding.promotion

import sk.o2.mojeo2.promotion.PromotionId
import sk.o2.mojeo2.promotion.PromotionItem

/**
 * Parameters follow column order, because the queries pass the columns to it positionally.
 */
internal fun mapper(
  id: PromotionId,
  name: String,
  code: PromotionItem.Code.Text,
  validFromTimestamp: Long,
  validToTimestamp: Long?,
  discountedPrice: Double,
  discountValidityCycles: Int,
  affectedTariffIds: List<String>,
) = OnboardingPromotion(
  id = id,
  name = name,
  code = code,
  validFromTimestamp = validFromTimestamp,
  validToTimestamp = validToTimestamp,
  discountedPrice = discountedPrice,
  discountValidityCycles = discountValidityCycles,
  affectedTariffIds = affectedTariffIds,
)
