/*
 * Supplies the Compose body and restart callbacks for the activated eSIM screen as one
 * two-argument function, with the branch fixed by kind. Kind 0 reads the view model's mutableState
 * and takes the order numbers and the installed eSIM from its current value. It then builds or
 * reuses bound references to four view model handlers and hands everything to EsimActivatedBody.
 * Any other kind calls EsimActivatedScreen again with the same view model. The one-argument
 * constructor selects kind 0, and the two-argument one selects kind 1.
 */
package sk.o2.mojeo2.trackedorder.esiminstallation.activated;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.mojeo2.trackedorder.EsimProvisioningState;
import sk.o2.mojeo2.trackedorder.orderdetail.OrderNumbers;
import sk.o2.scoped.BaseStatefulScoped;

public final class EsimActivatedScreenLambda implements Function2 {
    // 0 renders the screen content, any other kind restarts the whole screen.
    public final int kind;
    public final EsimActivatedViewModel viewModel;

    public EsimActivatedScreenLambda(EsimActivatedViewModel viewModel) {
        this.kind = 0;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)object;
                int changedFlags = (Integer)object2;
                // The flag test mirrors the other screens: with flags 2 the arguments are 0 and
                // false, and with flags 1 they are 1 and true.
                if (composer.p(changedFlags & 1, (changedFlags & 3) != 2)) {
                    BaseStatefulScoped screenViewModel = this.viewModel;
                    // The State object is kept rather than its value, and getValue is called twice
                    // below, once for order and once for installedEsim; both reads go through this
                    // same State.
                    State state = SnapshotStateKt.b(screenViewModel.mutableState, composer);
                    OrderNumbers orderNumbers = ((EsimActivatedViewModel.State)state.getValue()).order;
                    EsimProvisioningState.Installed installedEsim = ((EsimActivatedViewModel.State)state.getValue()).installedEsim;
                    boolean backChanged = composer.z(screenViewModel);
                    Object rememberedBack = composer.x();
                    Object empty = Composer.Companion.a;
                    // As in the other handler blocks, a new reference is made only when z reports
                    // true or x returns the Composer.Companion.a marker, and each new reference is
                    // passed to q.
                    if (backChanged || rememberedBack == empty) {
                        rememberedBack = new EsimActivatedScreenKt$EsimActivatedScreen$1$1$1(0,
                                screenViewModel, EsimActivatedViewModel.class, "backClick", "backClick()V", 0);
                        composer.q(rememberedBack);
                    }
                    Function0 onBack = (Function0)((KFunction)rememberedBack);
                    boolean copyChanged = composer.z(screenViewModel);
                    Object rememberedCopy = composer.x();
                    if (copyChanged || rememberedCopy == empty) {
                        // Per its descriptor, copyClicked is the only handler here with a
                        // parameter, a String, so it is built with 1 and cast to Function1.
                        rememberedCopy = new EsimActivatedScreenKt$EsimActivatedScreen$1$2$1(1,
                                screenViewModel, EsimActivatedViewModel.class, "copyClicked", "copyClicked(Ljava/lang/String;)V",
                                0);
                        composer.q(rememberedCopy);
                    }
                    Function1 onCopy = (Function1)((KFunction)rememberedCopy);
                    boolean orderNumberChanged = composer.z(screenViewModel);
                    Object rememberedOrderNumber = composer.x();
                    if (orderNumberChanged || rememberedOrderNumber == empty) {
                        rememberedOrderNumber = new EsimActivatedScreenKt$EsimActivatedScreen$1$3$1(0,
                                screenViewModel, EsimActivatedViewModel.class, "orderNumberClicked", "orderNumberClicked()V", 0);
                        composer.q(rememberedOrderNumber);
                    }
                    Function0 onOrderNumber = (Function0)((KFunction)rememberedOrderNumber);
                    boolean finishChanged = composer.z(screenViewModel);
                    Object rememberedFinish = composer.x();
                    if (finishChanged || rememberedFinish == empty) {
                        rememberedFinish = new EsimActivatedScreenKt$EsimActivatedScreen$1$4$1(0, screenViewModel, EsimActivatedViewModel.class,
                                "finishClick", "finishClick()V", 0);
                        composer.q(rememberedFinish);
                    }
                    // The arguments are the order, the installed eSIM, then the back, copy, order
                    // number and finish handlers, with the finish reference cast inline;
                    // reordering the same-typed Function0 arguments compiles but sends callbacks
                    // to the wrong view model methods.
                    EsimActivatedScreenKt.EsimActivatedBody(orderNumbers, installedEsim, onBack, onCopy, onOrderNumber, (Function0)((KFunction)rememberedFinish), composer, 0);
                } else {
                    // When the check returns false, nothing is read from mutableState and no
                    // handler is built.
                    composer.E();
                }
                return Unit.a;
            }
            default: {
                Composer composer = (Composer)object;
                // The restart branch ignores the second argument and passes
                // RecomposeScopeImplKt.a(1) as the flag word.
                int updatedFlags = RecomposeScopeImplKt.a(1);
                EsimActivatedScreenKt.EsimActivatedScreen(this.viewModel, composer, updatedFlags);
                return Unit.a;
            }
        }
    }

    /**
     * Selecting this overload sets kind 1, the branch that calls EsimActivatedScreen rather than
     * the body.
     */
    public EsimActivatedScreenLambda(EsimActivatedViewModel viewModel, int unused) {
        this.kind = 1;
        this.viewModel = viewModel;
    }
}
