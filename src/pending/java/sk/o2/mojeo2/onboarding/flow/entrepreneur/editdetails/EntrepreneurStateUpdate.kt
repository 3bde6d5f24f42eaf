/*
 * Two reducers set a fixed attachment list, one on the onboarding state's entrepreneur part and
 * one on the edit-details screen state.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails

import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.domain.AttachmentPicker

internal class EntrepreneurStateUpdate(private val attachments: List<AttachmentPicker.Attachment>) :
    (OnboardingState) -> OnboardingState {
    /**
     * A null entrepreneur stays null, so the attachments are dropped instead of creating one.
     */
    override fun invoke(state: OnboardingState) =
        state.copy(entrepreneur = state.entrepreneur?.withAttachments(attachments))
}

internal class EditDetailsAttachmentsUpdate(private val attachments: List<AttachmentPicker.Attachment>) :
    (EntrepreneurEditDetailsViewModel.State) -> EntrepreneurEditDetailsViewModel.State {
    override fun invoke(state: EntrepreneurEditDetailsViewModel.State) =
        state.copy(attachments = attachments)
}
