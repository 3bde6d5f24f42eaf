/*
 * Callable reference bound to an OrderPaymentViewModel. Invoking it casts the bound receiver and
 * calls its retryPayment.
 */
package sk.o2.mojeo2.onboarding.payment

import kotlin.jvm.internal.FunctionReferenceImpl

internal class RetryClickReference(
    arity: Int, boundReceiver: Any?, owner: Class<*>,
    name: String, signature: String, flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke() {
        (this.receiver as OrderPaymentViewModel).retryPayment()
    }
}
