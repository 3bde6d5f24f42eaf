/*
 * Exposes the signature dialog's view model factory, contributed to the onboarding scope so that
 * scope's graph provides it.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.summary.confirm.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
interface ConfirmContractDocumentsSignatureDialogControllerGraph {
    val confirmContractDocumentsSignatureViewModelFactory: ConfirmContractDocumentsSignatureViewModelFactory
}
