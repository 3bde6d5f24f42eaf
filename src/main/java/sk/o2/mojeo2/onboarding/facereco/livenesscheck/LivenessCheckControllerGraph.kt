/*
 * Declares, through Metro's ContributesTo, that the onboarding-scoped graph exposes a
 * LivenessCheckViewModelFactory, which LivenessCheckController reads when it builds its view
 * model.
 */
package sk.o2.mojeo2.onboarding.facereco.livenesscheck

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesTo
import sk.o2.facereco.livenesscheck.di.LivenessCheckViewModelFactory

@ContributesTo(OnboardingScope::class)
public interface LivenessCheckControllerGraph {

    public val livenessCheckViewModelFactory: LivenessCheckViewModelFactory
}
