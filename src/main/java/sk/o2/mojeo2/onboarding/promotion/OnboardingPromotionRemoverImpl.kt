/*
 * Removes the promotion attached to the selected onboarding tariff. It looks up the promotion's
 * code, rejects it for the current checkout session through the API, then clears the promotion ID
 * from the stored tariff. A missing state or session ID throws, while a missing promotion ID or
 * code returns without changes.
 */
package sk.o2.mojeo2.onboarding.promotion

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.firstOrNull
import sk.o2.base.ext.resultOf
import sk.o2.mojeo2.onboarding.OnboardingStateRepository

@ContributesBinding(OnboardingScope::class)
@Inject
class OnboardingPromotionRemoverImpl(
    private val onboardingStateRepository: OnboardingStateRepository,
    private val promotionRepository: OnboardingPromotionRepositoryImpl,
) : OnboardingPromotionRemover {
    override suspend fun removePromotion() {
        val onboardingState = onboardingStateRepository.state.firstOrNull()
            ?: error("Onboarding state not available.")
        val shoppingCartId = onboardingState.checkoutSessionId ?: error(
            "No checkout session ID in onboarding state."
        )

        val promotionId = onboardingState.tariff?.promotionId
        if (promotionId != null) {
            val promotionCode = promotionRepository.getOnboardingPromotionById(promotionId)?.code

            if (promotionCode != null) {
                // The value returned by resultOf is discarded, so the state update below does not
                // depend on it.
                resultOf {
                    promotionRepository.apiClient.rejectPromotion(shoppingCartId, promotionCode)
                }

                onboardingStateRepository.setState {
                    copy(
                        tariff = tariff?.copy(promotionId = null),
                    )
                }
            }
        }

    }
}
