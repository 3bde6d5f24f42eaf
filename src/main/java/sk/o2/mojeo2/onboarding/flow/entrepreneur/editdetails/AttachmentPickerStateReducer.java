/*
 * Returns a copy of the edit-details State it is given, whose attachments are the result of
 * addAttachmentToSave on the captured State's list and the picked AttachmentPicker.Attachment.
 * Variant 0 passes true to addAttachmentToSave and any other variant passes false; form, address
 * suggestions and the save-processing flag come from the argument.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails;

import kotlin.jvm.functions.Function1;

import sk.o2.mojeo2.onboarding.domain.AttachmentPicker;

public final class AttachmentPickerStateReducer implements Function1 {
    public final int variant;
    public final EntrepreneurEditDetailsViewModel.State state;
    public final AttachmentPicker.Attachment attachment;

    public AttachmentPickerStateReducer(EntrepreneurEditDetailsViewModel.State state, AttachmentPicker.Attachment attachment, int variant) {
        this.variant = variant;
        this.state = state;
        this.attachment = attachment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object stateArg) {
        // A stateArg of any other type throws ClassCastException here, before the variant is
        // checked.
        EntrepreneurEditDetailsViewModel.State current = (EntrepreneurEditDetailsViewModel.State) stateArg;
        switch (this.variant) {
            case 0:
                // Every field except the second (the attachments) keeps its value
                // from stateArg. The new list is built from the captured state's attachments, not from
                // stateArg's.
                return current.copy(current.getForm(), EntrepreneurEditDetailsStateMapperKt.addAttachmentToSave(this.state.getAttachments(), this.attachment, true), current.getAddressSuggestions(), current.isSaveProcessing());
            default:
                // Differs from variant 0 only in the false flag.
                return current.copy(current.getForm(), EntrepreneurEditDetailsStateMapperKt.addAttachmentToSave(this.state.getAttachments(), this.attachment, false), current.getAddressSuggestions(), current.isSaveProcessing());
        }
    }
}
