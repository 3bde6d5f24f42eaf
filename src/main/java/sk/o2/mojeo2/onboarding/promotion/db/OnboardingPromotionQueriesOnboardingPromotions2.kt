package sk.o2.mojeo2.onboarding.promotion.db

import sk.o2.mojeo2.promotion.PromotionId
import sk.o2.mojeo2.promotion.PromotionItem

// Builds an OnboardingPromotion from the columns of a row.
internal class OnboardingPromotionQueriesOnboardingPromotions2 :
    (
  PromotionId,
  String,
  PromotionItem.Code.Text,
  Long,
  Long?,
  Double,
  Int,
  List<*>,
) -> OnboardingPromotion {
  /**
   * Uses the same column-to-constructor order as the by-id builder. Changing the row shape means
   * updating both.
   */
  public override fun invoke(
    p1: PromotionId,
    p2: String,
    p3: PromotionItem.Code.Text,
    p4: Long,
    p5: Long?,
    p6: Double,
    p7: Int,
    p8: List<*>,
  ): OnboardingPromotion = OnboardingPromotion(p1, p2, p3, p4, p5, p6, p7, p8)
}
