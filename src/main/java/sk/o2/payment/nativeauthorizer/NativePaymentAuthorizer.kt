/*
 * Contract for native payment authorization: callers invoke authorize with an amount and merchant
 * parameters, and the outcome arrives later on resultFlow. Because that is a shared flow, several
 * collectors can see each result.
 */
package sk.o2.payment.nativeauthorizer

import com.bluelinelabs.conductor.Controller
import kotlinx.coroutines.flow.SharedFlow
import sk.o2.payment.model.NativePaymentMethod
import sk.o2.scoped.Scoped

interface NativePaymentAuthorizer : Scoped {

    val resultFlow: SharedFlow<NativePaymentAuthorizationResult>

    fun authorize(amount: Double, merchantParams: NativePaymentMethod.MerchantParams)

    interface Factory {
        /** An authorizer whose result launcher lives on [controller]'s activity. */
        fun createAuthorizer(controller: Controller): NativePaymentAuthorizer
    }
}
