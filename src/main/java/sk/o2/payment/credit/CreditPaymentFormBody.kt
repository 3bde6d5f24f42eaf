/*
 * Builds the form fields for a credit top-up payment request. An instance can be passed wherever a
 * StringValuesBuilder lambda is expected. When invoked, it appends the service provider from the
 * client's environment config, then each payment parameter, with the token and callback method
 * passed on as nullable values.
 */
package sk.o2.payment.credit

import io.ktor.util.StringValuesBuilder

import kotlin.uuid.Uuid

import sk.o2.net.appendIfNotNull
import sk.o2.payment.model.NativePaymentToken
import sk.o2.payment.model.PaymentMethodId

internal class CreditPaymentFormBody (
  private val apiClient: CreditPaymentApiClient,
  private val paymentMethodId: PaymentMethodId,
  private val rechargeId: Long,
  private val rechargeHash: String,
  private val consent: String,
  private val clientRequestUniqueId: Uuid,
  private val paymentToken: NativePaymentToken?,
  private val callbackMethod: String?,
) : (StringValuesBuilder) -> Unit {
  override fun invoke(builder: StringValuesBuilder) {
    builder.append("serviceProvider", apiClient.environmentConfig.serviceProvider)
    // The payment method id is sent as a Long under the name paymentOptionId.
    builder.appendIfNotNull("paymentOptionId", paymentMethodId.value.toLong())
    builder.appendIfNotNull("rechargeId", rechargeId)
    builder.append("rechargeHash", rechargeHash)
    builder.appendIfNotNull("consent", consent)
    builder.appendIfNotNull("clientRequestUniqueId", clientRequestUniqueId)
    builder.appendIfNotNull("paymentToken", paymentToken?.value)
    builder.appendIfNotNull("callbackMethod", callbackMethod)
  }
}
