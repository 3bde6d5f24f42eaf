package sk.o2.mojeo2.onboarding.domain

import sk.o2.base.Quadruple
import sk.o2.facereco.FaceRecoState
import sk.o2.mojeo2.checkout.CheckoutSessionId
import sk.o2.mojeo2.onboarding.EmailVerificationToken
import sk.o2.mojeo2.onboarding.OnboardingState

/**
 * Confirms the customer's identified data at the end of face recognition and tells which step
 * follows. Written from its callers: the biometric check view model (which routes on the result)
 * and CustomerInfoConfirmerImpl.
 */
interface CustomerInfoConfirmer {
    suspend fun confirmCustomerInfo(): Result

    enum class Result {
        GO_TO_PRODUCT_LIST_SELECTION,
        GO_TO_DEPOSIT,
    }
}

/**
 * Requires all four fields in the state. The first missing one throws IllegalStateException
 * through error(), so a partly filled result is never returned.
 */
internal fun extractSigningArgs(state: OnboardingState, faceRecoState: FaceRecoState?): Quadruple<CheckoutSessionId, OnboardingState.Contact, EmailVerificationToken, FaceRecoState> {
    val checkoutSessionId = state.checkoutSessionId ?: error("No checkout session ID in onboarding state.")
    val contact = state.contact ?: error("No contact in onboarding state.")
    val emailVerificationToken =
        state.emailVerificationToken ?: error("No email verification token in onboarding state.")
    // The face reco state carries the transaction and contract IDs the confirmation is signed with.
    faceRecoState ?: error("No face reco transaction ID in onboarding state.")

    return Quadruple(
        checkoutSessionId,
        contact,
        emailVerificationToken,
        faceRecoState,
    )
}
