/*
 * Closed result of a native payment authorization: either a token on success, or a failure whose
 * code and message may each be null.
 */
package sk.o2.payment.nativeauthorizer

import sk.o2.payment.model.NativePaymentToken

sealed class NativePaymentAuthorizationResult {

    data class Success(val token: NativePaymentToken) : NativePaymentAuthorizationResult()

    data class Failure(val code: Int?, val message: String?) : NativePaymentAuthorizationResult()
}
