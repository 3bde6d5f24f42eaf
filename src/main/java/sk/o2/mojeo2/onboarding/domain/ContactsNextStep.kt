/*
 * Sealed result that tells where the flow goes after contacts, with three outcomes. The two skip
 * variants carry the transaction type state or the SimTypeNextStep to go to instead.
 */
package sk.o2.mojeo2.onboarding.domain

import sk.o2.mojeo2.onboarding.OnboardingState

/**
 * Where the flow continues after the contacts step.
 */
public sealed interface ContactsNextStep {
    public data object ProceedToTransactionTypeSelection : ContactsNextStep
    public data class SkipTransactionTypeSelection(val next: OnboardingState.TransactionType) : ContactsNextStep
    public data class SkipSimTypeAndProceed(val next: SimTypeNextStep) : ContactsNextStep
}
