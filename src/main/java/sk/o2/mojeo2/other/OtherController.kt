/*
 * Hosts a bottom-navigation tab screen. It builds an OtherViewModel from the graph's factory and
 * renders it with OtherScreen. It also receives navigation requests and, as their target
 * controller, dialog results. Every push goes to the parent controller's router with a clip-rect
 * transaction, so nothing is shown when either is null. Dialog callbacks look up the first
 * matching item in the current state and return silently when no such item exists.
 */
package sk.o2.mojeo2.other

import androidx.compose.runtime.Composable
import com.bluelinelabs.conductor.Controller
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.compose.stateevents.StateEvent
import sk.o2.conductor.util.BottomNavChild
import sk.o2.conductor.util.BottomNavControllerHelper
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.other.di.OtherControllerGraph
import sk.o2.mojeo2.other.onboardingstart.OnboardingStartConfirmationDialogController

/**
 * Implements the dialog listener interfaces so that the dialogs it pushes can target it and
 * deliver their results back here.
 */
class OtherController :
    BaseComposeController<OtherControllerGraph, OtherViewModel>(),
    BottomNavChild<BottomNavControllerHelper.Tab.Args>,
    OtherNavigator,
    OnboardingStartConfirmationDialogController.Listener,
    SimpleDialogController.Listener,
    Analytics.TracksScreenView {

    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
        Analytics.ScreenNameAndGroup("Ďalšie možnosti", "more")

    /**
     * The view model starts with no items and an already consumed scroll event, so the list is
     * empty until the view model fills it. The chat launcher is created for this controller.
     */
    override fun createViewModel(
        graph: OtherControllerGraph,
        savedState: String?,
    ): OtherViewModel {
        val factory = graph.otherViewModelFactory

        return OtherViewModel(
            OtherViewModel.State(emptyList(), StateEvent.Consumed),
            factory.dispatcherProvider,
            factory.itemsProvider,
            factory.authRepository,
            factory.analytics,
            ControllerIntentHelper(this) { _, _ -> throw IllegalStateException("Missing WebView Activity Intent.") },
            factory.chatLauncherFactory.createChatLauncher(this),
            this,
        )
    }

    override val parentGraphClass: KClass<OtherControllerGraph> get() = OtherControllerGraph::class

    @Composable
    override fun OtherViewModel.renderScreen() {
        OtherScreen(this)
    }

    /**
     * Sets the scroll event to Triggered each time the tab is prepared, asking the screen to bring
     * the list back to the top.
     */
    override fun onPrepareTab() {
        viewModel.updateState {
            copy(scrollToTopEvent = StateEvent.Triggered)
        }
    }

    override fun onTabSelected(args: BottomNavControllerHelper.Tab.Args?) {
    }

    /**
     * The item carries its own controller factory, and the registry built from this controller
     * supplies what that factory needs to create the next screen.
     */
    override fun navigateTo(item: OtherItem.TextItem.Content.GoToScreen) {
        val nextController = item.controllerFactory(controllerRegistryOf(this))
        parentController?.router?.pushController(nextController.toClipRectTransaction())
    }

    /**
     * Each dialog is targeted at this controller, so its buttons come back through onConfirm or
     * onSecondaryClicked.
     */
    override fun confirmOnboardingStart(item: OtherItem.TextItem.Content.GoToScreen.Onboarding) {
        // Tariffs that cannot start a purchase here get an explanation; business customers are
        // sent to the eShop (secondary id 1); everyone else confirms the purchase first.
        val dialog: Controller = when {
            // The enabled check comes first, so a disabled item gets dialog 0 even when it has a
            // business type.
            !item.isEnabled -> SimpleDialogController<OtherController>(
                id = 0, title = 2131887787, message = 2131887786, primaryButton = 2131887785, target = this,
            )
            // Id 1 is the value onSecondaryClicked matches to open the eShop link.
            item.businessType != null -> SimpleDialogController<OtherController>(
                id = 1, title = 2131887101, message = 2131887100, primaryButton = 2131887099, target = this,
            )
            else -> OnboardingStartConfirmationDialogController().apply { targetController = this@OtherController }
        }
        parentController?.router?.pushController(dialog.toClipRectTransaction())
    }

    override fun openAbout() {
        parentController?.router?.pushController(controllerRegistryOf(this).openAboutDialog().toClipRectTransaction())
    }

    /**
     * Navigates to the first TariffChange item in the current state; if the list has none, the
     * elvis return exits without navigating.
     */
    override fun onTariffChange() {
        viewModel.navigator.navigateTo(
            viewModel.state.value.items.filterIsInstance<OtherItem.TextItem.Content.GoToScreen.TariffChange>()
                .firstOrNull() ?: return,
        )
    }

    /**
     * Runs when the onboarding confirmation dialog is confirmed. It proceeds to the first
     * Onboarding item, or does nothing if that item is no longer in the state.
     */
    override fun onConfirm() {
        viewModel.navigator.navigateTo(
            viewModel.state.value.items.filterIsInstance<OtherItem.TextItem.Content.GoToScreen.Onboarding>()
                .firstOrNull() ?: return,
        )
    }

    /**
     * The id is the one the dialog was created with; any id other than 1 or 2 is ignored.
     */
    override fun onSecondaryClicked(id: Int, controllerKeyForRequestKey: String?) {
        when (id) {
            1 -> {
                val onboarding = viewModel.state.value.items
                    .filterIsInstance<OtherItem.TextItem.Content.GoToScreen.Onboarding>()
                    .firstOrNull() ?: return
                // Opens the Onboarding item's eShop URL in a custom tab, the secondary action of
                // the business-customer dialog.
                viewModel.controllerIntentHelper.openCustomTab(onboarding.eShopUrl.value, true)
            }

            2 -> {
                // For id 2, navigates to the first TrackedOrder item, returning early when there
                // is none.
                viewModel.navigator.navigateTo(
                    viewModel.state.value.items.filterIsInstance<OtherItem.TextItem.Content.GoToScreen.TrackedOrder>()
                        .firstOrNull() ?: return,
                )
            }
        }
    }
}
