package sk.o2.payment.ui.registeredcard

import sk.o2.registeredcard.RegisteredCard

public sealed class RegisteredCardState {
    public data object Uninitialized : RegisteredCardState()
    public data object NoCard : RegisteredCardState()
    /**
     * Both subtypes carry the card, so callers can read registeredCard without first checking
     * whether consent is stale.
     */
    public sealed class HasCard : RegisteredCardState() {
        public abstract val registeredCard: RegisteredCard
        public data class Ok(override val registeredCard: RegisteredCard) : HasCard()
        public data class StaleConsent(override val registeredCard: RegisteredCard) : HasCard()
    }
}
