/*
 * Back callback for the screen that asks the view model's controller to navigate back.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.list

internal class ControllerBackAction(private val receiver: ContractDocumentsViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.controller.navigateBack()
    }
}
