/*
 * Maps each onboarding exit source screen to the lowercase string that the call-me-back request
 * sends as its source screen.
 */
package sk.o2.mojeo2.onboarding.exit.callmeback

import sk.o2.mojeo2.base.OnboardingExitSourceScreen

/**
 * The when is an expression body with no else branch, so adding an entry to
 * OnboardingExitSourceScreen breaks compilation until it gets a string here. Most strings are the
 * entry name in lower case, but TARIFF maps to "tariff_selection".
 */
internal val OnboardingExitSourceScreen.value
  get() =
    when (this) {
      OnboardingExitSourceScreen.TARIFF -> "tariff_selection"
      OnboardingExitSourceScreen.DISCLAIMER -> "disclaimer"
      OnboardingExitSourceScreen.CONTACT -> "contact"
      OnboardingExitSourceScreen.TRANSACTION_SELECTION -> "transaction_selection"
      OnboardingExitSourceScreen.CUSTOMER_TYPE -> "customer_type"
      OnboardingExitSourceScreen.ENTREPRENEUR_DATA -> "entrepreneur_data"
      OnboardingExitSourceScreen.EMAIL_VERIFICATION -> "email_verification"
      OnboardingExitSourceScreen.DOCUMENT_CAPTURE -> "document_capture"
      OnboardingExitSourceScreen.DOCUMENT_REVIEW -> "document_review"
      OnboardingExitSourceScreen.FACE_CONSENT -> "face_consent"
      OnboardingExitSourceScreen.FACE_CAPTURE -> "face_capture"
      OnboardingExitSourceScreen.LIVENESS_CHECK -> "liveness_check"
      OnboardingExitSourceScreen.BIOMETRIC_CHECK -> "biometric_check"
      OnboardingExitSourceScreen.DEPOSIT -> "deposit"
      OnboardingExitSourceScreen.DELIVERY_METHOD -> "delivery_method"
      OnboardingExitSourceScreen.PAYMENT_METHOD -> "payment_method"
      OnboardingExitSourceScreen.SUMMARY -> "summary"
      OnboardingExitSourceScreen.DIGITAL_SIGNATURE -> "digital_signature"
      OnboardingExitSourceScreen.PAYMENT -> "payment"
      OnboardingExitSourceScreen.SIM_TYPE -> "sim_type"
      OnboardingExitSourceScreen.ESIM_ACTIVATION -> "esim_activation"
    }
