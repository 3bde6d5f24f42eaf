/*
 * Exposes the exit view model factory to any dependency graph built for OnboardingScope.
 */
package sk.o2.mojeo2.onboarding.exit.confirmation.di

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(scope = OnboardingScope::class)
public interface ExitControllerGraph {
    public val exitViewModelFactory: ExitViewModelFactory
}
