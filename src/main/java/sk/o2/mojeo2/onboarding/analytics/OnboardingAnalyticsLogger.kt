/*
 * Declares onboarding screen and event tracking with caller-built parameters, tied to a Scoped
 * lifecycle.
 */
package sk.o2.mojeo2.onboarding.analytics

import sk.o2.analytics.Analytics
import sk.o2.scoped.Scoped

interface OnboardingAnalyticsLogger : Scoped {
    fun trackScreen(screen: String)
    fun trackEvent(name: String, properties: Analytics.Params.() -> Unit)
}
