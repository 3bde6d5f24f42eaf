/*
 * Hosts the business messages notification settings screen. It builds the settings view model from
 * the settings graph's factory, renders it through the Compose screen, and acts as the view
 * model's navigator and a dialog listener. Back presses are swallowed while a change is loading. A
 * dialog's secondary button carries the chosen method's enum name, which is turned back into a
 * method and activated.
 */
package sk.o2.mojeo2.businessmessages.settings

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.base.Loading
import sk.o2.base.Uninitialized
import sk.o2.businessmessages.BusinessNotificationMethod
import sk.o2.businessmessages.ui.settings.BusinessMessagesSettingsNavigator
import sk.o2.businessmessages.ui.settings.BusinessMessagesSettingsViewModel
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.businessmessages.settings.di.BusinessMessagesSettingsControllerGraph

class BusinessMessagesSettingsController :
    BaseComposeController<BusinessMessagesSettingsControllerGraph, BusinessMessagesSettingsViewModel>(),
    BusinessMessagesSettingsNavigator,
    SimpleDialogController.Listener,
    Analytics.TracksScreenView {

    @Composable
    override fun BusinessMessagesSettingsViewModel.renderScreen() {
        renderContent(this)
    }

    override fun createViewModel(graph: BusinessMessagesSettingsControllerGraph, savedState: String?): BusinessMessagesSettingsViewModel {
        val factory = graph.businessMessagesSettingsViewModelFactory
        // The view model starts from a state whose signal is Uninitialized and whose other two
        // values are null. This controller passes itself in as the controller, so the view model
        // can call back into it for navigation.
        return BusinessMessagesSettingsViewModel(
            state = BusinessMessagesSettingsViewModel.State(null, Uninitialized, null),
            dispatcherProvider = factory.dispatcherProvider,
            subscriberRepository = factory.subscriberRepository,
            businessMessagesRepository = factory.businessMessagesRepository,
            controller = this,
            analytics = factory.analytics,
            environmentConfig = factory.environmentConfig,
        )
    }

    override val parentGraphClass: KClass<BusinessMessagesSettingsControllerGraph>
        get() = BusinessMessagesSettingsControllerGraph::class

    @Composable
    fun renderContent(viewModel: BusinessMessagesSettingsViewModel) {
        BusinessMessagesSettingsScreen(
            model = viewModel,
        )
    }

    /**
     * Returning true marks the press as handled. Otherwise the base controller decides what back
     * does.
     */
    override fun handleBack(): Boolean {
        if (viewModel.state.value.signal is Loading) {
            // Consume back presses while a change is loading
            return true
        }
        return super.handleBack()
    }

    fun navigateBack() {
        // Pops only this controller from the router's back stack.
        router.popController(this)
    }

    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
        Analytics.ScreenNameAndGroup("Nastavenie oznámení", "notification")

    override fun onSecondaryClicked(buttonId: Int, value: String?) {
        // A null value skips activation entirely. Otherwise valueOf must receive the exact name of
        // a BusinessNotificationMethod constant, or it throws IllegalArgumentException.
        value?.let { BusinessNotificationMethod.valueOf(it) }?.let { notificationMethod ->
            viewModel.activate(notificationMethod)
        }
    }
}
