/*
 * Suspending contract for activating a promo code, verifying one, and listing the subscriber's
 * promo codes.
 */
package sk.o2.promocodes.remote

import sk.o2.mutation.MutationId

interface PromoCodesApiClient {
  suspend fun activatePromoCode(id: MutationId, value: String)

  suspend fun verifyPromoCode(code: String): ApiPromoCodeVerificationStatus

  suspend fun promoCodes(): List<ApiPromoCodeWrapper>
}
