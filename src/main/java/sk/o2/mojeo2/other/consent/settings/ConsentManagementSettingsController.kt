/*
 * Screen controller for consent settings. It builds its view model from the settings graph's
 * factory with an initial State(false), the factory's dispatcher provider and bundling saver, and
 * itself. It renders through ConsentManagementSettingsScreen and reports a fixed screen name in
 * the approval_management analytics group.
 */
package sk.o2.mojeo2.other.consent.settings

import androidx.compose.runtime.Composable

import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.other.consent.settings.di.ConsentManagementSettingsControllerGraph

class ConsentManagementSettingsController : BaseComposeController<ConsentManagementSettingsControllerGraph, ConsentManagementSettingsViewModel>(),
    ConsentManagementSettingsNavigator,
    Analytics.TracksScreenView {

    override val parentGraphClass get() = ConsentManagementSettingsControllerGraph::class

    override fun createViewModel(
        parentGraph: ConsentManagementSettingsControllerGraph,
        savedState: String?,
    ): ConsentManagementSettingsViewModel {
        val factory = parentGraph.consentManagementSettingsViewModelFactory
        // The controller passes itself as the fourth argument, since it implements
        // ConsentManagementSettingsNavigator.
        return ConsentManagementSettingsViewModel(
            ConsentManagementSettingsViewModel.State(false),
            factory.dispatcherProvider,
            factory.bundlingConsentAndApprovalsSaver,
            this
        )
    }

    @Composable
    override fun ConsentManagementSettingsViewModel.renderScreen() {
        renderContent(this)
    }

    @Composable
    fun renderContent(model: ConsentManagementSettingsViewModel) {
        ConsentManagementSettingsScreen(model)
    }

    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup("Nastavenie s\u00fahlasov", "approval_management")
}
