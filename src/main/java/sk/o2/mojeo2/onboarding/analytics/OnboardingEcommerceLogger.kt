/*
 * Reports one onboarding ecommerce step; it suspends so implementations can look up state before
 * sending.
 */
package sk.o2.mojeo2.onboarding.analytics

interface OnboardingEcommerceLogger {
    suspend fun log(event: EcommerceEvent)
}
