/*
 * Contributes to AppScope rather than OnboardingScope, so OnboardingLoginViewModelFactory is
 * reachable from the application-wide component.
 */
package sk.o2.mojeo2.onboarding.login.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.AppScope

@ContributesTo(scope = AppScope::class)
interface OnboardingLoginControllerComponent {
    val onboardingLoginViewModelFactory: OnboardingLoginViewModelFactory
}
