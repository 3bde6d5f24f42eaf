package sk.o2.conductor.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PureComposeControllerContent implements Function2 {

    // 0 wraps the screen in the controller content, any other value renders the screen
    public final int variant;

    public final PureComposeController controller;

    public PureComposeControllerContent(PureComposeController pureComposeController, int variant) {
        this.variant = variant;
        this.controller = pureComposeController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.variant;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                // The low bit and whether bits 0–1 differ from 2 go to composer.shouldExecute. A mask of 2
                // gives (0, false) and 3 gives (1, true); on false skipToGroupEnd runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    PureComposeController pureComposeController = this.controller;
                    // The inner content is a new instance with variant 1, which calls
                    // renderScreen.
                    pureComposeController.renderContent((Function2) ComposableLambdaKt.rememberComposableLambda(-1843414640, true, new PureComposeControllerContent(pureComposeController, 1), composer, 54), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Unlike the other controllers, renderScreen here gets neither view model nor
                    // composer.
                    this.controller.renderScreen(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
