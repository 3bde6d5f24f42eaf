package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails;

import kotlin.jvm.functions.Function1;

import sk.o2.mojeo2.onboarding.Entrepreneur;

/**
 * Reducer that replaces only the attachments of a State. Variant 0 passes true to
 * markAttachmentSaved; any other variant passes false.
 */
public final class AttachmentDeleteStateReducer implements Function1 {
    public final int variant;
    public final EntrepreneurEditDetailsViewModel.State state;
    public final Entrepreneur.Attachment attachment;

    public AttachmentDeleteStateReducer(EntrepreneurEditDetailsViewModel.State state, Entrepreneur.Attachment attachment, int i) {
        this.variant = i;
        this.state = state;
        this.attachment = attachment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The mask 13 is binary 1101, so every field except the second keeps its value
                // from obj. The attachment list itself comes from the captured state, not from
                // obj.
                return EntrepreneurEditDetailsViewModel.State.copy$default((EntrepreneurEditDetailsViewModel.State) obj, null, EntrepreneurEditDetailsStateMapperKt.markAttachmentSaved(this.state.attachments, this.attachment, true), null, false, 13);
            default:
                return EntrepreneurEditDetailsViewModel.State.copy$default((EntrepreneurEditDetailsViewModel.State) obj, null, EntrepreneurEditDetailsStateMapperKt.markAttachmentSaved(this.state.attachments, this.attachment, false), null, false, 13);
        }
    }
}
