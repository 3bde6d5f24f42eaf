/*
 * Function object that opens the exit dialog through the view model's navigator when invoked.
 */
package sk.o2.mojeo2.onboarding.facereco.documentcaptureinstructions

class ExitAction(private val receiver: DocumentCaptureInstructionsViewModel) : () -> Unit {
    override operator fun invoke() {
        receiver.navigator.showExitDialog()
    }
}
