/*
 * A registered card method with the stored card, if any, and consent status.
 */
package sk.o2.payment.ui.methods

import sk.o2.payment.model.CardPaymentMethod
import sk.o2.registeredcard.RegisteredCard

data class RegisteredCardData(
    val method: CardPaymentMethod,
    val registeredCard: RegisteredCard?,
    val isConsentGiven: Boolean,
)
