package sk.o2.promocodes

import kotlinx.coroutines.flow.Flow

/**
 * PromoCodeSyncer uses syncPromoCodes as its request block, so periodic syncs go through here.
 */
interface PromoCodesRepository {
  fun promoCodesQuery(): Flow<List<PromoCode>>

  /**
   * True while a promo code is being applied for the subscriber.
   */
  fun promoCodesFlow(): Flow<Boolean>

  suspend fun syncPromoCodes()

  suspend fun resetPromoCodeSendingMutationState()

  suspend fun applyPromoCode(promoCode: String)

  /**
   * Throws IneligiblePromoCodeException when the backend refuses the code.
   */
  suspend fun verifyPromoCode(promoCode: String): EligiblePromoCode
}
