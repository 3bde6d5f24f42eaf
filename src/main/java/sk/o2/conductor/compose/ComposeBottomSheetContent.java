package sk.o2.conductor.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeBottomSheetContent implements Function2 {

    // 0 wraps the screen in the sheet content, any other value renders the screen
    public final int variant;

    public final ComposeBottomSheetController controller;

    public ComposeBottomSheetContent(ComposeBottomSheetController composeBottomSheetController, int variant) {
        this.variant = variant;
        this.controller = composeBottomSheetController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.variant;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                // The low bit and whether bits 0–1 differ from 2 go to composer.shouldExecute. A mask of 2
                // gives (0, false) and 3 gives (1, true); on false skipToGroupEnd runs and nothing renders.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ComposeBottomSheetController composeBottomSheetController = this.controller;
                    // The inner content is a new instance of this class with variant 1, so the
                    // sheet wraps renderScreen through the same class.
                    composeBottomSheetController.renderContent((Function2) ComposableLambdaKt.rememberComposableLambda(1195343291, true, new ComposeBottomSheetContent(composeBottomSheetController, 1), composer, 54), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Same mask check as variant 0; only the rendered call differs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ComposeBottomSheetController composeBottomSheetController2 = this.controller;
                    composeBottomSheetController2.renderScreen(composeBottomSheetController2.getViewModel(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
