/*
 * Anvil merges this interface into the OnboardingScope component, so the liveness check screen can
 * obtain its view model factory through this property.
 */
package sk.o2.mojeo2.onboarding.facereco.livenesscheck

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.facereco.livenesscheck.di.LivenessCheckViewModelFactory
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
interface LivenessCheckControllerComponent {
    val livenessCheckViewModelFactory: LivenessCheckViewModelFactory
}
