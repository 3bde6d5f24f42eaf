package sk.o2.mojeo2.onboarding.domain

/**
 * What happened to a contract document, as reported to the contract service; value is the name
 * sent on the wire.
 */
enum class ContractDocumentNotificationType(val value: String) {
    AGREEMENT_OPENED("AGREEMENT_OPENED"),
    AGREEMENT_READ("AGREEMENT_READ"),
    IDENTITY_CONFIRMED("IDENTITY_CONFIRMED"),
}
