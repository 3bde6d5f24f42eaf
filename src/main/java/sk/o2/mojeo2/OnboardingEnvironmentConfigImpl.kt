package sk.o2.mojeo2

import sk.o2.mojeo2.onboarding.auth.OnboardingEnvironmentConfig

/**
 * The OAuth client of the purchase flow on the auth host of [sk.o2.base.EnvironmentConfig].
 */
class OnboardingEnvironmentConfigImpl : OnboardingEnvironmentConfig {
    override val authClientId = "mojeo2-onboarding"
    override val authClientSecret = ""
}
