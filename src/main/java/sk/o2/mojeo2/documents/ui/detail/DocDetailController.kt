/*
 * Hosts the document detail screen. It builds the view model from the parent graph's factory and
 * the document ID in its arguments, draws it with the Compose screen, and sends permission results
 * back to the view model. It also shows a tagged error dialog at most once, can pop itself, and
 * reports its screen name and group to analytics.
 */
package sk.o2.mojeo2.documents.ui.detail

import android.os.Bundle
import androidx.compose.runtime.Composable
import android.content.Intent
import android.net.Uri
import sk.o2.intent.ControllerIntentHelper
import sk.o2.systempermissions.requester.ControllerSystemPermissionRequester
import sk.o2.permissions.Permission
import sk.o2.analytics.Analytics
import sk.o2.base.viewmodel.ErrorDetails
import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.base.ui.fromErrorDetails
import sk.o2.mojeo2.documents.DocumentId
import sk.o2.mojeo2.documents.ui.detail.di.DocDetailControllerGraph
import sk.o2.systempermissions.requester.SystemPermissionRequester

class DocDetailController(bundle: Bundle) :
        BaseComposeController<DocDetailControllerGraph, DocDetailViewModel>(
          bundle
        ),
        DocumentDetailNavigator, Analytics.TracksScreenView, SimpleDialogController.Listener {

    @Composable
    override fun DocDetailViewModel.renderScreen() {
      DocDetailScreen(this)
    }

    override fun createViewModel(parentGraph: DocDetailControllerGraph, savedState: String?): DocDetailViewModel {
      // The ID must be in the arguments under this key; if it is missing, creating the view model
      // throws IllegalStateException.
      val documentId = args.getString("key.document_id")?.let(::DocumentId)
              ?: error("Document ID not set.")
      val factory = parentGraph.docDetailViewModelFactory
      // The starting state has both nullable fields empty, is not processing and has permission
      // DENIED; later states from the view model drive the screen.
      return DocDetailViewModel(
          DocDetailViewModel.State(null, null, false, Permission.DENIED),
          factory.dispatcherProvider,
          documentId,
          factory.permissionResolver,
          factory.documentManager,
          factory.documentRepository,
          ControllerIntentHelper(this) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
          ControllerSystemPermissionRequester(this),
          factory.smartIdFlowLauncherFactory.create(this),
          factory.analytics,
          this,
      )
    }

    override val parentGraphClass = DocDetailControllerGraph::class

    // Shows the general error dialog unless one is already on the back stack
    fun showGeneralError(errorDetails: ErrorDetails) {
      val router = router
      if (router.backstack.none { it.tag() == "general_error" }) {
        // The tag matches the backstack check above, so a second error while the dialog is open
        // does not stack another copy.
        router.pushController(fromErrorDetails(errorDetails, null).buildTransaction("general_error"))
      }
    }

    fun popController() {
      router.popController(this@DocDetailController)
    }

    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup("Detail dokumentu", "documents")

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults)

      // Only request code 6 is handled; any other code gets just the superclass handling above.
      when (requestCode) {
        6 -> { // True if all requested permissions are granted
          if (SystemPermissionRequester.allGranted(grantResults)) {
            // Skips the download when one is already processing, so a result that arrives
            // mid-download cannot start a second one.
            if (!viewModel.state.value.isProcessing) {
              (viewModel).downloadDocument()
            }
          } else if (permissions.isNotEmpty() && !shouldShowRequestPermissionRationale(permissions[0])) {
            (viewModel).onPermissionResult(true)
          } else {
            (viewModel).onPermissionResult(false)
          }
        }
      }
    }
}
