package sk.o2.mojeo2.base

/**
 * The onboarding screen from which the user chose to leave the flow.
 */
enum class OnboardingExitSourceScreen {
    TARIFF,
    DISCLAIMER,
    CONTACT,
    TRANSACTION_SELECTION,
    CUSTOMER_TYPE,
    ENTREPRENEUR_DATA,
    EMAIL_VERIFICATION,
    DOCUMENT_CAPTURE,
    DOCUMENT_REVIEW,
    FACE_CONSENT,
    FACE_CAPTURE,
    LIVENESS_CHECK,
    BIOMETRIC_CHECK,
    DEPOSIT,
    DELIVERY_METHOD,
    PAYMENT_METHOD,
    SUMMARY,
    DIGITAL_SIGNATURE,
    PAYMENT,
    SIM_TYPE,
    ESIM_ACTIVATION,
}
