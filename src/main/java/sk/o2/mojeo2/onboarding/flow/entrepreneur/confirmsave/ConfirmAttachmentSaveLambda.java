package sk.o2.mojeo2.onboarding.flow.entrepreneur.confirmsave;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders the dialog controller's Content for the captured view model each time it is invoked.
 */
public final class ConfirmAttachmentSaveLambda implements Function2 {

    public final ConfirmAttachmentSaveDialogController controller;

    public final ConfirmAttachmentSaveViewModel viewModel;

    public ConfirmAttachmentSaveLambda(ConfirmAttachmentSaveDialogController confirmAttachmentSaveDialogController, ConfirmAttachmentSaveViewModel confirmAttachmentSaveViewModel, int i) {
        this.controller = confirmAttachmentSaveDialogController;
        this.viewModel = confirmAttachmentSaveViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The changed value in changedArg is never read and 1 is always passed; composerArg must be a Composer
        // or the cast throws.
        this.controller.renderScreen(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
