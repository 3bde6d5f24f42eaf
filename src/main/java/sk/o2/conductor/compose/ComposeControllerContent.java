package sk.o2.conductor.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeControllerContent implements Function2 {

    // 0 wraps the screen in the controller content, any other value renders the screen
    public final int variant;

    public final ComposeController controller;

    public ComposeControllerContent(ComposeController composeController, int variant) {
        this.variant = variant;
        this.controller = composeController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.variant;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                // The low bit and whether bits 0–1 differ from 2 go to composer.shouldExecute. A mask of 2
                // gives (0, false) and 3 gives (1, true); on false skipToGroupEnd runs instead.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ComposeController composeController = this.controller;
                    // The inner content is a new instance with variant 1, so the wrapper renders
                    // renderScreen through this same class.
                    composeController.renderContent((Function2) ComposableLambdaKt.rememberComposableLambda(-885493616, true, new ComposeControllerContent(composeController, 1), composer, 54), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Same mask check as variant 0; only the rendered call differs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ComposeController composeController2 = this.controller;
                    composeController2.renderScreen(composeController2.getViewModel(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
