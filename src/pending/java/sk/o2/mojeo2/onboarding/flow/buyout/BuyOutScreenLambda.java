/*
 * Connects BuyOutViewModel to the buy-out screen. In kind 0 it reads the current
 * BuyOutViewModel.State through SnapshotStateKt.b from the view model's mutableState. It then
 * builds or reuses six callbacks bound by name to view-model methods, one taking the entered IBAN
 * string and five taking nothing. It passes the state and the callbacks to
 * BuyOutScreenKt.ScreenBody. In kind 1 it calls BuyOutScreenKt.BuyOutScreen again with the same
 * view model.
 */
package sk.o2.mojeo2.onboarding.flow.buyout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.scoped.BaseStatefulScoped;

public final class BuyOutScreenLambda implements Function2 {
    // 0 renders the screen content, 1 recomposes the whole screen
    public final int kind;
    public final BuyOutViewModel viewModel;

    public BuyOutScreenLambda(BuyOutViewModel viewModel) {
        this.kind = 0;
        this.viewModel = viewModel;
    }

    /**
     * This overload sets kind to 1, so invoke takes the default branch and calls BuyOutScreen
     * again.
     */
    public BuyOutScreenLambda(BuyOutViewModel viewModel, int i) {
        this.kind = 1;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer)obj;
                int changedFlags = (Integer)obj2;

                // Bit 0 of the flags and the test (flags & 3) != 2 go to composer.p. For example,
                // flags 2 gives false there, while 3 gives true. A false result from p sends
                // control to composer.E.
                if(composer.p(changedFlags & 1, (changedFlags & 3) != 2)){
                    // The view model is viewed as BaseStatefulScoped to reach mutableState. The
                    // same reference is what every callback below binds to.
                    final BaseStatefulScoped scoped = viewModel;
                    // State is read once per run of this branch, before any callback exists. The
                    // cast throws if mutableState holds another type.
                    final BuyOutViewModel.State state = (BuyOutViewModel.State) SnapshotStateKt.b(scoped.mutableState, composer).getValue();
                    boolean ibanChanged = composer.z(scoped);
                    Object rememberedIban = composer.x();
                    // Each of the six blocks follows one rule. A fresh reference goes to
                    // composer.q only when composer.z on the view model is true or composer.x
                    // returned Composer.Companion.a; otherwise the composer.x result is used. The
                    // blocks run in the fixed order IBAN, about, confirm, reject, back, exit.
                    if(ibanChanged || rememberedIban == Composer.Companion.a) {
                        // The leading 1, against 0 in the other five blocks, matches ibanEntered
                        // taking one String, while the other five methods take none.
                        rememberedIban = new BuyOutScreenKt$BuyOutScreen$1$1$1(1, scoped, BuyOutViewModel.class, "ibanEntered", "ibanEntered(Ljava/lang/String;)V", 0);
                        composer.q(rememberedIban);
                    }

                    // It is cast to Function1 because it receives the IBAN text, while the
                    // remaining callbacks are Function0.
                    final Function1 onIbanEntered = (Function1)(KFunction)rememberedIban;
                    boolean aboutChanged = composer.z(scoped);
                    Object rememberedAbout = composer.x();

                    if(aboutChanged || rememberedAbout == Composer.Companion.a) {
                        BuyOutScreenKt$BuyOutScreen$1$2$1 aboutReference = new BuyOutScreenKt$BuyOutScreen$1$2$1(0, scoped, BuyOutViewModel.class, "aboutClicked", "aboutClicked()V", 0);
                        composer.q(aboutReference);
                        rememberedAbout = aboutReference;
                    }

                    final Function0 onAbout = (Function0)(KFunction)rememberedAbout;
                    boolean confirmChanged = composer.z(scoped);
                    Object rememberedConfirm = composer.x();

                    if(confirmChanged || rememberedConfirm == Composer.Companion.a) {
                        BuyOutScreenKt$BuyOutScreen$1$3$1 confirmReference = new BuyOutScreenKt$BuyOutScreen$1$3$1(0, scoped, BuyOutViewModel.class, "confirmClicked", "confirmClicked()V", 0);
                        composer.q(confirmReference);
                        rememberedConfirm = confirmReference;
                    }

                    final Function0 onConfirm = (Function0)(KFunction)rememberedConfirm;
                    boolean rejectChanged = composer.z(scoped);
                    Object rememberedReject = composer.x();

                    if(rejectChanged || rememberedReject == Composer.Companion.a) {
                        BuyOutScreenKt$BuyOutScreen$1$4$1 rejectReference = new BuyOutScreenKt$BuyOutScreen$1$4$1(0, scoped, BuyOutViewModel.class, "rejectCLicked", "rejectCLicked()V", 0);
                        composer.q(rejectReference);
                        rememberedReject = rejectReference;
                    }

                    final Function0 onReject = (Function0)(KFunction)rememberedReject;
                    boolean backChanged = composer.z(scoped);
                    Object rememberedBack = composer.x();

                    if(backChanged || rememberedBack == Composer.Companion.a) {
                        BuyOutScreenKt$BuyOutScreen$1$5$1 backReference = new BuyOutScreenKt$BuyOutScreen$1$5$1(0, scoped, BuyOutViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.q(backReference);
                        rememberedBack = backReference;
                    }

                    final Function0 onBack = (Function0)(KFunction)rememberedBack;
                    boolean exitChanged = composer.z(scoped);
                    Object rememberedExit = composer.x();

                    if(exitChanged || rememberedExit == Composer.Companion.a) {
                        BuyOutScreenKt$BuyOutScreen$1$6$1 exitReference = new BuyOutScreenKt$BuyOutScreen$1$6$1(0, scoped, BuyOutViewModel.class, "exitClicked", "exitClicked()V", 0);
                        composer.q(exitReference);
                        rememberedExit = exitReference;
                    }

                    // The exit reference is cast inline rather than through a local. The trailing
                    // 0 is ScreenBody's changed-flags argument.
                    BuyOutScreenKt.ScreenBody(state, onIbanEntered, onAbout, onConfirm, onReject, onBack, (Function0)(KFunction)rememberedExit, composer, 0);
                }
                else {
                    // Reached when composer.p returns false. In that case no state is read and no
                    // reference is created.
                    composer.E();
                }

                return Unit.a;
            default:
                composer = (Composer)obj;
                ((Integer)obj2).intValue();

                // The caller's flags are only unboxed, so null throws. BuyOutScreen receives
                // RecomposeScopeImplKt.a(1) instead.
                final int i = RecomposeScopeImplKt.a(1);
                BuyOutScreenKt.BuyOutScreen(viewModel, composer, i);
                return Unit.a;
        }
    }
}
