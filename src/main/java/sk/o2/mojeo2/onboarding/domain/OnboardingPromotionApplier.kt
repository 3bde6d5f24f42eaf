/*
 * Declares an empty interface that OnboardingPromotionApplierImpl is bound to.
 */
package sk.o2.mojeo2.onboarding.domain

public interface OnboardingPromotionApplier {
}
