/*
 * Bundles the user auth repository and the onboarding auth repository as two public read-only
 * properties.
 */
package sk.o2.mojeo2

import sk.o2.auth.AuthRepository
import sk.o2.mojeo2.onboarding.auth.OnboardingAuthRepository

public class UserAndOnboardingAuthInitializer public constructor(
    public val userAuthRepository: AuthRepository,
    public val onboardingAuthRepository: OnboardingAuthRepository,
)
