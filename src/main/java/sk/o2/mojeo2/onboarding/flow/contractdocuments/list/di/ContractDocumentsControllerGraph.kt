/*
 * Contributes an accessor to the onboarding-scoped graph so the contract documents view-model
 * factory can be fetched.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.list.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(scope = OnboardingScope::class)
interface ContractDocumentsControllerGraph {
    val contractDocumentsViewModelFactory: ContractDocumentsViewModelFactory
}
