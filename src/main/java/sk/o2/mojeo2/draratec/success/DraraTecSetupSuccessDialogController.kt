/*
 * Shows a bottom-sheet dialog reporting that the setup request was sent, and reports it to
 * analytics under a fixed screen name in the "kid_sim" group. createViewModel builds the view
 * model from the graph factory's dispatcher provider and from this controller; renderScreen then
 * draws DraraTecSetupSuccessScreen. The target controller learns of the dismissal through the
 * nested Listener in two ways: the view model's closeClick tells it, and so does onCancel when the
 * dialog is cancelled.
 */
package sk.o2.mojeo2.draratec.success

import android.content.DialogInterface
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.draratec.success.di.DraraTecSetupSuccessDialogControllerGraph

class DraraTecSetupSuccessDialogController :
    BaseComposeBottomSheetController<DraraTecSetupSuccessDialogControllerGraph, DraraTecSetupSuccessViewModel>(),
    DraraTecSetupSuccessNavigator, Analytics.TracksScreenView {

    @Composable
    override fun DraraTecSetupSuccessViewModel.renderScreen() {
        composeViewModel(this)
    }

    override fun createViewModel(parentGraph: DraraTecSetupSuccessDialogControllerGraph, savedState: String?): DraraTecSetupSuccessViewModel {
        val factory = parentGraph.draraTecSetupSuccessViewModelFactory
        // The controller itself is passed so the view model can reach its listener and dismiss
        // it.
        return DraraTecSetupSuccessViewModel(
            dispatcherProvider = factory.dispatcherProvider,
            controller = this
        )
    }

    override val parentGraphClass: KClass<DraraTecSetupSuccessDialogControllerGraph> get() = DraraTecSetupSuccessDialogControllerGraph::class

    @Composable
    fun composeViewModel(model: DraraTecSetupSuccessViewModel) {
        DraraTecSetupSuccessScreen(model = model)
    }

    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
        Analytics.ScreenNameAndGroup("Požiadavka úspešne odoslaná", "kid_sim")

    /**
     * Invoked when the success dialog is dismissed.
     */
    interface Listener {
        // The body is empty by default, so an implementer may leave it out and then a dismissal
        // has no effect.
        fun onSuccessDismissed() {
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // If the target is absent or is not a Listener, the as? cast yields null and nothing is
        // called.
        val listener = targetController as? Listener
        if (listener != null) {
            listener.onSuccessDismissed()
        }
    }
}
