/*
 * Adapts controller.renderScreen to the two-argument Function2 shape of a Compose content lambda.
 * It closes over the controller and view model, so each invocation renders the screen with the
 * composer passed in.
 */
package sk.o2.mojeo2.onboarding.documenttypeselection.country;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CountrySelectionScreenLambda implements Function2 {
    public final DocumentIssuingCountrySelectionController controller;
    public final DocumentIssuingCountrySelectionViewModel viewModel;

    public CountrySelectionScreenLambda(DocumentIssuingCountrySelectionController controller, DocumentIssuingCountrySelectionViewModel viewModel, int i) {
        this.controller = controller;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // changedArg is only unboxed, so a null or non-Integer throws. Its value never reaches
        // renderScreen, which gets the constant updateChangedFlags(1) instead.
        this.controller.renderScreen(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
