package sk.o2.promocodes

import kotlinx.coroutines.flow.Flow

/**
 * PromoCodeSyncer uses syncPromoCodes as its request block, so periodic syncs go through here.
 */
interface PromoCodesRepository {
  fun promoCodesQuery(): Flow<List<PromoCode>>

  fun promoCodesFlow(): Flow<PromoCodes?>

  suspend fun findPromoCode(code: String): PromoCode?

  suspend fun syncPromoCodes(): ServicesResult<PromoCodes, Unit>

  suspend fun removePromoCode(code: String)

  suspend fun clearPromoCodes()
}
