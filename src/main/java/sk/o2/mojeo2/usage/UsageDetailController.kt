/*
 * Hosts the usage detail screen. It reads the chosen tab from its arguments, builds the view model
 * through the controller graph with an initial state, and renders UsageDetailScreen with it. As
 * UsageDetailNavigator it turns navigation requests into router pushes or tagged dialogs. As a
 * listener it takes the reset confirmation and secondary dialog clicks and hands them to the view
 * model.
 */
package sk.o2.mojeo2.usage

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlin.collections.emptyList
import sk.o2.analytics.Analytics
import sk.o2.base.android.putEnum
import sk.o2.mojeo2.base.ServiceUsageResetConfirmationListener
import sk.o2.mojeo2.base.UsageDetailTab
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.usage.di.UsageControllerGraph
import sk.o2.base.android.putId
import sk.o2.conductor.util.buildTransaction
import sk.o2.conductor.util.showIfAbsent
import sk.o2.mojeo2.base.RatedEventsSearchFilter
import sk.o2.mojeo2.base.ui.fromException
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.usage.suspendinfo.ServiceUsageSuspendedInfoDialogController
import sk.o2.services.ServiceId
import sk.o2.services.ServiceRemoteId

class UsageDetailController(
    bundle: Bundle,
) : BaseComposeController<UsageControllerGraph, UsageDetailViewModel>(bundle), UsageDetailNavigator,
    ServiceUsageResetConfirmationListener, SimpleDialogController.Listener,
    Analytics.TracksScreenView {

    /**
     * Stores the tab in the bundle, so the controller can be rebuilt from its arguments alone.
     */
    constructor(tab: UsageDetailTab) : this(
        Bundle().apply { putEnum(KEY_TAB_ID, tab) },
    )

    private companion object {
        private const val KEY_TAB_ID = "key.usage_detail_tab_id"
    }

    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup("Detail spotreby", "usage")

    override val parentGraphClass = UsageControllerGraph::class

    override fun createViewModel(graph: UsageControllerGraph, savedState: String?): UsageDetailViewModel {
        // The tab is stored by its ordinal; a negative value means it is missing
        val tab = args.getInt(KEY_TAB_ID, -1).takeIf { it >= 0 }?.let { UsageDetailTab.entries[it] }
            ?: error("No tab")
        // The empty string, empty list and null are the starting state values, and the controller
        // itself is passed as the second argument.
        return graph.usageControllerGraphFactory.create(
            UsageDetailViewModel.State("", tab, emptyList(), null),
            this,
        )
    }

    @Composable
    override fun UsageDetailViewModel.renderScreen() {
        // Delegates to ScreenContent, which renders UsageDetailScreen with this view model.
        ScreenContent(this)
    }

    @Composable
    fun ScreenContent(viewModel: UsageDetailViewModel) {
        UsageDetailScreen(viewModel)
    }

    override fun onResetConfirmed(serviceId: sk.o2.services.ServiceId) {
        // Called once the user confirms the reset dialog opened by openResetConfirmation.
        viewModel.usageResetter.resetUsage(serviceId)
    }

    /**
     * clickPayload holds a UsageDetailTab name. A null clickPayload leaves the tab unchanged, and an unknown name
     * makes valueOf throw.
     */
    override fun onSecondaryClicked(id: Int, clickPayload: String?) {
        clickPayload?.let(UsageDetailTab::valueOf)?.let(viewModel::setTab)
    }

    override fun goBack() {
        router.popController(this)
    }

    override fun openServiceDetail(remoteId: ServiceRemoteId) {
        // Service detail is pushed with a clip-rect transition, as rated events are.
        router.pushController(controllerRegistryOf().openServiceDetail(remoteId).toClipRectTransaction())
    }

    /**
     * The dialog's targetController is this controller, so its confirmation can reach
     * onResetConfirmed through ServiceUsageResetConfirmationListener.
     */
    override fun openResetConfirmation(serviceId: ServiceId) = router.showIfAbsent("usage_reset_confirmation") { controllerRegistryOf().openServiceUsageResetConfirmation(serviceId).also { it.targetController = this } }

    /**
     * The service id is passed to the dialog in its bundle under the key arg.service_id.
     */
    override fun openSuspendedInfo(serviceId: ServiceId) = router.showIfAbsent("usage_suspended_info") { ServiceUsageSuspendedInfoDialogController(Bundle().apply { putId("arg.service_id", serviceId) }) }

    override fun openRatedEvents(filter: RatedEventsSearchFilter) {
        router.pushController(controllerRegistryOf().openRatedEvents(filter).toClipRectTransaction())
    }

    /**
     * Shows the reset success dialog under its own tag, separate from the confirmation's tag.
     */
    override fun onSuccess(serviceId: ServiceId) = router.showIfAbsent("usage_reset_success") { controllerRegistryOf().openServiceUsageResetSuccess(serviceId) }

    override fun onError(error: Exception) {
        // fromException builds the error dialog, which is pushed with the usage_error_dialog tag.
        router.pushController(fromException(error).buildTransaction("usage_error_dialog"))
    }
}
