/*
 * Declares banner names for analytics, each paired with its event string.
 */
package sk.o2.mojeo2.dashboard

interface DashboardAnalytics {
    enum class BannerName(val value: String) { Bundling("bundling") }
}
