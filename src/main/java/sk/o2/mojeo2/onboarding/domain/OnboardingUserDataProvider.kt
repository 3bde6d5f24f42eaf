package sk.o2.mojeo2.onboarding.domain

/**
 * Declares no members, so it carries no behaviour by itself.
 */
interface OnboardingUserDataProvider
