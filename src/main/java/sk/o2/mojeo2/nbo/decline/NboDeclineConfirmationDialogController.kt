/*
 * Shows a bottom sheet that asks the user to confirm declining one answer of an NBO offer. The
 * secondary constructor writes the NBO id and answer id into the argument bundle. createViewModel
 * reads them back to build the view model, taking only the dispatcher provider from the graph's
 * factory. The controller does not act on the decision itself: the screen and onCancel report the
 * outcome to the target controller through Listener.
 */
package sk.o2.mojeo2.nbo.decline

import android.content.DialogInterface
import android.os.BaseBundle
import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.base.android.putId
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.nbo.decline.di.NboDeclineConfirmationDialogControllerGraph
import sk.o2.nbo.NboAnswerId
import sk.o2.nbo.NboId

class NboDeclineConfirmationDialogController(
    bundle: Bundle,
) : BaseComposeBottomSheetController<NboDeclineConfirmationDialogControllerGraph, NboDeclineConfirmationViewModel>(
    bundle
),
    NboDeclineConfirmationNavigator,
    Analytics.TracksScreenView {

    /**
     * Reports this dialog to analytics under a fixed screen name in the "nbo" group.
     */
    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
        Analytics.ScreenNameAndGroup("Naozaj nechcete využiť túto možnosť?", "nbo")

    override val parentGraphClass: KClass<NboDeclineConfirmationDialogControllerGraph>
        get() = NboDeclineConfirmationDialogControllerGraph::class

    @Composable
    override fun NboDeclineConfirmationViewModel.renderScreen() {
        NboDeclineConfirmationScreen(this)
    }

    /**
     * Reads back the ids written by the secondary constructor. If a bundle passed to the primary
     * constructor lacks either key, this throws IllegalStateException before any view model
     * exists.
     */
    override fun createViewModel(
        parentGraph: NboDeclineConfirmationDialogControllerGraph,
        savedState: String?
    ): NboDeclineConfirmationViewModel {
        val requiredArgs: BaseBundle = args

        val nboId =
            requiredArgs.getString(ARG_NBO_ID)?.let(::NboId) ?: throw
            IllegalStateException("No NBO id defined.")
        val answerId = requiredArgs.getString(ARG_ANSWER_ID)?.let(::NboAnswerId) ?: throw
        IllegalStateException("No NBO answer id defined.")
        // Only the dispatcher comes from the graph; the ids and this controller are passed
        // directly so the screen can reach the target Listener.
        val dispatcherProvider = parentGraph.nboDeclineConfirmationViewModelFactory.dispatcherProvider

        return NboDeclineConfirmationViewModel(
            dispatcherProvider = dispatcherProvider,
            nboId = nboId,
            answerId = answerId,
            dialogController = this,
        )
    }

    /**
     * Cancelling the dialog is reported as onClose, but only when the target controller implements
     * Listener; otherwise nothing is notified.
     */
    override fun onCancel(dialog: DialogInterface) {
        (targetController as? Listener)?.onClose()
    }

    /**
     * Implemented by the target controller to receive the outcome; onClose defaults to a no-op, so
     * implementers only have to handle confirmation.
     */
    interface Listener {
        fun onDeclineConfirmed(nboId: NboId, answerId: NboAnswerId)
        fun onClose() {}
    }

    companion object {
        private const val ARG_NBO_ID = "arg.nbo_id"
        private const val ARG_ANSWER_ID = "arg.answer_id"
    }

    /**
     * Stores both ids under the companion keys, which createViewModel later reads with getString.
     */
    constructor(nboId: NboId, answerId: NboAnswerId) : this(
        Bundle().apply {
            this.putId(ARG_NBO_ID, nboId)
            this.putId(ARG_ANSWER_ID, answerId)
        }
    )
}
