/*
 * Adds to the onboarding scope's graph an accessor that hands out the contract-document detail
 * view-model factory.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.detail.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
interface ContractDocumentDetailControllerGraph {
    val contractDocumentDetailViewModelFactory: ContractDocumentDetailViewModelFactory
}
