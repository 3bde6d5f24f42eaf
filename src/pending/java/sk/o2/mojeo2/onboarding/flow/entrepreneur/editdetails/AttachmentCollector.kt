/*
 * For each attachment the picker emits, asks the user through a dialog on the view model's
 * controller router whether to upload it.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails

import kotlinx.coroutines.flow.FlowCollector
import sk.o2.conductor.util.showIfAbsent
import sk.o2.mojeo2.onboarding.domain.AttachmentPicker

internal class AttachmentCollector(private val viewModel: EntrepreneurEditDetailsViewModel) :
    FlowCollector<AttachmentPicker.Attachment> {
    override suspend fun emit(value: AttachmentPicker.Attachment) {
        val controller = viewModel.controller
        // The tag is the key showIfAbsent checks, and the dialog receives both the attachment and
        // the controller it reports back to.
        controller.router.showIfAbsent("confirm_attachment_upload_dialog") {
            ConfirmAttachmentUploadDialogController(value, controller)
        }
    }
}
