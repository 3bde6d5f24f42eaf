package sk.o2.mojeo2.trackedorder.simactivation.activated;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Every call forwards to ScreenContent on the controller with the stored view model. The int
 * constructor argument is ignored.
 */
public final class SimActivatedControllerContent implements Function2 {
    public final SimActivatedController controller;
    public final SimActivatedViewModel viewModel;

    public SimActivatedControllerContent(SimActivatedController controller, SimActivatedViewModel viewModel, int changed) {
        this.controller = controller;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // changedArg must be a Number or the cast above throws, even though its value is unused. The
        // value passed on comes from RecomposeScopeImplKt.a(1).
        this.controller.ScreenContent(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
