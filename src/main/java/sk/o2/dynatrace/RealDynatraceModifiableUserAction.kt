/*
 * Adapts an SDK ModifiableUserAction to DynatraceModifiableUserAction, forwarding renaming,
 * failure reports and properties one-to-one; it offers no way to leave the action.
 */
package sk.o2.dynatrace

import com.dynatrace.android.agent.ModifiableUserAction

import sk.o2.payment.ui.methods.PaymentFailureException

internal class RealDynatraceModifiableUserAction(
    val action: ModifiableUserAction,
) : DynatraceModifiableUserAction {

    override fun setActionName(value: String) {
        action.d(value)
    }

    override fun reportFailure(exception: PaymentFailureException) {
        action.a(exception)
    }

    override fun addProperty(key: String, value: String) {
        action.b(key, value)
    }
}
