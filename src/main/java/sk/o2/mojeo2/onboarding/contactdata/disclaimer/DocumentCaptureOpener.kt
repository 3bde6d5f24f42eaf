/*
 * Pushes the document capture reasoning dialog onto the disclaimer controller's router when the
 * link in the second disclaimer item is clicked.
 */
package sk.o2.mojeo2.onboarding.contactdata.disclaimer

import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.base.utils.controllerRegistryOf

internal class DocumentCaptureOpener(private val viewModel: DisclaimerViewModel) : () -> Unit {
    override fun invoke() {
        val controller = viewModel.controller
        val router = controller.router
        // Push only when the screen is not already in the backstack
        if (router.backstack.find { it.tag() == "document_capture_reasoning" } == null) {
            // The tag given to the transaction must equal the one searched above. Otherwise
            // repeated link taps would stack duplicate dialogs.
            val transaction =
                controllerRegistryOf(controller).openDocumentCaptureReasoningDialog().buildTransaction(
                    "document_capture_reasoning"
                )
            router.pushController(transaction)
        }
    }
}
