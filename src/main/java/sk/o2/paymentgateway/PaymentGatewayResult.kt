/*
 * A Parcelable outcome of the payment gateway with three variants, each carrying an action string,
 * so it can travel in a Bundle or Intent.
 */
package sk.o2.paymentgateway

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PaymentGatewayResult : Parcelable {
    abstract val action: String

    @Parcelize
    data class Success(override val action: String) : PaymentGatewayResult()

    @Parcelize
    data class Fail(override val action: String) : PaymentGatewayResult()

    @Parcelize
    data class Error(override val action: String) : PaymentGatewayResult()
}
