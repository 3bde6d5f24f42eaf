package sk.o2.mojeo2.dashboard

import kotlinx.coroutines.flow.first
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.nbo.NboId

private suspend fun openNboDetail(vm: DashboardViewModel, id: NboId) {
    // Takes a single snapshot of the offers; an id not in it opens nothing.
    val nbo = vm.nboRepository.observeNbos().first().firstOrNull { it.id == id } ?: return
    vm.analytics.analytics.trackEvent("app_nbo_offer_detail", DashboardStringLambdas(nbo.title(), 0))
    // Without a parent router, no detail screen is pushed.
    vm.controller.parentController?.router?.pushController(
        vm.controller.controllerRegistryOf().controllerFor(nbo).toClipRectTransaction()
    )
}
