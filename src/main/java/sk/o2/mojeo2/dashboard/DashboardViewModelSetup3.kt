/*
 * Subscribes to service usage reset events only while the dashboard is in the foreground and hands
 * each event to DashboardViewModelSetup3Collector.
 */
package sk.o2.mojeo2.dashboard

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import sk.o2.mojeo2.usage.ServiceUsageResetter

@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun DashboardViewModel.setup3() {
  // flatMapLatest cancels the previous inner flow on every visibility change, so background
  // periods collect an empty flow instead.
  visibilityObserver.isForeground
    .flatMapLatest { isVisible ->
      if (isVisible) serviceUsageResetter.events
      else emptyFlow()
    }
    .collect(DashboardViewModelSetup3Collector<ServiceUsageResetter.Event>(this))
}
