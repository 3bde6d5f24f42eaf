/*
 * Shows the document capture reasoning dialog by pushing it onto the screen controller's router as
 * a tagged transaction.
 */
package sk.o2.mojeo2.onboarding.documenttypeselection

import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.onboarding.documentcapturereasoning.DocumentCaptureReasoningDialogController

internal class ReasoningDialogAction(model: DocumentTypeSelectionViewModel) : () -> Unit {
    private val model = model
    override fun invoke() {
        val controller = model.controller
        val router = controller.router
        // Push the dialog only when it is not already on the back stack
        if (!router.backstack.any { it.tag() == "reasoning" }) {
            // The tag given to buildTransaction must match the one the backstack check looks for,
            // or repeated taps would stack duplicate dialogs.
            router.pushController(
                DocumentCaptureReasoningDialogController(true).buildTransaction("reasoning")
            )
        }
    }
}
