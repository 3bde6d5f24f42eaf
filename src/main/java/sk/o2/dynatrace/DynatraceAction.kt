/*
 * Sealed base for actions that report PaymentFailureException failures and attach string
 * properties.
 */
package sk.o2.dynatrace

import sk.o2.payment.ui.methods.PaymentFailureException

sealed interface DynatraceAction {

    fun reportFailure(exception: PaymentFailureException)

    fun addProperty(key: String, value: String)
}
