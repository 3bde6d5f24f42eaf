/*
 * Subscribes to DraraTec additional voice and messages credit top-up events only while the
 * dashboard is visible and passes each one to DashboardViewModelSetup5Collector.
 */
package sk.o2.mojeo2.dashboard

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import sk.o2.mojeo2.draratec.credit.DraraTecAdditionalVoiceAndMessagesCreditTopUpPerformer

@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun DashboardViewModel.setup5() {
  // When visibility turns false, flatMapLatest cancels the events subscription and collects an
  // empty flow until the dashboard is visible again.
  visibilityObserver.isForeground
    .flatMapLatest { isVisible ->
      if (isVisible) draraTecAdditionalCreditTopUpPerformer.events
      else emptyFlow()
    }
    .collect(DashboardViewModelSetup5Collector<DraraTecAdditionalVoiceAndMessagesCreditTopUpPerformer.Event>(this))
}
