/*
 * Hosts the packages-and-services screen as a bottom-navigation tab. The secondary constructor
 * packs an optional initial focus into the Bundle, and createViewModel reads it back when it
 * builds ServicesViewModel from the repositories in ServicesControllerGraph. The controller passes
 * itself to the view model as its navigator. Each time the tab is prepared, a scroll event is
 * triggered, while service-detail and device-budget screens are pushed onto the parent
 * controller's router.
 */
package sk.o2.mojeo2.services

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.compose.stateevents.StateEventWithContentConsumed
import sk.o2.compose.stateevents.StateEventWithContentTriggered
import sk.o2.conductor.util.BottomNavChild
import sk.o2.conductor.util.BottomNavControllerHelper
import sk.o2.mojeo2.base.ServiceBottomTabArgs
import sk.o2.mojeo2.base.ServicesFocus
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.services.di.ServicesControllerGraph
import sk.o2.servicedetails.ServiceUiCategoryId
import sk.o2.services.ServiceRemoteId

class ServicesController(bundle: Bundle) :
    BaseComposeController<ServicesControllerGraph, ServicesViewModel>(bundle),
    BottomNavChild<ServiceBottomTabArgs>,
    ServicesNavigator,
    Analytics.TracksScreenView {

    /**
     * The bottom tab's args: a preselected tab is stored by its ordinal, a category by its id.
     */
    constructor(args: ServiceBottomTabArgs?) : this(
        Bundle().apply {
            // Only the enum ordinal is stored, so createViewModel rebuilds the type with
            // entries[ordinal]. Reordering ServicesFocus.Tab.Type would therefore change which tab
            // a saved bundle restores; for example, a stored 1 always maps back to whatever is
            // second in entries.
            when (val focus = args?.initialFocus) {
                is ServicesFocus.Tab -> putInt("args.preselect_tab", focus.tabType.ordinal)
                is ServicesFocus.Category -> putString("args.preselect_category_id", focus.categoryId.value)
                // With no focus, both keys are left unset, so createViewModel finds neither of
                // them and passes a null focus.
                null -> Unit
            }
        },
    )

    /**
     * The screen name and group are constants, so every instance of this controller reports the
     * same analytics screen.
     */
    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
        Analytics.ScreenNameAndGroup(screenName = "Balíčky", group = "packages_and_services")

    @Composable
    override fun ServicesViewModel.renderScreen() {
        ServicesScreen(model = this)
    }

    /**
     * Each tab preparation replaces the view model's scrollEvent with a freshly triggered
     * ScrollTarget(0, true), so the event fires again even if an earlier one was already consumed.
     */
    override fun onPrepareTab() {
        viewModel.updateState {
            copy(scrollEvent = StateEventWithContentTriggered(ScrollTarget(0, true)))
        }
    }

    /**
     * Args passed on selection are ignored; focus only comes from the bundle written at
     * construction.
     */
    override fun onTabSelected(args: ServiceBottomTabArgs?) = Unit

    override fun createViewModel(graph: ServicesControllerGraph, savedState: String?): ServicesViewModel {
        // The view model is built from the bundle rather than the constructor args, because only
        // the bundle is available when the controller is recreated from saved state.
        val args = this.args
        // A negative index means that no tab was preselected.
        val preselectTab = args.getInt("args.preselect_tab", -1)
            .takeIf { it >= 0 }
            ?.let { ServicesFocus.Tab.Type.entries[it] }
        val preselectCategoryId = args.getString("args.preselect_category_id")?.let { ServiceUiCategoryId(it) }
        // If both keys were present, the tab would win over the category; the secondary
        // constructor only ever writes one of them.
        val focus = when {
            preselectTab != null -> ServicesFocus.Tab(preselectTab)
            preselectCategoryId != null -> ServicesFocus.Category(preselectCategoryId)
            else -> null
        }
        // The view model starts with no tabs, no selected tab and a consumed scroll event; the
        // screen content is filled in later from the repositories.
        return ServicesViewModel(
            ServicesViewModel.ServiceState(selectedTabType = null, tabs = emptyList(), scrollEvent = StateEventWithContentConsumed()),
            dispatcherProvider = graph.servicesViewModelFactory.dispatcherProvider,
            focus = focus,
            subscriberRepository = graph.servicesViewModelFactory.subscriberRepository,
            serviceRepository = graph.servicesViewModelFactory.serviceRepository,
            serviceDetailsRepository = graph.servicesViewModelFactory.serviceDetailsRepository,
            serviceUiCategoryRepository = graph.servicesViewModelFactory.serviceUiCategoryRepository,
            deviceBudgetRepository = graph.servicesViewModelFactory.deviceBudgetRepository,
            controller = this,
            analyticsLogger = graph.servicesViewModelFactory.servicesAnalyticsLogger,
        )
    }

    /**
     * This tells the base class which graph type to resolve for this controller.
     */
    override val parentGraphClass: KClass<ServicesControllerGraph>
        get() = ServicesControllerGraph::class

    /**
     * Through the safe calls, nothing is pushed when the controller has no parent or the parent
     * has no router.
     */
    fun openServiceDetail(remoteId: ServiceRemoteId) {
        // The tab's own router holds only the tabs; the detail goes on the bottom-nav host's router.
        parentController?.router?.pushController(controllerRegistryOf().openServiceDetail(remoteId).toClipRectTransaction())
    }

    /**
     * Like openServiceDetail, this pushes onto the parent's router with a clip-rect transaction
     * and does nothing without a parent.
     */
    fun openDeviceBudget() {
        parentController?.router?.pushController(controllerRegistryOf().openDeviceBudgetTabs().toClipRectTransaction())
    }
}
