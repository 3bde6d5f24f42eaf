package sk.o2.mojeo2.onboarding.domain

/**
 * The events the app reports while the customer goes through the contract documents; value is the
 * event name sent to the backend. Written from its callers (the contract document opener).
 */
enum class ContractDocumentNotificationType(val value: String) {
    AGREEMENT_OPENED("AGREEMENT_OPENED"),
    AGREEMENT_READ("AGREEMENT_READ"),
    IDENTITY_CONFIRMED("IDENTITY_CONFIRMED"),
}
