/*
 * Records the picked attachment as lastLoadedAttachment before attaching it through
 * attachmentHandler; if attaching fails, the earlier value is put back and an error dialog is
 * requested.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails

import sk.o2.base.ext.ifError
import sk.o2.base.ext.resultOf
import sk.o2.conductor.util.showIfAbsent
import sk.o2.mojeo2.onboarding.domain.AttachmentPicker

private suspend fun EntrepreneurEditDetailsViewModel.saveAttachmentConfirmed(
    currentState: EntrepreneurEditDetailsViewModel.State,
    attachment: AttachmentPicker.Attachment
) {
    updateState { it.copy(lastLoadedAttachment = attachment) }

    // On error, rollback uses the passed-in currentState, so the write above is undone.
    resultOf { attachmentHandler.attach(attachment) }
        .ifError { error ->
            updateState { it.copy(lastLoadedAttachment = currentState.lastLoadedAttachment) }
            controller.router.showIfAbsent("entrepreneur_save_attachment_error") {
                ShowErrorDialogAction(error)
            }
        }
}
