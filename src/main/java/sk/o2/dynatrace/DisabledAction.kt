package sk.o2.dynatrace

import sk.o2.payment.ui.methods.PaymentFailureException

/**
 * Action of [DisabledDynatrace]: records nothing.
 */
internal class DisabledAction : DynatraceUserAction {

    override fun reportFailure(exception: PaymentFailureException) {
        // Do nothing
    }

    override fun addProperty(key: String, value: String) {
        // Do nothing
    }

    override fun leaveAction() {
        // Do nothing
    }
}
