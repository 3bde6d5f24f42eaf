package sk.o2.mojeo2.onboarding.domain

/**
 * Marker interface with no members; it declares no contract of its own.
 */
interface OnboardingNextStepResolver
