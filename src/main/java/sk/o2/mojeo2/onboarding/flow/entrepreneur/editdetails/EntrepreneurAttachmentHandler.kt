/*
 * Validates, uploads and removes entrepreneur attachments, keeping the shared onboarding state in
 * step with the remote repository. Both operations first read one snapshot of the onboarding state
 * and fail fast when the checkout session ID or the entrepreneur data is absent. The remote call
 * runs before the local state update, so a failed call leaves the stored attachment list
 * unchanged.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails

import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.first
import sk.o2.mojeo2.onboarding.Entrepreneur
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.domain.AttachmentPicker
import sk.o2.mojeo2.onboarding.domain.AttachmentTooLargeException
import sk.o2.mojeo2.onboarding.domain.CustomerSummaryRepository
import sk.o2.mojeo2.onboarding.domain.TooManyAttachmentsException
import sk.o2.mojeo2.onboarding.domain.UnsupportedAttachmentException
import sk.o2.mojeo2.onboarding.flow.entrepreneur.attachmentpicker.supportedMimeTypes

@Inject
class EntrepreneurAttachmentHandler(
  val customerSummaryRepository: CustomerSummaryRepository,
  val onboardingStateRepository: OnboardingStateRepository,
) {

  /**
   * All checks run before the upload, so a rejected file is never sent.
   */
  suspend fun attach(attachment: AttachmentPicker.Attachment) {
    val onboardingState = onboardingStateRepository.state.first()
    val checkoutSessionId = onboardingState?.checkoutSessionId
      ?: error("No checkout session ID in onboarding state.")
    val entrepreneur = onboardingState.entrepreneur
      ?: error("No entrepreneur data in onboarding state.")
    val attachments = entrepreneur.attachments
    // A missing list counts as zero. With five attachments already stored, 5 + 1 = 6 exceeds 5 and
    // the call throws.
    if ((attachments?.size ?: 0) + 1 > 5) {
      throw TooManyAttachmentsException()
    }
    // 12 MiB
    if (attachment.size > 12582912L) {
      throw AttachmentTooLargeException()
    }
    if (attachment.mimeType !in supportedMimeTypes) {
      throw UnsupportedAttachmentException()
    }
    val savedAttachment = customerSummaryRepository.uploadAttachment(checkoutSessionId, attachment)
    // The newly saved attachment goes first
    val updatedAttachments = attachments
      ?.let { attachments -> buildList { add(savedAttachment); addAll(attachments) } }
      ?: listOf(savedAttachment)
    // The lambda reads the entrepreneur captured before the upload, not a fresh one from the
    // receiver state.
    onboardingStateRepository.setState {
      copy(entrepreneur = entrepreneur?.withAttachments(updatedAttachments))
    }
  }

  suspend fun delete(attachment: Entrepreneur.Attachment) {
    val onboardingState = onboardingStateRepository.state.first()
    val checkoutSessionId = onboardingState?.checkoutSessionId
      ?: error("No checkout session ID in onboarding state.")
    val attachments = onboardingState.entrepreneur?.attachments
      ?: error("No attachments in onboarding state.")
    // Matching uses equality, so an attachment that differs in any compared property is treated as
    // absent.
    check(attachments.any { it == attachment }) { "Attachment not found in onboarding state." }

    customerSummaryRepository.saveEntrepreneurAttachment(checkoutSessionId, attachment)
    // The list minus operator removes only the first equal element. If there are duplicates, the
    // others remain.
    val remainingAttachments = attachments - attachment
    onboardingStateRepository.setState {
      // Here entrepreneur is the receiver state's current value. If it has become null, it stays
      // null.
      copy(entrepreneur = entrepreneur?.withAttachments(remainingAttachments))
    }
  }
}
