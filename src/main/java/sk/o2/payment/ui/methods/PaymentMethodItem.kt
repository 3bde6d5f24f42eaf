/*
 * One listed payment method paired with whether it is selected.
 */
package sk.o2.payment.ui.methods

import sk.o2.payment.model.PaymentMethod

data class PaymentMethodItem(
    val paymentMethod: PaymentMethod,
    val isSelected: Boolean,
)
