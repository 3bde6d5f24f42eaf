/*
 * Declares an empty internal class with no members, so only its type carries meaning.
 */
package sk.o2.onboarding.di

internal class OnboardingScope
