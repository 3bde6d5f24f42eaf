/*
 * Asks the in-app review displayer to show its prompt when needed.
 */
package sk.o2.mojeo2.dashboard

internal suspend fun DashboardViewModel.setup2() {
  inAppReviewDisplayer.displayIfNecessary()
}
