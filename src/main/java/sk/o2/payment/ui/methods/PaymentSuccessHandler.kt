/*
 * Suspending hook run after a successful payment, given the remember-card flag.
 */
package sk.o2.payment.ui.methods

interface PaymentSuccessHandler {
    suspend fun handleSuccess(navigateToDeactivate: Boolean)
}
