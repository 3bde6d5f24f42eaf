/*
 * Pushes the system permission denied dialog onto the liveness controller's router when camera
 * permission is refused, after asking the view model to fetch the path again.
 */
package sk.o2.mojeo2.onboarding.facereco.livenesscheck

import sk.o2.conductor.util.buildTransaction
import sk.o2.facereco.livenesscheck.LivenessCheckViewModel
import sk.o2.mojeo2.base.utils.controllerRegistryOf

class CameraPermissionDeniedAction(
        private val viewModel: LivenessCheckViewModel
) : () -> Unit {
    override operator fun invoke() {
        viewModel.fetchPath()
        val controller = viewModel.controller
        val router = controller.router
        // Show the dialog only if it is not already on the back stack
        if (router.backstack.none { it.tag() == "camera_permission_denied_dialog" }) {
            // The tag given to buildTransaction must match the string checked above, or repeated
            // denials would stack duplicate dialogs.
            router.pushController(
                controllerRegistryOf(controller)
                    .openSystemPermissionDeniedDialog()
                    .buildTransaction("camera_permission_denied_dialog")
            )
        }
    }
}
