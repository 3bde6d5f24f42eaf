/*
 * Contributes to the onboarding-scoped dependency graph a property that supplies the email
 * verification view model factory.
 */
package sk.o2.mojeo2.onboarding.emailverification.di

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(OnboardingScope::class)
interface EmailVerificationControllerGraph {
    val emailVerificationViewModelFactory: EmailVerificationViewModelFactory
}
