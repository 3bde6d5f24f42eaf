/*
 * Holds one onboarding promotion row, plus the column adapters that convert its id, code and
 * tariff id list to and from the strings the statements bind and read.
 */
package sk.o2.mojeo2.onboarding.promotion.db

import sk.o2.mojeo2.promotion.PromotionId
import sk.o2.mojeo2.promotion.PromotionItem
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter

public data class OnboardingPromotion(
  public val id: PromotionId,
  public val name: String,
  public val code: PromotionItem.Code.Text,
  public val validFromTimestamp: Long,
  public val validToTimestamp: Long?,
  public val discountedPrice: Double,
  public val discountValidityCycles: Int,
  public val affectedTariffIds: List<*>,
) {
  /**
   * OnboardingPromotionQueries reads these three adapters both when binding insert parameters and
   * when decoding cursor columns.
   */
  public class Adapter(
    public val idAdapter: IdColumnAdapter<PromotionId>,
    public val codeAdapter: JsonColumnAdapter<PromotionItem.Code.Text>,
    public val affectedTariffIdsAdapter: JsonColumnAdapter<List<String>>,
  )
}
