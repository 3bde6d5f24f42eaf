/*
 * Function object that pushes the document-capture reasoning dialog onto the router of the view
 * model's navigator, tagged "reasoning".
 */
package sk.o2.mojeo2.onboarding.facereco.documentcaptureinstructions

import sk.o2.conductor.util.withTag
import sk.o2.mojeo2.onboarding.facereco.documentcaptureinstructions.reasoning.DocumentCaptureReasoningDialogController

class ReasoningDialogAction(private val receiver: DocumentCaptureInstructionsViewModel) : () -> Unit {
    override operator fun invoke() {
        val router = receiver.navigator.router
        // Checking the tag means repeated taps while the dialog is on the back stack push nothing
        // new.
        if (router.backstack.none { it.tag() == "reasoning" }) {
            router.pushController(DocumentCaptureReasoningDialogController().withTag("reasoning"))
        }
    }
}
