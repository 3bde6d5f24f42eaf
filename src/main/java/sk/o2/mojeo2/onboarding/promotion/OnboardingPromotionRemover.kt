/*
 * Declares one suspending removal call, so it must be called from a coroutine.
 */
package sk.o2.mojeo2.onboarding.promotion

interface OnboardingPromotionRemover {
    suspend fun removePromotion()
}
