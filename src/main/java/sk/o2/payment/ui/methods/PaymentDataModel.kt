/*
 * Rebuilds a ProcessedPayment from its saved, serializable parameters, the reverse of what
 * PaymentMethodsViewModel.getErrorTitle encodes. The type picks the subclass, shared fields are
 * copied, and the method id is wrapped in PaymentMethodId.
 */
package sk.o2.payment.ui.methods

import sk.o2.payment.model.NativePaymentToken
import sk.o2.payment.model.PaymentMethodId
import sk.o2.payment.ui.methods.ProcessedPayment.SavedStateParams.Type.BANK
import sk.o2.payment.ui.methods.ProcessedPayment.SavedStateParams.Type.CARD
import sk.o2.payment.ui.methods.ProcessedPayment.SavedStateParams.Type.NATIVE

fun ProcessedPayment.SavedStateParams.toProcessedPayment(): ProcessedPayment {
    return when (type) {
        // BANK and CARD both need gatewayTag to be non-null, or this throws NullPointerException.
        BANK -> ProcessedPayment.ByGateway.Bank(
            amount = amount,
            paymentMethodId = PaymentMethodId(methodId),
            paymentMethodAnalyticsName = analyticsName,
            idempotencyId = idempotencyId,
            idempotencyHash = idempotencyHash,
            gatewayTag = gatewayTag!!,
        )
        // CARD also needs rememberCard to be non-null, while rememberCardUiText may stay null.
        CARD -> ProcessedPayment.ByGateway.Card(
            amount = amount,
            paymentMethodId = PaymentMethodId(methodId),
            paymentMethodAnalyticsName = analyticsName,
            idempotencyId = idempotencyId,
            idempotencyHash = idempotencyHash,
            gatewayTag = gatewayTag!!,
            rememberCardUiText = rememberCardUiText,
            rememberCard = rememberCard!!,
        )
        // A missing token stays null, and initiatePayment returns without fetching for a native
        // payment that has no token.
        NATIVE -> ProcessedPayment.Native(
            amount = amount,
            paymentMethodId = PaymentMethodId(methodId),
            paymentMethodAnalyticsName = analyticsName,
            idempotencyId = idempotencyId,
            idempotencyHash = idempotencyHash,
            nativePaymentToken = nativeToken?.let { NativePaymentToken(it) },
        )
    }
}
