/*
 * Records the attachment as lastRemovedAttachment first, then asks attachmentHandler to remove it;
 * if removal fails, it puts back the earlier value and requests an error dialog.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails

import sk.o2.base.ext.ifError
import sk.o2.base.ext.resultOf
import sk.o2.conductor.util.showIfAbsent
import sk.o2.mojeo2.onboarding.Entrepreneur

private suspend fun EntrepreneurEditDetailsViewModel.deleteAttachmentConfirmed(
    currentState: EntrepreneurEditDetailsViewModel.State,
    attachment: Entrepreneur.Attachment
) {
    updateState { it.copy(lastRemovedAttachment = attachment) }

    // Rollback uses the currentState snapshot passed in, not the value just written.
    resultOf { attachmentHandler.removeAttachment(attachment) }
        .ifError { error ->
            updateState { it.copy(lastRemovedAttachment = currentState.lastRemovedAttachment) }
            controller.router.showIfAbsent("attachment_delete_error") {
                ShowErrorDialogAction(error)
            }
        }
}
