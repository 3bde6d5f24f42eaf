/*
 * Callable reference bound to an OrderPaymentViewModel. Invoking it calls handlePaymentResult on
 * the receiver's orderPaymentController.
 */
package sk.o2.mojeo2.onboarding.payment

import kotlin.jvm.internal.FunctionReferenceImpl

internal class BackClickReference(
    arity: Int, boundReceiver: Any?, owner: Class<*>,
    name: String, signature: String, flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Unit> {
    override fun invoke() {
        (this.receiver as OrderPaymentViewModel).orderPaymentController.handlePaymentResult()
    }
}
