/*
 * Turns stored text into a PromotionId by simple wrapping, with no checks.
 */
package sk.o2.mojeo2.db.di

import sk.o2.mojeo2.promotion.PromotionId

internal object PromotionIdAdapter : (String) -> PromotionId {

    override fun invoke(databaseValue: String): PromotionId {
        return PromotionId(databaseValue)
    }
}
