package sk.o2.mojeo2.onboarding.promotion

import sk.o2.mojeo2.promotion.PromotionId
import sk.o2.mojeo2.promotion.PromotionItem
import sk.o2.tariff.TariffId

/**
 * A member-get-member promotion found by its promo code. Written from
 * OnboardingPromotionRepositoryImpl.checkPromoCode, which builds it; transactionType is set only
 * when the promotion allows exactly one of port-in and activation.
 */
data class OnboardingMgmPromotion(
    val id: PromotionId,
    val name: String,
    val code: PromotionItem.Code.Text,
    val promotedProductIds: List<TariffId>,
    val transactionType: TransactionType?,
) {
    enum class TransactionType {
        PORTIN,
        ACTIVATION,
    }
}
