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

class UsageDetailController(
    bundle: Bundle,
) : BaseComposeController<UsageControllerGraph, UsageDetailViewModel>(bundle), UsageDetailNavigator,
    ServiceUsageResetConfirmationListener, SimpleDialogController.Listener,
    Analytics.TracksScreenView {

    constructor(tab: UsageDetailTab) : this(
        Bundle().apply { putEnum(KEY_TAB_ID, tab) },
    )

    private companion object {
        // The constructor and createViewModel both use this key to store and read back the tab.
        private const val KEY_TAB_ID = "key.usage_detail_tab_id"
    }

    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup("Detail spotreby", "usage")

    override fun getParentGraphClass() = UsageControllerGraph::class

    override fun createViewModel(graph: UsageControllerGraph, scopeKey: String): UsageDetailViewModel {
        // The tab is stored by its ordinal; a negative value means it is missing
        val tab = args.getInt(KEY_TAB_ID, -1).takeIf { it >= 0 }?.let { UsageDetailTab.entries[it] }
            ?: error("No tab")
        // Starts with an empty name and no services; subscriberStateUpdate fills these in later.
        return graph.usageControllerGraphFactory.create(
            UsageDetailViewModel.State("", tab, emptyList(), null),
            this,
        )
    }

    @Composable
    override fun RenderScreen(viewModel: UsageDetailViewModel) {
        ScreenContent(viewModel)
    }

    @Composable
    fun ScreenContent(viewModel: UsageDetailViewModel) {
        UsageDetailScreen(viewModel)
    }

    /**
     * Runs only after the user confirms the reset of this service.
     */
    override fun onResetConfirmed(serviceId: sk.o2.services.ServiceId) {
        getViewModel().usageResetter.resetUsage(serviceId)
    }

    /**
     * data holds a UsageDetailTab name. A null data leaves the tab unchanged, and an unknown name
     * makes valueOf throw.
     */
    override fun onSecondaryClicked(tag: Int, data: String?) {
        data?.let(UsageDetailTab::valueOf)?.let(getViewModel()::setTab)
    }
}
