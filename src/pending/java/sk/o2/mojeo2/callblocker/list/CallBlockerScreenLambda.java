/*
 * Wraps the call blocker screen as a two-argument function of a composer and a flag word, and
 * variant chooses the body. Variant 0 reads a CallBlockerViewModel.State from the held state. It
 * then builds or reuses four bound references to the view model's activate, deactivate, back and
 * link handlers and passes them to CallBlockerContent. Variant 1 hands the view model to the held
 * controller's Content. The holder field carries a different type per variant, so the constructor
 * used decides which cast in invoke applies.
 */
package sk.o2.mojeo2.callblocker.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class CallBlockerScreenLambda implements Function2 {

    // 0 renders the call blocker content, 1 restarts the controller's content on recomposition.
    public final int variant;
    /**
     * Holds the CallBlockerController for variant 1 or the MutableState for variant 0; each
     * constructor sets holder and variant together, which keeps the cast chosen in invoke matching
     * the stored type.
     */
    public final Object holder;
    public final CallBlockerViewModel viewModel;

    public CallBlockerScreenLambda(CallBlockerController callBlockerController, CallBlockerViewModel callBlockerViewModel, int changed) {
        this.variant = 1;
        this.holder = callBlockerController;
        this.viewModel = callBlockerViewModel;
    }

    public CallBlockerScreenLambda(CallBlockerViewModel callBlockerViewModel, MutableState mutableState) {
        this.variant = 0;
        this.viewModel = callBlockerViewModel;
        this.holder = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                State state = (State) this.holder;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When p returns false, E is called and no handlers are built. The second argument
                // is false only when changed & 3 is 2; for example, changed = 6 gives p(0, false).
                if (!composer.p(changed & 1, (changed & 3) != 2)) {
                    composer.E();
                } else {
                    CallBlockerViewModel.State callBlockerState = (CallBlockerViewModel.State) state.getValue();
                    CallBlockerViewModel viewModel = this.viewModel;
                    boolean activateChanged = composer.z(viewModel);
                    Object rememberedActivate = composer.x();
                    // Each of the four references is rebuilt only when z reports true for the view
                    // model or x yields Composer.Companion.a; otherwise the stored object from x
                    // is reused.
                    if (activateChanged || rememberedActivate == Composer.Companion.a) {
                        rememberedActivate = new CallBlockerScreenKt$CallBlockerScreen$1$1$1(0, viewModel, CallBlockerViewModel.class, "activateClicked", "activateClicked()V", 0);
                        composer.q(rememberedActivate);
                    }
                    Function0 onActivate = (Function0) ((KFunction) rememberedActivate);
                    boolean deactivateChanged = composer.z(viewModel);
                    Object rememberedDeactivate = composer.x();
                    if (deactivateChanged || rememberedDeactivate == Composer.Companion.a) {
                        rememberedDeactivate = new CallBlockerScreenKt$CallBlockerScreen$1$2$1(0, viewModel, CallBlockerViewModel.class, "deactivateClicked", "deactivateClicked()V", 0);
                        composer.q(rememberedDeactivate);
                    }
                    Function0 onDeactivate = (Function0) ((KFunction) rememberedDeactivate);
                    boolean backChanged = composer.z(viewModel);
                    Object rememberedBack = composer.x();
                    if (backChanged || rememberedBack == Composer.Companion.a) {
                        rememberedBack = new CallBlockerScreenKt$CallBlockerScreen$1$3$1(0, viewModel, CallBlockerViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.q(rememberedBack);
                    }
                    Function0 onBack = (Function0) ((KFunction) rememberedBack);
                    boolean linkChanged = composer.z(viewModel);
                    Object rememberedLink = composer.x();
                    if (linkChanged || rememberedLink == Composer.Companion.a) {
                        // linkClicked takes one String, so the arity is 1 and the result is cast
                        // to Function1; the other three handlers take no arguments and use arity 0
                        // with Function0.
                        rememberedLink = new CallBlockerScreenKt$CallBlockerScreen$1$4$1(1, viewModel, CallBlockerViewModel.class, "linkClicked", "linkClicked(Ljava/lang/String;)V", 0);
                        composer.q(rememberedLink);
                    }
                    // The three Function0 handlers are positional and share one type, so swapping
                    // onActivate, onDeactivate or onBack would still compile but route clicks to
                    // the wrong view-model method; the last argument is a constant 0.
                    CallBlockerScreenKt.CallBlockerContent(callBlockerState, onActivate, onDeactivate, onBack, (Function1) ((KFunction) rememberedLink), composer, 0);
                }
                return Unit.INSTANCE;
            default:
                CallBlockerController callBlockerController = (CallBlockerController) this.holder;
                ((Number) changedArg).intValue();
                // The flags come from a(1) regardless of the incoming changedArg.
                int flags = RecomposeScopeImplKt.a(1);
                callBlockerController.Content(this.viewModel, (Composer) composerArg, flags);
                return Unit.INSTANCE;
        }
    }
}
