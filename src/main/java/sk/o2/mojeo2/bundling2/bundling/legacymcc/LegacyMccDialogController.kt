/*
 * Shows a bottom-sheet dialog built in Compose and tracks its screen view. It takes its component
 * from the graph named by parentGraphClass and builds a LegacyMccViewModel from that component's
 * factory. The view model holds this controller, so a button press can dismiss the sheet and
 * notify the target controller through Listener.
 */
package sk.o2.mojeo2.bundling2.bundling.legacymcc

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling2.bundling.legacymcc.di.LegacyMccDialogControllerComponent

class LegacyMccDialogController(
) : BaseComposeBottomSheetController<LegacyMccDialogControllerComponent, LegacyMccViewModel>(),
    LegacyMccNavigator,
    Analytics.TracksScreenView {

    @Composable
    override fun LegacyMccViewModel.renderScreen() = Screen(this)

    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup(
            screenName = "Využívate pôvodnú zľavu Alfa Duo ",
            group = "bundling"
        )
    override val parentGraphClass = LegacyMccDialogControllerComponent::class

    /**
     * The saved state is ignored: each call builds a fresh view model from the factory's
     * dispatcher provider.
     */
    override fun createViewModel(
        component: LegacyMccDialogControllerComponent,
        savedViewModelState: String?
    ) = component.bundling2LegacyMccViewModelFactory
        .let { LegacyMccViewModel(it.dispatcherProvider,
            dialogController = this
        ) }

    @Composable
    fun Screen(
        viewModel: LegacyMccViewModel
    ) = LegacyMccScreen(
        viewModel
    )

    /**
     * A target controller that implements this gets onConfirm2 after the sheet is dismissed by the
     * confirm button.
     */
    interface Listener {
        fun onConfirm2()
    }
}
