/*
 * Implements the order payment repository on top of OrderPaymentApiClient and maps its responses
 * into domain types. Native authorization and gateway URL requests both go through payOrderOnline.
 * The two are told apart by whether a token is passed and by the result value each expects.
 * Unexpected responses in fetchPaymentDetails and fetchPaymentGatewayUrl raise
 * IllegalStateException instead of returning partial data. Only fetchPaymentDetails switches to
 * the IO dispatcher; the other two run on the caller's context.
 */
package sk.o2.mojeo2.payment.order

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlin.uuid.Uuid
import kotlinx.coroutines.withContext
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.checkout.CheckoutSessionId
import sk.o2.mojeo2.payment.order.remote.OrderPaymentApiClient
import sk.o2.mojeo2.trackedorder.OrderNumber
import sk.o2.mojeo2.trackedorder.OrderSecureNumber
import sk.o2.payment.toMerchantParams
import sk.o2.payment.model.NativePaymentToken
import sk.o2.payment.model.PaymentMethodId
import sk.o2.url.Url

@ContributesBinding(AppScope::class)
@Inject
internal class OrderPaymentRepositoryImpl(
    private val orderPaymentApiClient: OrderPaymentApiClient,
    private val dispatcherProvider: DispatcherProvider,
) : OrderPaymentRepository {

    override suspend fun reportNativePaymentAuthorization(
        orderNumber: String,
        requestId: Uuid,
        checkoutSessionId: CheckoutSessionId,
        nativePaymentToken: NativePaymentToken,
    ): Boolean {
        val response = orderPaymentApiClient.payOrderOnline(
            orderNumber = orderNumber,
            requestId = requestId,
            checkoutSessionId = checkoutSessionId,
            nativePaymentToken = nativePaymentToken,
        )
        // Only the exact string "SUCCESS" counts as paid. Any other result, including "URL",
        // yields false rather than throwing.
        return response.result == "SUCCESS"
    }

    override suspend fun fetchPaymentDetails(
        checkoutSessionId: CheckoutSessionId,
        orderNumber: String,
    ) = withContext(dispatcherProvider.io) {
        val response = orderPaymentApiClient.orderDetailWithPaymentDetails(checkoutSessionId, orderNumber)

        val paymentMethodResponse = response.checkout.paymentMethod
        // The isNative flag picks the variant. A native method whose params toMerchantParams
        // cannot map (it returns null) aborts the whole fetch rather than falling back to a card
        // method.
        val paymentMethod = if (paymentMethodResponse.isNative) {
            OrderPaymentDetails.PaymentMethod.Native(
                id = PaymentMethodId(paymentMethodResponse.skuId),
                name = paymentMethodResponse.name,
                uniqueName = paymentMethodResponse.uniqueName,
                merchantParams = paymentMethodResponse.params.toMerchantParams()
                    ?: error("Merchant params could not be mapped in native payment method."),
            )
        } else {
            OrderPaymentDetails.PaymentMethod.Card(
                id = PaymentMethodId(paymentMethodResponse.skuId),
                name = paymentMethodResponse.name,
                uniqueName = paymentMethodResponse.uniqueName,
            )
        }

        val paymentAmountResponse = response.priceSummary
        // A positive oneTimePriceTotal wins. Otherwise a positive verification amount is used. For
        // example, total 0.0 with verification 1.0 gives a CARD_VERIFICATION of 1.0, while 0.0
        // with null throws.
        val paymentAmount = resolve(
            oneTimePriceTotal = paymentAmountResponse.oneTimePriceTotal,
            paymentCardVerificationAmount = paymentAmountResponse.paymentCardVerificationAmount,
        ) ?: error("Cannot resolve PaymentAmount, either oneTimePriceTotal or paymentCardVerificationAmount has to be > 0")

        // As the last expression of the withContext block, this becomes the function's return
        // value.
        OrderPaymentDetails(
            paymentMethod = paymentMethod,
            paymentAmount = paymentAmount,
            orderNumber = OrderNumber(response.orderNumber),
            orderSecureNumber = OrderSecureNumber(response.orderSecureNumber),
        )
    }

    override suspend fun fetchPaymentGatewayUrl(
        checkoutSessionId: CheckoutSessionId,
        orderNumber: String,
        requestId: Uuid,
    ): Url {
        // With no token, the response is expected to carry result "URL" together with a redirect
        // address.
        val response = orderPaymentApiClient.payOrderOnline(
            orderNumber = orderNumber,
            requestId = requestId,
            checkoutSessionId = checkoutSessionId,
            nativePaymentToken = null,
        )

        // Any other result throws IllegalStateException here. A "URL" result without a redirect
        // throws on the next line.
        check(response.result == "URL") { "Incorrect result value (${response.result}) for generating payment gateway URL." }
        return response.redirect?.let { Url(it) } ?: error("No payment gateway URL in response.")
    }
}
