/*
 * Collects the five values the signing calls need from the onboarding state. The checks run in a
 * fixed order, and the first missing value throws an IllegalStateException naming it. The values
 * come back in the order session ID, contact, token, contract ID, transaction ID.
 */
package sk.o2.mojeo2.onboarding.domain

import sk.o2.base.Quintuple
import sk.o2.facereco.FaceRecoState
import sk.o2.mojeo2.checkout.CheckoutSessionId
import sk.o2.mojeo2.onboarding.EmailVerificationToken
import sk.o2.mojeo2.onboarding.OnboardingState

fun OnboardingState.extractSigningArgs(): Quintuple<CheckoutSessionId, OnboardingState.Contact, EmailVerificationToken, FaceRecoState.ContractId, FaceRecoState.TransactionId> {
    val checkoutSessionId = this.checkoutSessionId
        ?: error("No checkout session ID in onboarding state.")

    val contact = this.contact
        ?: error("No contact in onboarding state.")

    val emailVerificationToken = this.emailVerificationToken
        ?: error("No email verification token in onboarding state.")

    val faceRecoState = this.faceRecoState
        ?: error("No face reco contract ID in onboarding state.")

    // A face-reco state can exist without a contract ID. That case fails here with the same
    // message as a missing face-reco state.
    val contractId = faceRecoState.contractId
        ?: error("No face reco contract ID in onboarding state.")

    return Quintuple(
        checkoutSessionId,
        contact,
        emailVerificationToken,
        contractId,
        faceRecoState.transactionId,
    )
}
