/*
 * Adds to the onboarding scope's graph an accessor that gives biometric-check code its view-model
 * factory.
 */
package sk.o2.mojeo2.onboarding.facereco.biometriccheck.di

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(OnboardingScope::class)
interface BiometricCheckControllerGraph {
    val biometricCheckViewModelFactory: BiometricCheckViewModelFactory
}
