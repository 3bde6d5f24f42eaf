/*
 * Hosts the document capture screen in a Compose controller and is also the navigator that the
 * view model calls back into. createViewModel takes the factory from
 * DocumentCaptureControllerGraph and passes its dependencies, plus this controller, into
 * DocumentCaptureViewModel. All navigation goes through the router. The review screen is pushed
 * with a clip-rect transaction. The permission-denied dialog and the exit dialog are pushed under
 * fixed tags, and each is skipped when a controller with its tag is already on the back stack.
 * Back presses open the exit dialog when shouldShowExitDialogOnBackClick returns true; otherwise
 * they fall through to the base class.
 */
package sk.o2.mojeo2.onboarding.facereco.documentcapture

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.conductor.SystemBarStyle
import sk.o2.conductor.util.buildTransaction
import sk.o2.facereco.documentcapture.DocumentCaptureNavigator
import sk.o2.facereco.documentcapture.DocumentCaptureViewModel
import sk.o2.mojeo2.base.OnboardingExitSourceScreen
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.onboarding.domain.shouldShowExitDialogOnBackClick
import sk.o2.mojeo2.onboarding.facereco.documentreview.DocumentReviewController

class DocumentCaptureController :
    BaseComposeController<DocumentCaptureControllerGraph, DocumentCaptureViewModel>(),
    DocumentCaptureNavigator {

    @Composable
    override fun DocumentCaptureViewModel.renderScreen() = renderContent(this)

    /**
     * Passing this controller as controller lets the view model call openDocumentReview through
     * the DocumentCaptureNavigator interface without knowing the router.
     */
    override fun createViewModel(parentGraph: DocumentCaptureControllerGraph, savedState: String?): DocumentCaptureViewModel {
        val viewModelFactory = parentGraph.documentCaptureViewModelFactory
        return with(viewModelFactory) {
            DocumentCaptureViewModel(
                dispatcherProvider = dispatcherProvider,
                checkpointSetter = checkpointSetter,
                documentCaptureRepository = repository,
                configRepository = configRepository,
                dummyProvider = faceRecoImageDummyProvider,
                logger = logger,
                errorDetailsMapper = errorDetailsMapper,
                controller = this@DocumentCaptureController,
            )
        }
    }

    /**
     * Names the graph type whose instance createViewModel receives as parentGraph.
     */
    override val parentGraphClass: KClass<DocumentCaptureControllerGraph>
        get() = DocumentCaptureControllerGraph::class

    override val statusBarStyle: SystemBarStyle
        get() = SystemBarStyle.DARK

    @Composable
    fun renderContent(model: DocumentCaptureViewModel) = DocumentCaptureScreen(model)

    /**
     * The review screen is pushed on top of capture rather than replacing it, so capture stays on
     * the back stack below it.
     */
    override fun openDocumentReview() = router.pushController(
        DocumentReviewController().toClipRectTransaction()
    )

    fun showCameraPermissionDeniedDialog() {
        // Checking the tag first keeps repeated permission-denied callbacks from stacking several
        // copies of the dialog. This works only because the string matches the tag given to
        // buildTransaction below.
        if (router.backstack.none { it.tag() == "camera_permission_denied_dialog" }) {
            router.pushController(
                controllerRegistryOf(this)
                    .openSystemPermissionDeniedDialog()
                    .buildTransaction("camera_permission_denied_dialog"),
            )
        }
    }

    fun handleExit() {
        // The exit dialog is already on the back stack
        if (router.backstack.any { it.tag() == "exit" }) return
        router.pushController(
            controllerRegistryOf(this).openExit(OnboardingExitSourceScreen.DOCUMENT_CAPTURE).buildTransaction("exit")
        )
    }

    /**
     * The exit-dialog branch always returns true, even when handleExit returned early because the
     * dialog was already open. The press is therefore consumed and never reaches super.handleBack;
     * let { true } only turns handleExit's Unit result into true.
     */
    override fun handleBack(): Boolean {
        return if (shouldShowExitDialogOnBackClick()) {
            handleExit().let { true }
        } else {
            super.handleBack()
        }
    }
}
