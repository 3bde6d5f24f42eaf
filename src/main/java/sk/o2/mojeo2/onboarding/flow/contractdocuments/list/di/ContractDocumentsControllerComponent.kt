/*
 * Anvil merges this interface into the OnboardingScope component, so holders of that component can
 * read a ContractDocumentsViewModelFactory.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.list.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
internal interface ContractDocumentsControllerComponent {
    val contractDocumentsViewModelFactory: ContractDocumentsViewModelFactory
}
