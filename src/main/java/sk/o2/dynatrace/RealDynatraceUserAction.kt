/*
 * Adapts an SDK DTXAction to DynatraceUserAction, forwarding failure reports, properties and
 * leaveAction one-to-one; it holds no state beyond the wrapped action.
 */
package sk.o2.dynatrace

import com.dynatrace.android.agent.DTXAction

import sk.o2.payment.ui.methods.PaymentFailureException

// Represents a custom user action.
internal class RealDynatraceUserAction(val action: DTXAction) : DynatraceUserAction {

    override fun reportFailure(exception: PaymentFailureException) {
        action.a(exception)
    }

    override fun addProperty(key: String, value: String) {
        action.b(key, value)
    }

    override fun leaveAction() {
        action.c()
    }
}
