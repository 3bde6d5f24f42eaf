/*
 * Routes every attachment the picker emits to AttachmentCollector for upload confirmation.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails

internal suspend fun EntrepreneurEditDetailsViewModel.collectAttachments() {
    attachmentPicker.attachments.collect(AttachmentCollector(this))
}
