/*
 * Exposes the entrepreneur details view model factory to the onboarding-scoped dependency graph.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.details.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
interface EntrepreneurDetailsControllerGraph {
    val entrepreneurDetailsViewModelFactory: EntrepreneurDetailsViewModelFactory
}
