/*
 * Looks up an offer by id in the first snapshot of offers, logs its detail view, and pushes its
 * detail screen onto the parent router.
 */
package sk.o2.mojeo2.dashboard

import kotlinx.coroutines.flow.first
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.nbo.NboId

internal suspend fun openNboDetail(vm: DashboardViewModel, id: NboId) {
    // Only the current list is read, and an unknown id returns silently with no event or
    // navigation.
    val nbo = vm.nboRepository.observeNbos().first().firstOrNull { it.id == id } ?: return
    // A missing offer name is logged as an empty string.
    vm.analytics.analytics.trackEvent("app_nbo_offer_detail") { putString("offer_name", nbo.header ?: "") }
    // With no parent controller or router nothing is pushed, though the event was already logged.
    vm.controller.parentController?.router?.pushController(
        controllerRegistryOf(vm.controller).openBaseCompose(nbo).toClipRectTransaction()
    )
}
