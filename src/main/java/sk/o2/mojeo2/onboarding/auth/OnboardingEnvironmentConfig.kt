package sk.o2.mojeo2.onboarding.auth

/**
 * Has no members, so implementations are told apart by type alone.
 */
interface OnboardingEnvironmentConfig
