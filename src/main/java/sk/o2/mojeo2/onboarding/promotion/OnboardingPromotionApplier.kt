/*
 * Declares no members; the applier implementation binds to it.
 */
package sk.o2.mojeo2.onboarding.promotion

interface OnboardingPromotionApplier
