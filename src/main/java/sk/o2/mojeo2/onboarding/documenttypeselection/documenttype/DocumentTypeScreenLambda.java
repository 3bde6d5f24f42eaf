package sk.o2.mojeo2.onboarding.documenttypeselection.documenttype;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Forwards each call to controller.renderScreen with the captured view model. The changed flags
 * the caller passes are read but never passed on.
 */
public final class DocumentTypeScreenLambda implements Function2 {
    public final DocumentTypeOptionsController controller;
    public final DocumentTypeOptionsViewModel viewModel;

    public DocumentTypeScreenLambda(DocumentTypeOptionsController documentTypeOptionsController, DocumentTypeOptionsViewModel documentTypeOptionsViewModel, int i) {
        this.controller = documentTypeOptionsController;
        this.viewModel = documentTypeOptionsViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Passes the constant RecomposeScopeImplKt.updateChangedFlags(1), not anything taken from changedArg. The
        // unboxing above still throws if changedArg is null or not an Integer.
        this.controller.renderScreen(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
