/*
 * Turns a numeric deep link type and its argument list into navigation through
 * router.deeplinkControllerSetter. Types 1 to 3 share one pattern: open a service detail under the
 * matching ServicesFocus tab when an id is given, otherwise open the tab itself. Type 0 replaces
 * the whole back stack with a fixed chain of three controllers, and any other type opens a service
 * category or falls back to a bottom tab. As a () -> Unit it can be stored and run later, and each
 * call reads the current setter from the router.
 */
package sk.o2.mojeo2

import sk.o2.mojeo2.base.ServicesFocus
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.bundling.bundling.BundlingController
import sk.o2.mojeo2.bundling.cashback.claim.BundlingCashbackClaimController
import sk.o2.mojeo2.bundling.cashback.transactions.BundlingCashbackTransactionsController
import sk.o2.mojeo2.main.BottomTabInfo
import sk.o2.mojeo2.main.MainController
import sk.o2.servicedetails.ServiceUiCategoryId
import sk.o2.services.ServiceRemoteId

/**
 * Opens a deep link target: 0 bundling cashback, 1 packages, 2 services, 3 discounts,
 * anything else a service category.
 */
class DeeplinkAction(
    private val args: List<Any?>,
    private val router: DeepLinkRouter,
    private val type: Int
) : () -> Unit {
    /**
     * Only the type chooses the branch. Of args, only index 2 is ever read, and it picks the exact
     * screen within that branch.
     */
    override fun invoke(): Unit = when (type) {
        1 -> {
            val controllerSetter = router.deeplinkControllerSetter
            // getOrNull gives null when args has fewer than three items, so a two-item list opens
            // the packages tab. A non-null value that is not a String makes the cast throw
            // ClassCastException. Unlike the category branch, an empty string is not filtered and
            // still becomes a ServiceRemoteId.
            val serviceId = (args.getOrNull(2) as String?)?.let { ServiceRemoteId(it) }
            if (serviceId != null) {
                controllerSetter.showServiceDetail(ServicesFocus.Tab(ServicesFocus.Tab.Type.PACKAGES), serviceId)
            } else {
                controllerSetter.showServices(ServicesFocus.Tab(ServicesFocus.Tab.Type.PACKAGES))
            }
        }
        2 -> {
            val controllerSetter = router.deeplinkControllerSetter
            val serviceId = (args.getOrNull(2) as String?)?.let { ServiceRemoteId(it) }
            if (serviceId != null) {
                controllerSetter.showServiceDetail(ServicesFocus.Tab(ServicesFocus.Tab.Type.SERVICES), serviceId)
            } else {
                controllerSetter.showServices(ServicesFocus.Tab(ServicesFocus.Tab.Type.SERVICES))
            }
        }
        3 -> {
            val controllerSetter = router.deeplinkControllerSetter
            val serviceId = (args.getOrNull(2) as String?)?.let { ServiceRemoteId(it) }
            if (serviceId != null) {
                controllerSetter.showServiceDetail(ServicesFocus.Tab(ServicesFocus.Tab.Type.DISCOUNTS), serviceId)
            } else {
                controllerSetter.showServices(ServicesFocus.Tab(ServicesFocus.Tab.Type.DISCOUNTS))
            }
        }
        0 -> {
            val controllerSetter = router.deeplinkControllerSetter
            // This is a plain equality check, so a missing or non-String argument never throws
            // here and simply selects the claim screen.
            if (args.getOrNull(2) == "history") {
                // setBackstack replaces the whole stack and drops whatever was shown before. The
                // last transaction becomes the visible screen, so back goes to BundlingController
                // and then to MainController on the OTHER tab.
                controllerSetter.router.setBackstack(
                    listOf(
                        MainController(BottomTabInfo.OTHER).toClipRectTransaction(),
                        BundlingController(false).toClipRectTransaction(),
                        BundlingCashbackTransactionsController().toClipRectTransaction()
                    ),
                    null
                )
            } else {
                controllerSetter.router.setBackstack(
                    listOf(
                        MainController(BottomTabInfo.OTHER).toClipRectTransaction(),
                        BundlingController(false).toClipRectTransaction(),
                        BundlingCashbackClaimController().toClipRectTransaction()
                    ),
                    null
                )
            }
        }
        else -> {
            val controllerSetter = router.deeplinkControllerSetter
            // An empty id, like a missing argument, falls back to
            // the services bottom tab.
            val serviceCategoryId = (args.getOrNull(2) as String?)?.takeIf { it.isNotEmpty() }?.let(::ServiceUiCategoryId)
            if (serviceCategoryId != null) {
                controllerSetter.showServices(ServicesFocus.Category(serviceCategoryId))
            } else {
                controllerSetter.showMainTab(BottomTabInfo.SERVICES)
            }
        }
    }
}
