/*
 * Any parent component implementing ParentComponent must supply the factory that builds the
 * onboarding login controller's component.
 */
package sk.o2.mojeo2.onboarding.flow.login.di

import onboardinglogin.OnboardingLoginControllerComponentFactory

internal interface OnboardingLoginControllerComponent {

    interface ParentComponent {

        val onboardingLoginControllerComponentFactory: OnboardingLoginControllerComponentFactory
    }
}
