/*
 * Bottom-sheet controller for the legacy MCC dialog; the base class resolves
 * LegacyMccDialogControllerGraph, passes it to createViewModel, and renders the view model through
 * LegacyMccScreen.
 */
package sk.o2.mojeo2.bundling.bundling.legacymcc

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling.bundling.legacymcc.di.LegacyMccDialogControllerGraph

public class LegacyMccDialogController :
    BaseComposeBottomSheetController<LegacyMccDialogControllerGraph, LegacyMccViewModel>(),
    LegacyMccNavigator,
    Analytics.TracksScreenView {

    /**
     * Implemented by the target controller, which the view model notifies on confirm.
     */
    public interface Listener {

        public fun onConfirmClicked()
    }

    @Composable
    override fun LegacyMccViewModel.renderScreen() {
        LegacyMccScreen(this)
    }

    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
        Analytics.ScreenNameAndGroup(
            "Využívate pôvodnú zľavu Acme Duo ",
            "bundling",
        )

    override val parentGraphClass: KClass<LegacyMccDialogControllerGraph>
        get() = LegacyMccDialogControllerGraph::class

    /**
     * savedState is ignored; the controller passes itself so the view model can find the target
     * Listener or dismiss this sheet.
     */
    override fun createViewModel(parentGraph: LegacyMccDialogControllerGraph, savedState: String?): LegacyMccViewModel =
        with(parentGraph.legacyMccViewModelFactory) {
            LegacyMccViewModel(dispatcherProvider, this@LegacyMccDialogController)
        }
}
