package sk.o2.payment.ui.methods

import sk.o2.base.Fail
import sk.o2.base.Signal
import sk.o2.base.Success
import sk.o2.payment.model.CardPaymentMethod
import sk.o2.payment.model.PaymentMethodId
import sk.o2.payment.model.PaymentMethodsInfo
import sk.o2.registeredcard.RegisteredCard

/**
 * Builds the screen's sub-state from the loaded methods, the stored card and its consent. Card
 * methods are listed once, at the place of the first one; the forget, remember and registered
 * variants are kept apart for the card flows.
 */
fun PaymentSubStateMapper(
    methods: Signal<PaymentMethodsInfo>,
    registeredCard: RegisteredCard?,
    isCardConsentGiven: Boolean,
    lastUsedPaymentMethodId: PaymentMethodId?,
): PaymentSubState = when (methods) {
    is Fail -> ErrorState(methods.throwable)
    is Success -> {
        val info = methods.value
        val cardMethods = info.methods.filterIsInstance<CardPaymentMethod>()
        val firstCardMethod = cardMethods.firstOrNull()
        val registeredCardMethod = cardMethods.firstOrNull { it.usage == CardPaymentMethod.Usage.REGISTERED }
        LoadedState(
            items = info.methods
                .filter { it !is CardPaymentMethod || it === firstCardMethod }
                .map { PaymentMethodItem(paymentMethod = it, isSelected = false) },
            idempotencyId = info.idempotencyId,
            idempotencyHash = info.idempotencyHash,
            registeredCardData = registeredCardMethod?.let {
                RegisteredCardData(
                    method = it,
                    registeredCard = registeredCard,
                    isConsentGiven = isCardConsentGiven,
                )
            },
            forgetCardMethod = cardMethods.firstOrNull { it.usage == CardPaymentMethod.Usage.FORGET },
            rememberCardMethod = cardMethods.firstOrNull { it.usage == CardPaymentMethod.Usage.REMEMBER },
            lastUsedPaymentMethodId = lastUsedPaymentMethodId,
        )
    }
    else -> LoadingState
}
