/*
 * Hosts the offer activation confirmation as a Compose bottom sheet. The nbo and answer ids travel
 * in the args Bundle, so the secondary constructor must be used or the Bundle filled under the
 * same keys. createViewModel reads both ids back and fails with error if either is missing. The
 * view model receives this controller as its dialogController, which the screen uses to reach the
 * target controller's Listener.
 */
package sk.o2.mojeo2.nbo.confirmactivation

import android.content.DialogInterface
import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.base.android.putId
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.nbo.confirmactivation.di.NboConfirmActivationDialogControllerGraph
import sk.o2.nbo.NboAnswerId
import sk.o2.nbo.NboId

class NboConfirmActivationDialogController(args: Bundle) :
    BaseComposeBottomSheetController<NboConfirmActivationDialogControllerGraph, NboConfirmActivationViewModel>(args),
    NboConfirmActivationNavigator {

    constructor(nboId: NboId, answerId: NboAnswerId) : this(
        Bundle().apply {
            putId(KEY_NBO_ID, nboId)
            putId(KEY_ANSWER_ID, answerId)
        }
    )

    @Composable
    override fun NboConfirmActivationViewModel.renderScreen() {
        NboConfirmActivationScreen(this)
    }

    override val parentGraphClass get() = NboConfirmActivationDialogControllerGraph::class

    override fun createViewModel(graph: NboConfirmActivationDialogControllerGraph, scopeId: String?) = NboConfirmActivationViewModel(
        nboId = args.getString(KEY_NBO_ID)?.let { NboId(it) } ?: error("Nbo id not set"),
        answerId = args.getString(KEY_ANSWER_ID)?.let { NboAnswerId(it) } ?: error("Answer id not set"),
        analytics = graph.nboConfirmActivationViewModelFactory.analytics,
        nboRepository = graph.nboConfirmActivationViewModelFactory.nboRepository,
        dispatcherProvider = graph.nboConfirmActivationViewModelFactory.dispatcherProvider,
        dialogController = this,
        state = NboConfirmActivationViewModel.State(null),
    )

    /**
     * Dismissing the sheet notifies the target controller only if it implements Listener;
     * otherwise nothing happens.
     */
    override fun onCancel(dialog: DialogInterface) {
        (targetController as? Listener)?.onCancelled()
    }

    interface Listener {
        fun onConfirmed(nboId: NboId, answerId: NboAnswerId)
        /**
         * Default no-op, so listeners need only handle confirmation.
         */
        fun onCancelled() = Unit
    }
}
