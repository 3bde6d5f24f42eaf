package sk.o2.mojeo2.onboarding.domain

/**
 * Decides the screen that follows the contacts step and the SIM type step, from the onboarding
 * state and what the checkout knows about the customer.
 */
interface OnboardingNextStepResolver {
    suspend fun resolveNextStepAfterEnteringContacts(): ContactsNextStep

    suspend fun resolveNextStepAfterSelectingSimType(): SimTypeNextStep
}
