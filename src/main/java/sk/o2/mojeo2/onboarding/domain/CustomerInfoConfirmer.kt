package sk.o2.mojeo2.onboarding.domain

import sk.o2.base.Quadruple
import sk.o2.facereco.FaceRecoState
import sk.o2.mojeo2.checkout.CheckoutSessionId
import sk.o2.mojeo2.onboarding.EmailVerificationToken
import sk.o2.mojeo2.onboarding.OnboardingState

/**
 * Requires all four fields in the state. The first missing one throws IllegalStateException
 * through error(), so a partly filled result is never returned.
 */
internal fun confirmCustomerInfo(state: OnboardingState): Quadruple<CheckoutSessionId, OnboardingState.Contact, EmailVerificationToken, FaceRecoState.ContractId> {
    val checkoutSessionId = state.checkoutSessionId ?: error("No checkout session ID in onboarding state.")
    val contact = state.contact ?: error("No contact in onboarding state.")
    val emailVerificationToken =
        state.emailVerificationToken ?: error("No email verification token in onboarding state.")
    // The face reco transaction ID is passed on as the contract ID.
    val transactionId = state.faceRecoState?.transactionId ?: error("No face reco transaction ID in onboarding state.")

    return Quadruple(
        checkoutSessionId,
        contact,
        EmailVerificationToken(emailVerificationToken),
        FaceRecoState.ContractId(transactionId),
    )
}
