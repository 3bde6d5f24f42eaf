/*
 * Shows the "already done" step of the setup wizard as a Compose bottom sheet and reports it as a
 * screen view. The controller builds its view model from the graph's factory and hands itself in,
 * so the screen can reach the target controller. Tapping OK and dismissing the sheet both end in
 * Listener.onDone on the target controller.
 */
package sk.o2.mojeo2.draratec.setupwizard.alreadydone

import android.content.DialogInterface

import androidx.compose.runtime.Composable

import kotlin.reflect.KClass

import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.draratec.setupwizard.alreadydone.di.DraraTecSetupAlreadyDoneDialogControllerGraph

class DraraTecSetupAlreadyDoneDialogController() :
    BaseComposeBottomSheetController<DraraTecSetupAlreadyDoneDialogControllerGraph, DraraTecSetupAlreadyDoneViewModel>(),
    DraraTecSetupAlreadyDoneNavigator,
    Analytics.TracksScreenView {

    @Composable
    override fun DraraTecSetupAlreadyDoneViewModel.renderScreen() {
        DraraTecSetupAlreadyDoneScreen(model = this)
    }

    /**
     * savedState is ignored because the view model keeps no state. Only the dispatcher provider
     * comes from the graph.
     */
    override fun createViewModel(parentGraph: DraraTecSetupAlreadyDoneDialogControllerGraph, savedState: String?): DraraTecSetupAlreadyDoneViewModel {
        return DraraTecSetupAlreadyDoneViewModel(
            dispatcherProvider = parentGraph.draraTecSetupAlreadyDoneViewModelFactory.dispatcherProvider,
            dialogController = this
        )
    }

    override val parentGraphClass: KClass<DraraTecSetupAlreadyDoneDialogControllerGraph>
        get() = DraraTecSetupAlreadyDoneDialogControllerGraph::class
    /**
     * This fixed name and the kid_sim group are reported for screen-view tracking.
     */
    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup = Analytics.ScreenNameAndGroup("Číslo už bolo nastavené","kid_sim")

    /** Se chiudiamo clickkando fuori possiamo trattarla come se l'utente avesse cliccato sul pulsante */
    override fun onCancel(dialog: DialogInterface) {
        (targetController as? Listener)?.onDone()
    }

    /**
     * onDone has an empty default body, so implementers may skip it. A target that is not a
     * Listener gets nothing.
     */
    interface Listener {
        /** Quando l'utente preme il pulsante */
        fun onDone() {}
    }
}
