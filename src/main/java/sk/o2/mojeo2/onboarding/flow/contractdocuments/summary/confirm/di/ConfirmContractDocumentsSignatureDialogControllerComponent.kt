/*
 * Anvil merges this interface into the OnboardingScope component, so code holding that component
 * can obtain a ConfirmContractDocumentsSignatureViewModelFactory through its property.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.summary.confirm.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
internal interface ConfirmContractDocumentsSignatureDialogControllerComponent {
    val confirmContractDocumentsSignatureViewModelFactory: ConfirmContractDocumentsSignatureViewModelFactory
}
