/*
 * Declares an empty navigator interface for promo code input, with no members.
 */
package sk.o2.mojeo2.onboarding.promotion.inputpromocode

interface OnboardingPromoCodesNavigator {
}
