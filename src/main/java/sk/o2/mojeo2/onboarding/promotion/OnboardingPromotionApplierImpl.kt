/*
 * Applies promotions to the current checkout session. It takes the latest onboarding state and
 * passes the tariff's promotion code and any entered promo code to the promotion repository.
 */
package sk.o2.mojeo2.onboarding.promotion

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.firstOrNull
import sk.o2.mojeo2.checkout.CheckoutSessionId
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.promotion.PromotionId
import sk.o2.mojeo2.promotion.PromotionItem

@Inject
@ContributesBinding(OnboardingScope::class)
class OnboardingPromotionApplierImpl(
  private val onboardingStateRepository: OnboardingStateRepository,
  private val promotionRepository: OnboardingPromotionRepositoryImpl,
) : OnboardingPromotionApplier {
  private suspend fun applyPromoByPromoId(promoId: PromotionId, checkoutSessionId: CheckoutSessionId) {
    // Only the first emitted list is searched; if the id isn't in it, nothing is applied and no
    // error is raised.
    promotionRepository.observePromotions()
      .firstOrNull()
      ?.find { it.id == promoId }
      ?.let {
        promotionRepository.applyPromotion(checkoutSessionId, it.code)
      }
  }

  suspend fun applyPromotion() {
    // Throws IllegalStateException when no state is emitted or the session id is null, before any
    // promotion is applied.
    val onboardingState = onboardingStateRepository.state.firstOrNull() ?: error("Onboarding state not available.")
    val checkoutId = onboardingState.checkoutSessionId
      ?: error("No checkout session id")

    onboardingState.tariff?.promotionId?.let {
      applyPromoByPromoId(it, checkoutId)
    }
    // Runs after the tariff promotion, so both may be applied in turn.
    onboardingState.promo?.let {
      promotionRepository.applyPromotion(checkoutId, PromotionItem.Code.Text(it.code))
    }
  }
}
