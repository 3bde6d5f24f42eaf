/*
 * Database entry point that can run transactions and hands out promotion queries bound to a column
 * adapter.
 */
package sk.o2.mojeo2.onboarding.promotion

import app.cash.sqldelight.Transacter
import sk.o2.mojeo2.onboarding.promotion.db.OnboardingPromotion
import sk.o2.mojeo2.onboarding.promotion.db.OnboardingPromotionQueries

interface AppDatabase : Transacter {
  /**
   * The adapter supplied here converts the promotion table's custom column types on every read and
   * write.
   */
  fun onboardingPromotionQueries(adapter: OnboardingPromotion.Adapter): OnboardingPromotionQueries
}
