/*
 * Subscribes to tariff change cancel events only while the dashboard is in the foreground and
 * passes each one to DashboardViewModelSetup4Collector.
 */
package sk.o2.mojeo2.dashboard

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import sk.o2.mojeo2.tariffchange.TariffChangeCanceler

@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun DashboardViewModel.setup4() {
  // flatMapLatest swaps to an empty flow whenever the dashboard leaves the foreground.
  visibilityObserver.isForeground
    .flatMapLatest { isVisible ->
      if (isVisible) tariffChangeCanceler.events
      else emptyFlow()
    }
    .collect(DashboardViewModelSetup4Collector<TariffChangeCanceler.Event>(this))
}
