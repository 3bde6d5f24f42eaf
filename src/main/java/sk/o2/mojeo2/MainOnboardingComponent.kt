/*
 * Empty interface that Anvil contributes to the OnboardingScope component; it adds no getters.
 */
package sk.o2.mojeo2

import com.squareup.anvil.annotations.ContributesTo

import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
interface MainOnboardingComponent
