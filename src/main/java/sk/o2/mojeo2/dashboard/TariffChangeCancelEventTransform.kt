/*
 * Forwards the view model's tariff-change cancel events to the collector only while visible;
 * otherwise it emits nothing and returns at once.
 */
package sk.o2.mojeo2.dashboard

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

import sk.o2.mojeo2.tariffchange.TariffChangeCanceler

private suspend fun FlowCollector<TariffChangeCanceler.Event>.emitTariffChangeCancelEvents(
    isVisible: Boolean,
    viewModel: DashboardViewModel,
) {
    emitAll(if (isVisible) viewModel.tariffChangeCanceler.events else emptyFlow())
}
