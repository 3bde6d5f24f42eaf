/*
 * Opens the detail screen for a tapped document card by pushing a ContractDocumentDetailController
 * on top of the list, so going back returns here.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.list

import android.os.Bundle
import sk.o2.base.android.putId
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.onboarding.ContractAgreement
import sk.o2.mojeo2.onboarding.flow.contractdocuments.detail.ContractDocumentDetailController

internal class DocumentItemClickHandler(private val receiver: ContractDocumentsViewModel) : Function1<DocumentItem, Unit> {
    override fun invoke(item: DocumentItem) {
        val controller = receiver.controller
        val externalId = item.externalId

        val router = controller.router
        router.pushController(
            ContractDocumentDetailController(
                Bundle().apply {
                    // The item's external id travels in the new controller's argument Bundle under
                    // this key, so the detail screen receives which document to show.
                    putId("arg.external_id", externalId)
                },
            ).toClipRectTransaction()
        )
    }
}
