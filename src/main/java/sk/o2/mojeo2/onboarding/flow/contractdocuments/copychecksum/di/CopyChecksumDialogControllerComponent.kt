/*
 * Anvil merges this interface into the OnboardingScope component, so code that holds that
 * component can read a CopyChecksumViewModelFactory from it.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.copychecksum.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
internal interface CopyChecksumDialogControllerComponent {
    val copyChecksumViewModelFactory: CopyChecksumViewModelFactory
}
