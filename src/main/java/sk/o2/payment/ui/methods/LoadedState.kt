/*
 * Sub-state for loaded methods: listed items, idempotency values reused by payments from this
 * load, and card variants.
 */
package sk.o2.payment.ui.methods

import sk.o2.payment.model.CardPaymentMethod
import sk.o2.payment.model.PaymentMethodId

data class LoadedState(
    val items: List<PaymentMethodItem>,
    val idempotencyId: Long,
    val idempotencyHash: String,
    val registeredCardData: RegisteredCardData?,
    val forgetCardMethod: CardPaymentMethod?,
    val rememberCardMethod: CardPaymentMethod?,
    val lastUsedPaymentMethodId: PaymentMethodId?,
) : PaymentSubState()
