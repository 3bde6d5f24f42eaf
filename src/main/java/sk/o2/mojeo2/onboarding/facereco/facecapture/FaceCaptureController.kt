package sk.o2.mojeo2.onboarding.facereco.facecapture

import androidx.compose.runtime.Composable
import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.conductor.SystemBarStyle
import sk.o2.conductor.util.asTransaction
import sk.o2.facereco.facecapture.FaceCaptureNavigator
import sk.o2.facereco.facecapture.FaceCaptureViewModel
import sk.o2.mojeo2.base.OnboardingExitSourceScreen
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.onboarding.domain.shouldShowExitDialogOnBackClick
import kotlin.reflect.KClass

/**
 * Also acts as the view model's navigator, so dialogs and exit are pushed on this router.
 */
class FaceCaptureController() :
    BaseComposeController<FaceCaptureControllerGraph, FaceCaptureViewModel>(),
    FaceCaptureNavigator {

    @Composable
    override fun FaceCaptureViewModel.renderScreen() {
        FaceCaptureScreen(this)
    }

    override val parentGraphClass: KClass<FaceCaptureControllerGraph>
        get() = FaceCaptureControllerGraph::class

    override val statusBarStyle: SystemBarStyle
        get() = SystemBarStyle.DARK

    override fun createViewModel(graph: FaceCaptureControllerGraph, tag: String?): FaceCaptureViewModel {
        return graph.faceCaptureViewModelFactory.run {
            // Arguments are positional and must follow the view model constructor's order.
            FaceCaptureViewModel(
                dispatcherProvider,
                faceRecognitionService,
                faceCaptureProvider,
                faceRecoAnalytics,
                onboardingService,
                onboardingProvider,
                onboardingRepository,
                this@FaceCaptureController,
            )
        }
    }

    // Shows the exit dialog only when it is not already on the back stack
    override fun exitFlow() {
        if (router.backstack.none { it.tag() == "exit" }) {
            // The "exit" tag must match the backstack check above, or repeated calls stack
            // dialogs.
            ApprovalsUtils.pushControllerWithApproval(
                controllerRegistryOf(this),
                OnboardingExitSourceScreen.FACE_CAPTURE,
                "exit",
                router,
            )
        }
    }

    override fun showCameraPermissionDeniedDialog() {
        // The tag checked here must equal the transaction tag below, or repeated denials stack
        // duplicate dialogs.
        if (router.backstack.none { it.tag() == "camera_permission_denied_dialog" }) {
            router.pushController(
                controllerRegistryOf(this)
                    .cameraPermissionDeniedDialog()
                    .asTransaction("camera_permission_denied_dialog"),
            )
        }
    }

    override fun handleBack(): Boolean {
        // Returning true consumes back, so the router does not pop this screen behind the dialog.
        return if (shouldShowExitDialogOnBackClick()) {
            exitFlow()
            true
        } else {
            super.handleBack()
        }
    }
}
