/*
 * Connects a ScratchCardDetailViewModel to the scratch card screen. Mode 0 reads the current State
 * from the view model's mutableState. It builds five callbacks that are method references to
 * retryLoad, markScratchedOff, playStep, activate and backClicked. It then hands the State and the
 * callbacks to ScratchCardDetailScreenContent. Mode 1 calls ScratchCardDetailScreen again with the
 * same view model.
 */
package sk.o2.mojeo2.promotion.ui.scratchcarddetail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.scoped.BaseStatefulScoped;

public final class ScratchCardDetailContent implements Function2 {
    // 0: screen content, 1: recomposition of the whole screen
    public final int mode;
    public final ScratchCardDetailViewModel viewModel;

    /**
     * Builds the mode-0 instance that renders the screen content.
     */
    public ScratchCardDetailContent(ScratchCardDetailViewModel viewModel) {
        this.mode = 0;
        this.viewModel = viewModel;
    }

    /**
     * The int argument is ignored: calling this overload by itself selects mode 1, whatever value
     * is passed.
     */
    public ScratchCardDetailContent(ScratchCardDetailViewModel viewModel, int i) {
        this.mode = 1;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The content is built only when p, given bit 0 of changed and whether bits 0 and
                // 1 together differ from 2, returns true; otherwise only E is called.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    BaseStatefulScoped viewModel = this.viewModel;
                    // The State is read on every pass from viewModel.mutableState through
                    // SnapshotStateKt, so each pass works from the latest value.
                    ScratchCardDetailViewModel.State state = (ScratchCardDetailViewModel.State) SnapshotStateKt.b(viewModel.mutableState, composer).getValue();
                    // Each of the five callbacks follows the same pattern: a new method reference
                    // is created and passed to q when z(viewModel) is true or the slot holds
                    // Composer.Companion.a; otherwise the stored object from x() is reused.
                    boolean retryChanged = composer.z(viewModel);
                    Object retryLoad = composer.x();
                    Object empty = Composer.Companion.a;
                    if (retryChanged || retryLoad == empty) {
                        // The leading 0 is the arity, since retryLoad takes no argument; the
                        // result is therefore cast to Function0.
                        retryLoad = new ScratchCardDetailScreenKt$ScratchCardDetailScreen$1$1$1(0, viewModel, ScratchCardDetailViewModel.class, "retryLoad", "retryLoad()V", 0);
                        composer.q(retryLoad);
                    }
                    Function0 function0 = (Function0) retryLoad;
                    boolean scratchedChanged = composer.z(viewModel);
                    Object markScratchedOff = composer.x();
                    if (scratchedChanged || markScratchedOff == empty) {
                        markScratchedOff = new ScratchCardDetailScreenKt$ScratchCardDetailScreen$1$2$1(0, viewModel, ScratchCardDetailViewModel.class, "markScratchedOff", "markScratchedOff()V", 0);
                        composer.q(markScratchedOff);
                    }
                    Function0 function02 = (Function0) markScratchedOff;
                    boolean playChanged = composer.z(viewModel);
                    Object playStep = composer.x();
                    if (playChanged || playStep == empty) {
                        // The arity here is 1 because playStep takes a ScratchPoint, which is why
                        // this callback is cast to Function1 rather than Function0.
                        playStep = new ScratchCardDetailScreenKt$ScratchCardDetailScreen$1$3$1(1, viewModel, ScratchCardDetailViewModel.class, "playStep", "playStep(Lsk/o2/mojeo2/promotion/ui/scratchcarddetail/composables/ScratchPoint;)V", 0);
                        composer.q(playStep);
                    }
                    Function1 function1 = (Function1) playStep;
                    boolean activateChanged = composer.z(viewModel);
                    Object activate = composer.x();
                    if (activateChanged || activate == empty) {
                        activate = new ScratchCardDetailScreenKt$ScratchCardDetailScreen$1$4$1(0, viewModel, ScratchCardDetailViewModel.class, "activate", "activate()V", 0);
                        composer.q(activate);
                    }
                    Function0 function03 = (Function0) activate;
                    boolean backChanged = composer.z(viewModel);
                    Object backClicked = composer.x();
                    if (backChanged || backClicked == empty) {
                        backClicked = new ScratchCardDetailScreenKt$ScratchCardDetailScreen$1$5$1(0, viewModel, ScratchCardDetailViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.q(backClicked);
                    }
                    // The arguments go in a fixed order: state, retryLoad, markScratchedOff,
                    // playStep, activate and backClicked, followed by the composer and 0.
                    ScratchCardDetailScreenKt.ScratchCardDetailScreenContent(state, function0, function02, function1, function03, (Function0) backClicked, composer, 0);
                } else {
                    composer.E();
                }
                return Unit.a;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Passes the value from RecomposeScopeImplKt.a(1) as the flags, instead of the
                // incoming changedArg.
                ScratchCardDetailScreenKt.ScratchCardDetailScreen(this.viewModel, composer2, RecomposeScopeImplKt.a(1));
                return Unit.a;
        }
    }
}
