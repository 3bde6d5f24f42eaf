package sk.o2.payment.ui.methods

import kotlinx.serialization.Serializable
import sk.o2.payment.model.NativePaymentToken
import sk.o2.payment.model.PaymentMethodId

/**
 * The payment in progress: what is paid, with which method, and under which idempotency pair.
 */
sealed class ProcessedPayment {
    abstract val amount: Double
    abstract val paymentMethodId: PaymentMethodId
    abstract val paymentMethodAnalyticsName: String
    abstract val idempotencyId: Long
    abstract val idempotencyHash: String

    /**
     * Paid on the gateway's page; the result comes back tagged with gatewayTag.
     */
    sealed class ByGateway : ProcessedPayment() {
        abstract val gatewayTag: String

        data class Bank(
            override val amount: Double,
            override val paymentMethodId: PaymentMethodId,
            override val paymentMethodAnalyticsName: String,
            override val idempotencyId: Long,
            override val idempotencyHash: String,
            override val gatewayTag: String,
        ) : ByGateway()

        data class Card(
            override val amount: Double,
            override val paymentMethodId: PaymentMethodId,
            override val paymentMethodAnalyticsName: String,
            override val idempotencyId: Long,
            override val idempotencyHash: String,
            override val gatewayTag: String,
            val rememberCardUiText: String?,
            val rememberCard: Boolean,
        ) : ByGateway()
    }

    /**
     * Paid through the phone's wallet; the token is set once the wallet has authorized it.
     */
    data class Native(
        override val amount: Double,
        override val paymentMethodId: PaymentMethodId,
        override val paymentMethodAnalyticsName: String,
        override val idempotencyId: Long,
        override val idempotencyHash: String,
        val nativePaymentToken: NativePaymentToken? = null,
    ) : ProcessedPayment()

    /**
     * What is saved of a payment in progress, so it survives the process being recreated. The
     * trailing fields apply to one type only and are null for the others.
     */
    @Serializable
    data class SavedStateParams(
        val type: Type,
        val amount: Double,
        val methodId: String,
        val analyticsName: String,
        val idempotencyId: Long,
        val idempotencyHash: String,
        val gatewayTag: String?,
        val rememberCard: Boolean?,
        val rememberCardUiText: String?,
        val nativeToken: String?,
    ) {
        enum class Type {
            BANK,
            CARD,
            NATIVE,
        }
    }
}
