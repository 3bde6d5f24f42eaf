/*
 * Hosts the document-capture instructions screen. It builds the view model from the factory in its
 * dependency graph and hands itself over as navigator and permission requester. It then renders
 * DocumentCaptureInstructionsScreen on a dark system bar. A granted camera permission under
 * request code 123 continues the flow through the view model's continueClicked. Any other
 * permission result pushes a denied dialog instead. Back presses can open an exit dialog. Both
 * dialogs are pushed only when no controller with the same tag is already on the router's back
 * stack.
 */
package sk.o2.mojeo2.onboarding.facereco.documentcaptureinstructions

import androidx.compose.runtime.Composable

import io.ktor.http.cio.c_2

import kotlin.reflect.KClass

import sk.o2.approvals.db.SharedHelpers
import sk.o2.base.di.Graph
import sk.o2.conductor.SystemBarStyle
import sk.o2.conductor.util.withTag
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.OnboardingExitSourceScreen
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.utils.controllerFactory
import sk.o2.mojeo2.onboarding.domain.shouldShowExitDialogOnBackClick
import sk.o2.mojeo2.onboarding.facereco.documentcaptureinstructions.di.DocumentCaptureInstructionsControllerGraph
import sk.o2.systempermissions.requester.ControllerSystemPermissionRequester
import sk.o2.systempermissions.requester.SystemPermissionRequester

class DocumentCaptureInstructionsController :
    BaseComposeController<DocumentCaptureInstructionsControllerGraph, DocumentCaptureInstructionsViewModel>(),
    DocumentCaptureInstructionsNavigator {

    /**
     * The graph must be a DocumentCaptureInstructionsControllerGraph, or the cast throws. A new
     * view model is built on each call, with this controller passed as navigator so the screen's
     * action objects can reach its router and showExitDialog.
     */
    override fun createViewModel(graph: Graph, key: String?): DocumentCaptureInstructionsViewModel {
        val factory = (graph as DocumentCaptureInstructionsControllerGraph).documentCaptureInstructionsViewModelFactory

        return DocumentCaptureInstructionsViewModel(
            getOnboardingErrandUseCase = factory.getOnboardingErrandUseCase,
            invokeOnboardingExitEventCommand = factory.invokeOnboardingExitEventCommand,
            getOnboardingExitSourceScreenUseCase = factory.getOnboardingExitSourceScreenUseCase,
            executeUseCase = factory.executeUseCase,
            getFaceRecoDocumentTypeUseCase = factory.getFaceRecoDocumentTypeUseCase,
            intentHelper = ControllerIntentHelper(this, c_2(4)),
            permissionRequester = ControllerSystemPermissionRequester(this),
            navigator = this,
        )
    }

    @Composable
    override fun ComposeContent(viewModel: DocumentCaptureInstructionsViewModel) {
        DocumentCaptureInstructionsScreen(viewModel = viewModel)
    }

    override fun getGraphClass(): KClass<DocumentCaptureInstructionsControllerGraph> {
        return DocumentCaptureInstructionsControllerGraph::class
    }

    override fun getSystemBarStyle(): SystemBarStyle {
        return SystemBarStyle.DARK
    }

    /**
     * Any result other than a grant under request code 123 falls into the else branch, including
     * results for other request codes.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The cast assumes vm is the instance that createViewModel returned.
        val viewModel = vm as DocumentCaptureInstructionsViewModel
        // 123 is the request code of the camera permission
        if (requestCode == 123 && SystemPermissionRequester.isGranted(grantResults)) {
            viewModel.continueClicked()
        } else {
            val navigator = this
            val router = navigator.router
            // The tag check stops repeated denials from stacking several denied dialogs on the
            // back stack.
            if (router.backstack.none { it.tag() == "camera_permission_denied_dialog" }) {
                router.pushController(
                    navigator.controllerFactory().cameraPermissionDeniedDialog()
                        .withTag("camera_permission_denied_dialog")
                )
            }
        }
    }

    /**
     * Returning true consumes the back press, so the router does not pop this screen while the
     * exit dialog opens.
     */
    override fun handleBack(): Boolean {
        return if (shouldShowExitDialogOnBackClick()) {
            showExitDialog()
            true
        } else {
            super.handleBack()
        }
    }

    /**
     * Public because ExitAction calls it through the view model's navigator. The "exit" tag both
     * guards against duplicates and labels the pushed dialog.
     */
    fun showExitDialog() {
        if (router.backstack.none { it.tag() == "exit" }) {
            SharedHelpers.pushExitDialog(
                controllerFactory(),
                OnboardingExitSourceScreen.DOCUMENT_CAPTURE,
                "exit",
                router,
            )
        }
    }
}
