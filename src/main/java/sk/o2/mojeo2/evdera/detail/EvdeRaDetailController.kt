/*
 * Hosts the detail screen for one financial document whose ID travels in the controller's bundle
 * under "key.fin_doc_id". createViewModel reads that ID back and builds the view model from the
 * parent graph's dependencies plus controller-bound helpers, and renderScreen hands the view model
 * to the Compose screen. The controller is also passed into the view model and serves as its
 * navigator. Permission results and pay-by-debit dialog completion arrive here and are forwarded
 * to view-model methods.
 */
package sk.o2.mojeo2.evdera.detail

import android.os.Bundle
import androidx.compose.runtime.Composable
import android.content.Intent
import android.net.Uri
import sk.o2.mojeo2.evdera.explanation.InvoiceExplanationController
import sk.o2.analytics.Analytics
import sk.o2.base.viewmodel.ErrorDetails
import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.fromErrorDetails
import sk.o2.mojeo2.evdera.EvdeRaId
import sk.o2.mojeo2.evdera.detail.di.EvdeRaDetailControllerGraph
import sk.o2.mojeo2.evdera.paybydebit.PayByDebitDialogController
import sk.o2.systempermissions.requester.ControllerSystemPermissionRequester
import sk.o2.systempermissions.requester.SystemPermissionRequester

class EvdeRaDetailController(bundle: Bundle) :
    BaseComposeController<EvdeRaDetailControllerGraph, EvdeRaDetailViewModel>(bundle),
    Analytics.TracksScreenView,
    EvdeRaDetailNavigator,
    PayByDebitDialogController.Listener {

    /**
     * Writes the ID under the same key that createViewModel reads, so both places must keep the
     * key string identical.
     */
    constructor(evdeRaId: EvdeRaId) : this(
        Bundle().apply { putString("key.fin_doc_id", evdeRaId.value) }
    )

    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup(
        screenName = "Detail faktúry",
        group = "invoices",
    )

    override val parentGraphClass = EvdeRaDetailControllerGraph::class

    override fun createViewModel(parentGraph: EvdeRaDetailControllerGraph, savedState: String?): EvdeRaDetailViewModel {
        // A bundle without the key makes error() throw IllegalStateException, so the view model is
        // never built without an ID.
        val evdeRaId: EvdeRaId = args.getString("key.fin_doc_id")
            ?.let { EvdeRaId(it) }
            ?: error("EvdeRa ID not set.")
        val graph = parentGraph.evdeRaDetailViewModelFactory
        // The permission field starts as DENIED, and the controller passes itself both into the
        // helpers built here and as the final argument.
        return EvdeRaDetailViewModel(
            EvdeRaDetailViewModel.State(null, false, sk.o2.permissions.Permission.DENIED, null),
            graph.dispatcherProvider,
            evdeRaId,
            graph.permissionResolver,
            graph.subscriberRepository,
            graph.finDocsManager,
            graph.finDocsRepository,
            ControllerIntentHelper(this) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
            ControllerSystemPermissionRequester(this),
            graph.smartIdFlowLauncherFactory.create(this),
            graph.clipboardHelper,
            graph.analytics,
            this,
        )
    }

    @Composable
    override fun EvdeRaDetailViewModel.renderScreen() {
        EvdeRaDetailScreen(this)
    }

    fun showErrorDialog(details: ErrorDetails) {
        // Show the error dialog only once
        if (router.backstack.none { it.tag() == "general_error" }) {
            router.pushController(fromErrorDetails(details, null).buildTransaction("general_error"))
        }
    }

    fun popController() {
        router.popController(this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            5 -> {
                // Only request code 5 is handled; a grant retries the download unless the state
                // already reports isProcessing, so no second download starts.
                if (SystemPermissionRequester.allGranted(grantResults)) {
                    // Only launch the download if a previous one is not in progress.
                    if (!viewModel.state.value.isProcessing) {
                        viewModel.onDownloadClick()
                    }
                } else {
                    // A denial with no rationale to show is reported as permanent; an empty
                    // permissions array counts as not permanent.
                    if (permissions.isNotEmpty() && !shouldShowRequestPermissionRationale(permissions[0])) {
                        // User selected "Never ask again"
                        viewModel.onPermissionResult(permanentDenied = true)
                    } else {
                        viewModel.onPermissionResult(permanentDenied = false)
                    }
                }
            }
        }
    }

    override fun onPaymentCompleted() {
        // Completion of the debit dialog calls the same pay action as the screen's button but with
        // directDebit = true.
        viewModel.onPayClick(directDebit = true)
    }

    fun openInvoiceExplanation(evdeRaId: EvdeRaId) {
        // The explanation controller gets a bundle built with the same key as this controller's
        // own.
        router.pushController(
            InvoiceExplanationController(Bundle().apply { putString("key.fin_doc_id", evdeRaId.value) })
                .toClipRectTransaction(),
        )
    }
}
