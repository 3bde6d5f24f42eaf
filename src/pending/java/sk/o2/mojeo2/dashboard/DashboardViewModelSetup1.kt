/*
 * Publishes dashboard items, built on the default dispatcher, into mutableState while skipping
 * consecutive equal values.
 */
package sk.o2.mojeo2.dashboard

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

internal suspend fun DashboardViewModel.setup1() {
  // flowOn moves only the upstream item building off the collector's dispatcher.
  itemsProvider.items(this::dashboardStateProvider)
    .flowOn(dispatcherProvider.default)
    .distinctUntilChanged()
    .collect {
      mutableState.value = it
    }
}
