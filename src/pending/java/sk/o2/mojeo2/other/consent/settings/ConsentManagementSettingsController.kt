package sk.o2.mojeo2.other.consent.settings

import androidx.compose.runtime.Composable

import sk.o2.analytics.Analytics
import sk.o2.base.di.Graph
import sk.o2.base.viewmodel.ViewModel
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.other.consent.settings.di.ConsentManagementSettingsControllerGraph

class ConsentManagementSettingsController : BaseComposeController<ConsentManagementSettingsControllerGraph, ConsentManagementSettingsViewModel>(),
    ConsentManagementSettingsNavigator,
    Analytics.TracksScreenView {

    /**
     * Must name the same graph type that createViewModel casts to.
     */
    override val parentGraphClass get() = ConsentManagementSettingsControllerGraph::class

    override fun createViewModel(graph: Graph, key: String?): ViewModel {
        // The cast throws ClassCastException if the graph is of any other type.
        val factory = (graph as ConsentManagementSettingsControllerGraph).consentManagementSettingsViewModelFactory
        // The controller passes itself as the navigator, and the view model starts from
        // State(false).
        return ConsentManagementSettingsViewModel(
            ConsentManagementSettingsViewModel.State(false),
            factory.dispatcherProvider,
            factory.approver,
            this
        )
    }

    @Composable
    override fun ViewModel.renderScreen() {
        // The cast only succeeds for a this built by createViewModel.
        renderContent(this as ConsentManagementSettingsViewModel)
    }

    @Composable
    fun renderContent(model: ConsentManagementSettingsViewModel) {
        ConsentManagementSettingsScreen(model)
    }

    /**
     * The group matches the content_group that ButtonClickTracker writes.
     */
    override val screenNameAndGroup: Analytics.ScreenNameAndGroup
        get() = Analytics.ScreenNameAndGroup("Nastavenie s\u00fahlasov", "approval_management")
}
