/*
 * Hosts the device insurance detail screen. It builds the view model from the parent graph, using
 * the IMEI stored in the argument bundle, and renders it with Compose. It also forwards results
 * from the activation confirmation and the simple dialog back to the view model.
 */
package sk.o2.mojeo2.velsario.ui.detail

import android.os.Bundle
import androidx.compose.runtime.Composable
import android.content.Intent
import android.net.Uri
import sk.o2.base.android.putId
import sk.o2.base.viewmodel.ErrorDetails
import sk.o2.conductor.util.buildTransaction
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.base.ui.fromErrorDetails
import sk.o2.mojeo2.velsario.VelsaRio
import sk.o2.mojeo2.velsario.ui.detail.confirm.ConfirmVelsaRioActivationController
import sk.o2.mojeo2.velsario.ui.detail.di.VelsaRioDetailControllerGraph

class VelsaRioDetailController(bundle: Bundle) : BaseComposeController<VelsaRioDetailControllerGraph, VelsaRioDetailViewModel>(bundle),
    VelsaRioDetailNavigator,
    ConfirmVelsaRioActivationController.Listener,
    SimpleDialogController.Listener {

    /**
     * Stores the IMEI under the "imei" key, which createViewModel reads back. The two keys must
     * match or view model creation fails.
     */
    constructor(id: VelsaRio.Imei) : this(
        Bundle().apply {
            putId("imei", id)
        }
    )

    @Composable
    override fun VelsaRioDetailViewModel.renderScreen() {
        VelsaRioDetailScreen(this)
    }

    override val parentGraphClass = VelsaRioDetailControllerGraph::class

    override fun createViewModel(parentGraph: VelsaRioDetailControllerGraph, savedState: String?): VelsaRioDetailViewModel {
        // Throws if the bundle has no "imei" entry, for example when the bundle constructor is
        // given one without it.
        val imei =
            VelsaRio.Imei(args.getString("imei") ?: error("No imei"))
        val factory = parentGraph.velsaRioDetailViewModelFactory
        return VelsaRioDetailViewModel(
            factory.dispatcherProvider,
            imei,
            factory.velsaRioRepository,
            factory.emailDetailsRepository,
            ControllerIntentHelper(this) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
            this
        )
    }

    fun showErrorDialog(error: ErrorDetails) {
        // Avoid stacking a second error dialog on top of an existing one
        val hasErrorDialog =
            router
                .backstack
                .any { it.tag() == "error" }

        // The check scans the whole backstack for the "error" tag. Any error dialog already
        // present blocks a new one, and the later error is dropped rather than queued.
        if (!hasErrorDialog) {
            router.pushController(fromErrorDetails(error, null).buildTransaction("error"))
        }
    }

    fun close() {
        router.popController(this)
    }

    /**
     * The request code and tag are ignored, so the secondary button of any simple dialog starts
     * email verification.
     */
    override fun onSecondaryClicked(requestCode: Int, tag: String?) {
        viewModel.verifyEmailClicked()
    }

    override fun onConfirmed() {
        viewModel.activateConfirmClicked()
    }
}
