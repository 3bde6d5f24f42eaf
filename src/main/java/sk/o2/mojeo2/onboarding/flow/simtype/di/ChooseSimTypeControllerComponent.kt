/*
 * Anvil adds this interface to the OnboardingScope component, so that component exposes a
 * ChooseSimTypeViewModelFactory for callers to obtain.
 */
package sk.o2.mojeo2.onboarding.flow.simtype.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
interface ChooseSimTypeControllerComponent {
    val chooseSimTypeViewModelFactory: ChooseSimTypeViewModelFactory
}
