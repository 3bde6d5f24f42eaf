package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails;

import kotlin.jvm.functions.Function1;

import sk.o2.mojeo2.onboarding.domain.AttachmentPicker;

/**
 * Reducer that replaces only the attachments of a State. Variant 0 passes true to
 * addAttachmentToSave; any other variant passes false.
 */
public final class AttachmentPickerStateReducer implements Function1 {
    public final int variant;
    public final EntrepreneurEditDetailsViewModel.State state;
    public final AttachmentPicker.Attachment attachment;

    public AttachmentPickerStateReducer(EntrepreneurEditDetailsViewModel.State state, AttachmentPicker.Attachment attachment, int i) {
        this.variant = i;
        this.state = state;
        this.attachment = attachment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The mask 13 is binary 1101, so every field except the second keeps its value
                // from obj. The new list is built from the captured state's attachments, not from
                // obj's.
                return EntrepreneurEditDetailsViewModel.State.copy$default((EntrepreneurEditDetailsViewModel.State) obj, null, EntrepreneurEditDetailsStateMapperKt.addAttachmentToSave(this.state.attachments, this.attachment, true), null, false, 13);
            default:
                return EntrepreneurEditDetailsViewModel.State.copy$default((EntrepreneurEditDetailsViewModel.State) obj, null, EntrepreneurEditDetailsStateMapperKt.addAttachmentToSave(this.state.attachments, this.attachment, false), null, false, 13);
        }
    }
}
