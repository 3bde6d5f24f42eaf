/*
 * Fills a lazy list, in display order, with the form, an attachments header, one row per
 * attachment and, if enabled, a button for adding an attachment. The callbacks are handed straight
 * to the items that use them. Fixed string keys mark the single items, and keys for the attachment
 * rows come from a mapper.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails

import androidx.compose.foundation.lazy.LazyListScope
import sk.o2.mojeo2.onboarding.flow.autocomplete.AddressSuggestions
import sk.o2.mojeo2.onboarding.flow.contractdocuments.detail.ContractDocumentDetailStateMapper

// Lazy list content: the form, the attachments and an optional button for adding one.
internal class EntrepreneurEditDetailsLazyContent(
    private val attachments: List<AttachmentState>,
    private val showNewAttachmentButton: Boolean,
    private val form: EntrepreneurDetailsForm,
    private val addressSuggestions: AddressSuggestions,
    private val onFormChange: (EntrepreneurDetailsForm) -> Unit,
    private val onAddressChange: (AddressWithUnknownStreetNumber?) -> Unit,
    private val onAttachmentRemove: (AttachmentState) -> Unit,
    private val onNewAttachmentClick: () -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * Items appear in the order they are added here. Keys must be unique within the list, so the
     * attachment keys must not repeat each other or equal the fixed strings.
     */
    override fun invoke(p1: LazyListScope) {
        p1.item(key = "form", contentType = "form") {
            EntrepreneurDetailsForm(
                form = form,
                addressSuggestions = addressSuggestions,
                onFormChange = onFormChange,
                onAddressChange = onAddressChange,
            )
        }
        p1.item(
            key = "attachmentsHeader",
            contentType = "attachmentsHeader",
        ) {
            AttachmentsHeader()
        }
        // With an empty attachments list, the header is still shown but no rows follow. Each row's
        // remove callback captures its own attachment, so removing reports exactly the row that
        // was tapped.
        p1.items(
            items = attachments,
            key = ContractDocumentDetailStateMapper(27),
            contentType = ContractDocumentDetailStateMapper(28),
        ) { e ->
            AttachmentListItem(attachment = e, onRemove = { onAttachmentRemove(e) })
        }
        // When false, the list ends with the last attachment row.
        if (showNewAttachmentButton) {
            // The content is an object holding only the click callback, not an inline lambda.
            p1.item(
                key = "newAttachmentButton",
                contentType = "newAttachmentButton",
                content = NewAttachmentButtonItem(onNewAttachmentClick),
            )
        }
    }
}
