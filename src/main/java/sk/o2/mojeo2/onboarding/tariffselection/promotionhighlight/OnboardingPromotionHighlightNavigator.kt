/*
 * Memberless type that the promotion highlight dialog controller implements.
 */
package sk.o2.mojeo2.onboarding.tariffselection.promotionhighlight

interface OnboardingPromotionHighlightNavigator
