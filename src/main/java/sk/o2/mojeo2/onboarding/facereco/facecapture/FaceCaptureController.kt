/*
 * Hosts the face capture step of onboarding as a Compose screen and serves as the navigator for
 * its view model. The base controller resolves FaceCaptureControllerGraph, calls createViewModel
 * with it, and renders FaceCaptureScreen with the resulting view model under a dark status bar.
 * The view model receives this controller as its navigator, so its navigation requests return here
 * and push tagged dialogs onto the router. The back button can open the same exit dialog.
 */
package sk.o2.mojeo2.onboarding.facereco.facecapture

import androidx.compose.runtime.Composable
import sk.o2.conductor.SystemBarStyle
import sk.o2.conductor.util.buildTransaction
import sk.o2.facereco.facecapture.FaceCaptureNavigator
import sk.o2.facereco.facecapture.FaceCaptureViewModel
import sk.o2.mojeo2.base.OnboardingExitSourceScreen
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.onboarding.domain.shouldShowExitDialogOnBackClick
import kotlin.reflect.KClass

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

    /**
     * Passes the injected factory's dependencies in the order the constructor takes them, then
     * this controller as the final argument, the navigator.
     */
    override fun createViewModel(parentGraph: FaceCaptureControllerGraph, savedState: String?): FaceCaptureViewModel {
        return parentGraph.faceCaptureViewModelFactory.run {
            FaceCaptureViewModel(
                dispatcherProvider,
                checkpointSetter,
                captureRepository,
                configRepository,
                logger,
                dummyProvider,
                errorDetailsMapper,
                this@FaceCaptureController,
            )
        }
    }

    // Shows the exit dialog only when it is not already on the back stack
    override fun exitFlow() {
        // The tag checked here must match the one given to buildTransaction below, or repeated
        // calls would stack several exit dialogs.
        if (router.backstack.none { it.tag() == "exit" }) {
            router.pushController(
                controllerRegistryOf(this).openExit(OnboardingExitSourceScreen.FACE_CAPTURE).buildTransaction("exit")
            )
        }
    }

    override fun showCameraPermissionDeniedDialog() {
        // Uses the same tag guard as exitFlow, so a second permission denial while the dialog is
        // open pushes nothing.
        if (router.backstack.none { it.tag() == "camera_permission_denied_dialog" }) {
            router.pushController(
                controllerRegistryOf(this)
                    .openSystemPermissionDeniedDialog()
                    .buildTransaction("camera_permission_denied_dialog"),
            )
        }
    }

    override fun handleBack(): Boolean {
        // Returning true after exitFlow consumes the back press, so the router does not pop this
        // screen. Otherwise the base controller's default back handling applies.
        return if (shouldShowExitDialogOnBackClick()) {
            exitFlow()
            true
        } else {
            super.handleBack()
        }
    }
}
