/*
 * Exposes the contract document summary view model factory, contributed to the onboarding scope.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.summary.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
interface ContractDocumentSummaryControllerGraph {
    val contractDocumentSummaryViewModelFactory: ContractDocumentSummaryViewModelFactory
}
