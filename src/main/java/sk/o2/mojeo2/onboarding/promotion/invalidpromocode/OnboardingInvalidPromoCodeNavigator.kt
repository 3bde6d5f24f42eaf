/*
 * Declares an empty navigator interface for the invalid promo code dialog, with no members.
 */
package sk.o2.mojeo2.onboarding.promotion.invalidpromocode

interface OnboardingInvalidPromoCodeNavigator {
}
