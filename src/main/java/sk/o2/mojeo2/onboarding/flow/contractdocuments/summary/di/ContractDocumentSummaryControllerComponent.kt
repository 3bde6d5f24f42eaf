/*
 * Anvil merges this interface into the OnboardingScope component, so it exposes a
 * ContractDocumentSummaryViewModelFactory to code that holds that component.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.summary.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
internal interface ContractDocumentSummaryControllerComponent {
    val contractDocumentSummaryViewModelFactory: ContractDocumentSummaryViewModelFactory
}
