/*
 * Applies the promotion linked to the onboarding tariff to the current checkout session.
 * applyPromotion reads the onboarding state and takes the tariff's promotion ID. It looks that ID
 * up in the repository's promotion list, then sends the promotion's code back through the same
 * repository. The class is bound as OnboardingPromotionApplier in the onboarding scope.
 */
package sk.o2.mojeo2.onboarding.domain

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

import kotlinx.coroutines.flow.firstOrNull

import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.promotion.OnboardingPromotion
import sk.o2.mojeo2.onboarding.promotion.OnboardingPromotionRepositoryImpl
import sk.o2.mojeo2.promotion.PromotionId
import sk.o2.onboarding.di.OnboardingScope

@ContributesBinding(OnboardingScope::class)
public class OnboardingPromotionApplierImpl @Inject constructor(
    private val promotionRepository: OnboardingPromotionRepositoryImpl,
    private val onboardingStateRepository: OnboardingStateRepository,
    private val transactionRepository: TransactionRepositoryImpl,
) : OnboardingPromotionApplier {

    public suspend fun applyPromotion() {
        // Only the first emitted state is read. An empty flow, a null state or a missing checkout
        // session all throw.
        val state = onboardingStateRepository.state.firstOrNull() ?: throw IllegalStateException("Onboarding state not available.")

        val checkoutSessionId = state.checkoutSessionId ?: throw IllegalStateException("No checkout session id")
        // A missing tariff, promotion ID, matching promotion or code ends the call quietly without
        // applying anything.
        val tariff = state.tariff ?: return
        val promoId = tariff.promotionId ?: return
        val promo = findPromotion(promoId) ?: return
        val promoCode = promo.code ?: return
        promotionRepository.applyPromotion(checkoutSessionId, promoCode)
    }

    private suspend fun findPromotion(promotionId: PromotionId?): OnboardingPromotion? {
        // Reads only the first emitted list and returns null if there is none or no ID matches;
        // among duplicate IDs the first match wins.
        return promotionRepository.observePromotions().firstOrNull()?.find { it.id == promotionId }
    }
}
