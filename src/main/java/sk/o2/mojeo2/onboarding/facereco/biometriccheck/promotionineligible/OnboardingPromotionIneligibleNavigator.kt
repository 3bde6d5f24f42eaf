/*
 * A marker interface with no members that the dialog controller implements.
 */
package sk.o2.mojeo2.onboarding.facereco.biometriccheck.promotionineligible

internal interface OnboardingPromotionIneligibleNavigator
