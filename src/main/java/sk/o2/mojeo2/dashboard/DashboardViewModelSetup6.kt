/*
 * Starts the dashboard's marketing approvals display.
 */
package sk.o2.mojeo2.dashboard

internal suspend fun DashboardViewModel.setup6() {
  showMarketingApprovals()
}
