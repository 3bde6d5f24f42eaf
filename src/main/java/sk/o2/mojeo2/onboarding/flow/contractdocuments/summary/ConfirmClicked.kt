/*
 * Sends a signature request from the view model's scope with isProcessing raised while it runs,
 * then opens the signature confirmation dialog on the summary controller's router.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.summary

import kotlinx.coroutines.launch
import sk.o2.base.ext.resultOf
import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.onboarding.flow.contractdocuments.summary.confirm.ConfirmContractDocumentsSignatureDialogController

internal fun ContractDocumentSummaryViewModel.confirmClicked() {
    launchInScope {
        // While isProcessing is true, areContractAgreementsConfirmed reports false even if items
        // are loaded.
        updateState { copy(isProcessing = true) }

        resultOf { confirmer.requestSignature() }

        updateState { copy(isProcessing = false) }

        controller.router.run {
            // The tag check keeps a second confirmation dialog off the back stack when one is
            // already there.
            if (backstack.none { it.tag() == "signature_confirmation_dialog" }) {
                val confirmSignatureDialogController = ConfirmContractDocumentsSignatureDialogController()
                    // The summary controller is set as the dialog's Conductor target controller.
                    confirmSignatureDialogController.setTargetController(controller)
                val confirmSignatureDialogTransaction = confirmSignatureDialogController.buildTransaction(
                    tag = "signature_confirmation_dialog"
                )
                pushController(confirmSignatureDialogTransaction)
            }
        }
    }
}
