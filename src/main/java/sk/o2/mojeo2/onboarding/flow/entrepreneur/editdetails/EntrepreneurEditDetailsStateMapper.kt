/*
 * Immutable helpers that return new attachment lists for the edit screen's state.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails

import sk.o2.mojeo2.onboarding.Entrepreneur
import sk.o2.mojeo2.onboarding.domain.AttachmentPicker

internal fun List<EntrepreneurDetailsAttachment>.markAttachmentSaved(
    newSavedAttachment: Entrepreneur.Attachment,
    isProcessing: Boolean,
): List<EntrepreneurDetailsAttachment> = map {
    // Only a Saved entry equal to the given attachment gets the new processing flag. ToSave
    // entries and other Saved entries pass through unchanged.
    if (it is EntrepreneurDetailsAttachment.Saved && it.attachment == newSavedAttachment) {
        EntrepreneurDetailsAttachment.Saved(it.attachment, isProcessing)
    } else {
        it
    }
}

internal fun List<EntrepreneurDetailsAttachment>.addAttachmentToSave(
    filePreview: AttachmentPicker.Attachment,
    shouldReplace: Boolean,
): List<EntrepreneurDetailsAttachment> {
    // With shouldReplace, the new ToSave entry is placed first, ahead of the existing ones.
    // Otherwise it is appended at the end. Neither path removes an entry.
    return if (shouldReplace) {
        listOf(EntrepreneurDetailsAttachment.ToSave(filePreview)) + this
    } else {
        this + EntrepreneurDetailsAttachment.ToSave(filePreview)
    }
}
