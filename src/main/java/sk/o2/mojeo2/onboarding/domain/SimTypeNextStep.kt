package sk.o2.mojeo2.onboarding.domain

/**
 * Where the flow continues once the SIM type is chosen (or skipped).
 */
enum class SimTypeNextStep {
    CUSTOMER_TYPE_SELECTION,
    ENTREPRENEUR_CUSTOMER_DETAILS,
    EMAIL_VERIFICATION,
    DOCUMENT_TYPE_SELECTION,
}
