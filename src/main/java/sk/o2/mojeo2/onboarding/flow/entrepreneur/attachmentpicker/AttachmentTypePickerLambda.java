/*
 * Wraps a call to AttachmentTypePickerScreenKt.AttachmentTypePickerScreen for the stored view
 * model as a two-argument function. The int constructor argument is not kept, and invoke ignores
 * its second argument and always passes updateChangedFlags(1); the first argument must be a
 * Composer or the cast throws.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.attachmentpicker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AttachmentTypePickerLambda implements Function2 {

    public final AttachmentTypePickerViewModel viewModel;

    public AttachmentTypePickerLambda(AttachmentTypePickerViewModel viewModel, int i) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        AttachmentTypePickerScreenKt.AttachmentTypePickerScreen(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
