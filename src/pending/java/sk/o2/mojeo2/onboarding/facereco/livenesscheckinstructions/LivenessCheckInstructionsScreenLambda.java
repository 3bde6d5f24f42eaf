/*
 * Connects LivenessCheckInstructionsViewModel to its screen, and kind picks the job. In kind 0 it
 * builds or reuses two no-argument callbacks bound to the view model's continueClicked and
 * exitClicked, then passes them to LivenessCheckInstructionsLayout. In kind 1 it calls
 * LivenessCheckInstructionsScreen again with the same view model.
 */
package sk.o2.mojeo2.onboarding.facereco.livenesscheckinstructions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class LivenessCheckInstructionsScreenLambda implements Function2 {
    // 0 renders the screen content, 1 recomposes the whole screen
    public final int kind;
    public final LivenessCheckInstructionsViewModel viewModel;

    public LivenessCheckInstructionsScreenLambda(LivenessCheckInstructionsViewModel viewModel) {
        this.kind = 0;
        this.viewModel = viewModel;
    }

    /**
     * Choosing this overload is what sets kind to 1, which sends invoke to the default branch.
     */
    public LivenessCheckInstructionsScreenLambda(LivenessCheckInstructionsViewModel viewModel, int i) {
        this.kind = 1;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer)obj;
                int changedFlags = (Integer)obj2;

                // composer.p receives bit 0 of the flags and whether bits 0-1 differ from 2. For
                // flags 2 the second argument is false, and for 0, 1 or 3 it is true. When p
                // returns false, only composer.E runs and no callback is built.
                if(composer.p(changedFlags & 1, (changedFlags & 3) != 2)){
                    LivenessCheckInstructionsViewModel livenessCheckInstructionsViewModel = viewModel;
                    boolean continueChanged = composer.z(livenessCheckInstructionsViewModel);
                    Object rememberedContinue = composer.x();
                    // A new reference is made and given to composer.q only when composer.z is true
                    // for the view model or composer.x returned Composer.Companion.a. Otherwise
                    // the object from composer.x is used as is.
                    if(continueChanged || rememberedContinue == Composer.Companion.a) {
                        LivenessCheckInstructionsScreenKt$LivenessCheckInstructionsScreen$1$1$1 continueReference = new LivenessCheckInstructionsScreenKt$LivenessCheckInstructionsScreen$1$1$1(0, livenessCheckInstructionsViewModel, LivenessCheckInstructionsViewModel.class, "continueClicked", "continueClicked()V", 0);
                        composer.q(continueReference);
                        rememberedContinue = continueReference;
                    }
                    final Function0 onContinue = (Function0)(KFunction)rememberedContinue;

                    // The same test runs for exitClicked, always after the continue block.
                    boolean exitChanged = composer.z(livenessCheckInstructionsViewModel);
                    Object rememberedExit = composer.x();
                    if(exitChanged || rememberedExit == Composer.Companion.a) {
                        rememberedExit = new LivenessCheckInstructionsScreenKt$LivenessCheckInstructionsScreen$1$2$1(0, livenessCheckInstructionsViewModel, LivenessCheckInstructionsViewModel.class, "exitClicked", "exitClicked()V", 0);
                        composer.q(rememberedExit);
                    }

                    final Function0 onExit = (Function0)(KFunction)rememberedExit;
                    // The trailing 0 is the layout's changed-flags argument, whatever changedFlags
                    // held.
                    LivenessCheckInstructionsScreenKt.LivenessCheckInstructionsLayout(onContinue, onExit, composer, 0);
                }
                else {
                    composer.E();
                }

                return Unit.a;
            default:
                composer = (Composer)obj;
                ((Integer)obj2).intValue();

                // The caller's flags are only unboxed, which throws on null. The value passed on
                // is RecomposeScopeImplKt.a(1).
                final int i = RecomposeScopeImplKt.a(1);
                LivenessCheckInstructionsScreenKt.LivenessCheckInstructionsScreen(viewModel, composer, i);
                return Unit.a;
        }
    }
}
