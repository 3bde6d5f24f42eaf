/*
 * Declares a navigator interface with no members, which the FAQ controller implements.
 */
package sk.o2.mojeo2.onboarding.tariffselection.promotionfaq

interface OnboardingPromotionFaqNavigator
