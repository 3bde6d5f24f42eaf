/*
 * Opens the copy-checksum dialog on the view model's router for the string that a card's subtitle
 * row passes in.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.list

import com.bluelinelabs.conductor.RouterTransaction
import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.onboarding.flow.contractdocuments.copychecksum.CopyChecksumDialogController

internal class CopyChecksumHandler(private val receiver: ContractDocumentsViewModel) : Function1<String, Unit> {
    override fun invoke(externalId: String) {
        val controller = receiver.controller
        val router = controller.router
        val tag = "copy_checksum_dialog"

        // A transaction with this tag already on the backstack means the dialog is open, so
        // repeated taps return early instead of stacking a second dialog.
        val isControllerWithTagAlreadyOnBackstack = router.backstack.any { routerTransaction: RouterTransaction ->
            routerTransaction.tag() == tag
        }
        if (isControllerWithTagAlreadyOnBackstack) {
            return
        }

        val dialogController = CopyChecksumDialogController(externalId)
        // Makes the list controller the dialog's Conductor target controller, tying the dialog
        // back to the screen that opened it.
        dialogController.targetController = controller

        router.pushController(
            dialogController.buildTransaction(tag)
        )
    }
}
