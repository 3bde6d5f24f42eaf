/*
 * Models one row in the attachment list of the entrepreneur edit screen. Each row is either a
 * picked file waiting to be sent or an attachment already stored. It exposes a key, a display name
 * and a processing flag.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails

import androidx.compose.runtime.Immutable
import sk.o2.mojeo2.onboarding.Entrepreneur
import sk.o2.mojeo2.onboarding.domain.AttachmentPicker

@Immutable
abstract class EntrepreneurDetailsAttachment {
  abstract val key: String
  abstract val fileName: String
  abstract val isProcessing: Boolean

  @Immutable
  data class ToSave(
    val attachment: AttachmentPicker.Attachment,
  ) : EntrepreneurDetailsAttachment() {
    /**
     * Every ToSave instance shares this fixed key, while Saved rows are keyed by attachment ID.
     */
    override val key: String = "attachmentToUpload"
    override val fileName: String = attachment.name
    override val isProcessing: Boolean = true
  }

  @Immutable
  data class Saved(
    val attachment: Entrepreneur.Attachment,
    override val isProcessing: Boolean,
  ) : EntrepreneurDetailsAttachment() {
    override val key: String = attachment.id.value
    override val fileName: String = attachment.name
  }
}
