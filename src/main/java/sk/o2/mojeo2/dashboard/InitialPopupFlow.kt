/*
 * On a dashboard load, emits the given popup once into the calling collector; otherwise it emits
 * nothing, so it ends after at most one value.
 */
package sk.o2.mojeo2.dashboard

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf

private suspend fun FlowCollector<InitialPopupResolver.Popup>.emitInitialPopup(
    isDashboardLoad: Boolean,
    popup: InitialPopupResolver.Popup,
) {
    val flow = if (isDashboardLoad) flowOf(popup) else emptyFlow()
    flow.let { emitAll(it) }
}
