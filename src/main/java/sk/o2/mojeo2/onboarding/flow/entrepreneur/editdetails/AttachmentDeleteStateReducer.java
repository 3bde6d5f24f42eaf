/*
 * Builds a new edit-details State from the one it receives, swapping in an attachment list that
 * markAttachmentSaved produces from the State and attachment captured at construction. The variant
 * picks the boolean passed to markAttachmentSaved: 0 passes true and any other value passes false.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails;

import kotlin.jvm.functions.Function1;

import sk.o2.mojeo2.onboarding.Entrepreneur;

public final class AttachmentDeleteStateReducer implements Function1 {
    public final int variant;
    public final EntrepreneurEditDetailsViewModel.State state;
    public final Entrepreneur.Attachment attachment;

    public AttachmentDeleteStateReducer(EntrepreneurEditDetailsViewModel.State state, Entrepreneur.Attachment attachment, int variant) {
        this.variant = variant;
        this.state = state;
        this.attachment = attachment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object stateArg) {
        // The argument must be an EntrepreneurEditDetailsViewModel.State; anything else fails the
        // cast with ClassCastException.
        EntrepreneurEditDetailsViewModel.State current = (EntrepreneurEditDetailsViewModel.State) stateArg;
        switch (this.variant) {
            case 0:
                // Every field except the second (the attachments) keeps its value
                // from stateArg. The attachment list itself comes from the captured state, not from
                // stateArg.
                return current.copy(current.getForm(), EntrepreneurEditDetailsStateMapperKt.markAttachmentSaved(this.state.getAttachments(), this.attachment, true), current.getAddressSuggestions(), current.isSaveProcessing());
            default:
                // Same copy as variant 0, with false given to markAttachmentSaved.
                return current.copy(current.getForm(), EntrepreneurEditDetailsStateMapperKt.markAttachmentSaved(this.state.getAttachments(), this.attachment, false), current.getAddressSuggestions(), current.isSaveProcessing());
        }
    }
}
