package sk.o2.mojeo2.dashboard

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.take
import sk.o2.base.ext.delay

/** Initial popup trigger: waits 750ms after the first popup, then resolves and collects it once. */
internal class InitialPopupSetup(private val model: DashboardViewModel) {
    suspend fun run() {
        model.run {
            // Nulls are skipped. A newer popup cancels the pending initialPopupLatest flow, and
            // take(1) ends collection after one emission, so the collector runs once.
            initialPopupResolver.popup
                .filterNotNull()
                .delay(750.milliseconds)
                .flatMapLatest { popup ->
                    initialPopupLatest(model, popup)
                }
                .take(1)
                .collect(InitialPopupCollector(this))
        }
    }
}
