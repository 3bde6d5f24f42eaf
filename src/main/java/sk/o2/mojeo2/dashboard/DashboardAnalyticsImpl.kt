/*
 * Sends a "banner_displayed" event for the home page section, tagged with the banner's string
 * value.
 */
package sk.o2.mojeo2.dashboard

import sk.o2.analytics.Analytics

class DashboardAnalyticsImpl(
    internal val analytics: Analytics,
) : DashboardAnalytics {
    fun trackBannerDisplayed(bannerName: DashboardAnalytics.BannerName) {
        analytics.trackEvent("banner_displayed") {
            putString("section", "home page")
            putString("banner_name", bannerName.value)
        }
    }
}
