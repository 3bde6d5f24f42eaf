/*
 * One function object with two jobs chosen by index: index 0 returns a copy of a
 * TariffSelectionViewModel.State with selectedTariffId set. Any other index writes selected_tariff
 * into analytics params and returns Unit; a wrong argument type fails the cast.
 */
package sk.o2.mojeo2.onboarding.tariffselection

import sk.o2.analytics.Analytics
import sk.o2.mojeo2.onboarding.tariffselection.TariffSelectionViewModel.State
import sk.o2.tariff.TariffId

internal class SelectedTariffHandler(
    private val tariffId: TariffId,
    private val index: Int,
) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any {
        return when (index) {
            0 -> {
                val tariffSelectionState = argument as State
                tariffSelectionState.copy(selectedTariffId = tariffId)
            }
            else -> {
                val logAnalyticsEvent = argument as Analytics.Params
                logAnalyticsEvent.putString("selected_tariff", tariffId.value)
                Unit
            }
        }
    }
}
