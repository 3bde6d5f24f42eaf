/*
 * Adds a DraraTecErrorDialogViewModelFactory accessor to the component Anvil merges for
 * OnboardingScope, so onboarding code can read it.
 */
package sk.o2.mojeo2.onboarding.flow.transactiontype.draratec.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
interface DraraTecErrorDialogControllerComponent {
    val draraTecErrorDialogViewModelFactory: DraraTecErrorDialogViewModelFactory
}
