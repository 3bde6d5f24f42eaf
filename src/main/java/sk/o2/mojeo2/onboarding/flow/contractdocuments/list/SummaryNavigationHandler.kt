/*
 * Moves from the document list to the summary step once nothing is left to accept.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.list

import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.onboarding.flow.contractdocuments.summary.ContractDocumentSummaryController

internal class SummaryNavigationHandler(private val receiver: ContractDocumentsViewModel) : Function0<Unit> {
    override fun invoke() {
        // Reads the state current at click time; setRoot then replaces the whole backstack, so
        // back from the summary does not return to the list.
        if (receiver.state.value.needsAcceptance()) return
        receiver.controller.router.setRoot(
            ContractDocumentSummaryController().toClipRectTransaction()
        )
    }
}
