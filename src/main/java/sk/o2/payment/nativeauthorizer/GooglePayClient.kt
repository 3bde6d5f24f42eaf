/*
 * Covers the two Google Pay steps the authorizer uses: building a payment-data task for a price
 * and merchant parameters, and parsing the returned PaymentData, null when that fails.
 */
package sk.o2.payment.nativeauthorizer

import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import sk.o2.payment.model.NativePaymentMethod
import sk.o2.payment.nativeauthorizer.model.PaymentDataResponsePayload

interface GooglePayClient {
    fun parsePaymentData(response: PaymentData): PaymentDataResponsePayload?
    fun requestPaymentData(
        price: Double,
        merchantParams: NativePaymentMethod.MerchantParams,
    ): Task<PaymentData>
}
