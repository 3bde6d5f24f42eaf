package sk.o2.mojeo2

import sk.o2.mojeo2.onboarding.auth.OnboardingEnvironmentConfig

/**
 * This class declares no members, so the interface cannot require any.
 */
class OnboardingEnvironmentConfigImpl : OnboardingEnvironmentConfig
