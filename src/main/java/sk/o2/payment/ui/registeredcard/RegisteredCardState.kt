package sk.o2.payment.ui.registeredcard

import sk.o2.registeredcard.RegisteredCard

public sealed class RegisteredCardState {
    public data object Uninitialized : RegisteredCardState()
    public data object NoCard : RegisteredCardState()
    /**
     * Both subtypes carry the card, so callers can read card without first checking
     * whether consent is stale.
     */
    public sealed class HasCard : RegisteredCardState() {
        public abstract val card: RegisteredCard
        public data class Ok(override val card: RegisteredCard) : HasCard()
        public data class StaleConsent(override val card: RegisteredCard) : HasCard()
    }
}
