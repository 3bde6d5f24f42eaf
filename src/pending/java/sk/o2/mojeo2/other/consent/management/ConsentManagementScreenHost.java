/*
 * Supplies the consent management screen as a two-argument Composer callback, in one of two modes
 * fixed by the constructor. The MutableState constructor sets kind 0: invoke reads the view model
 * State from that holder and renders ConsentManagementScreenContent with four callbacks bound to
 * the view model. The ConsentManagementController constructor sets kind 1: invoke hands the view
 * model and Composer to the controller's ComposeScreen. target holds a State for kind 0 and a
 * controller otherwise, and invoke casts it to match.
 */
package sk.o2.mojeo2.other.consent.management;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.consent.ui.ConsentManagementViewModel;

public final class ConsentManagementScreenHost implements Function2 {
    // 0 renders the screen from the view model state, otherwise delegates to the controller
    public final int kind;
    /**
     * Typed Object because it holds either the MutableState or the ConsentManagementController.
     * kind tells which cast in invoke is valid.
     */
    public final Object target;
    public final ConsentManagementViewModel viewModel;

    public ConsentManagementScreenHost(ConsentManagementViewModel consentManagementViewModel, MutableState mutableState) {
        this.kind = 0;
        this.viewModel = consentManagementViewModel;
        this.target = mutableState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        switch (kind) {
            case 0:
                int intValue = (Integer) p1;
                // Passes the low bit of the changed mask and whether its two low bits differ from
                // 2. For intValue 2 that is (0, false); for 3 it is (1, true). When the call
                // returns false, nothing is drawn and composer.E() runs instead.
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    // Read on each pass through this branch, so the content receives the holder's
                    // value at that moment.
                    ConsentManagementViewModel.State st = (ConsentManagementViewModel.State) ((State) this.target).getValue();
                    ConsentManagementViewModel consentManagementViewModel = this.viewModel;
                    boolean change = composer.z(consentManagementViewModel);
                    Object rememberedValue = composer.x();
                    Object companion = Composer.Companion.a;
                    // A new reference to viewModel.backClicked is built and passed to composer.q
                    // only when change is true or the read value is Composer.Companion.a.
                    // Otherwise the object returned by composer.x() is used as is.
                    if (change || rememberedValue == companion) {
                        ConsentManagementScreenKt$ConsentManagementScreen$1$1$1 consentManagementScreenKt$ConsentManagementScreen$1$1$1 = new ConsentManagementScreenKt$ConsentManagementScreen$1$1$1(0, consentManagementViewModel, ConsentManagementViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.q(consentManagementScreenKt$ConsentManagementScreen$1$1$1);
                        rememberedValue = consentManagementScreenKt$ConsentManagementScreen$1$1$1;
                    }
                    Function0 function0 = (Function0) ((KFunction) rememberedValue);
                    boolean change2 = composer.z(consentManagementViewModel);
                    Object rememberedValue2 = composer.x();
                    if (change2 || rememberedValue2 == companion) {
                        // Same pattern for analyticsChanged, an arity-2 reference taking a boolean
                        // and a String, which matches the Function2 cast below.
                        ConsentManagementScreenKt$ConsentManagementScreen$1$2$1 consentManagementScreenKt$ConsentManagementScreen$1$2$1 = new ConsentManagementScreenKt$ConsentManagementScreen$1$2$1(2, consentManagementViewModel, ConsentManagementViewModel.class, "analyticsChanged", "analyticsChanged(ZLjava/lang/String;)V", 0);
                        composer.q(consentManagementScreenKt$ConsentManagementScreen$1$2$1);
                        rememberedValue2 = consentManagementScreenKt$ConsentManagementScreen$1$2$1;
                    }
                    Function2 function2 = (Function2) ((KFunction) rememberedValue2);
                    boolean change3 = composer.z(consentManagementViewModel);
                    Object rememberedValue3 = composer.x();
                    if (change3 || rememberedValue3 == companion) {
                        // marketingChanged is bound like analyticsChanged, also with arity 2.
                        ConsentManagementScreenKt$ConsentManagementScreen$1$3$1 consentManagementScreenKt$ConsentManagementScreen$1$3$1 = new ConsentManagementScreenKt$ConsentManagementScreen$1$3$1(2, consentManagementViewModel, ConsentManagementViewModel.class, "marketingChanged", "marketingChanged(ZLjava/lang/String;)V", 0);
                        composer.q(consentManagementScreenKt$ConsentManagementScreen$1$3$1);
                        rememberedValue3 = consentManagementScreenKt$ConsentManagementScreen$1$3$1;
                    }
                    Function2 function22 = (Function2) ((KFunction) rememberedValue3);
                    boolean change4 = composer.z(consentManagementViewModel);
                    Object rememberedValue4 = composer.x();
                    if (change4 || rememberedValue4 == companion) {
                        // trackingLinkClicked has arity 0, like backClicked, so it is cast to
                        // Function0 at the call.
                        ConsentManagementScreenKt$ConsentManagementScreen$1$4$1 consentManagementScreenKt$ConsentManagementScreen$1$4$1 = new ConsentManagementScreenKt$ConsentManagementScreen$1$4$1(0, consentManagementViewModel, ConsentManagementViewModel.class, "trackingLinkClicked", "trackingLinkClicked()V", 0);
                        composer.q(consentManagementScreenKt$ConsentManagementScreen$1$4$1);
                        rememberedValue4 = consentManagementScreenKt$ConsentManagementScreen$1$4$1;
                    }
                    // Callbacks go in this order: back, analytics, marketing, tracking link. The
                    // changed mask passed is 0.
                    ConsentManagementScreenKt.ConsentManagementScreenContent(st, function0, function2, function22, (Function0) ((KFunction) rememberedValue4), composer, 0);
                } else {
                    composer.E();
                }
                return Unit.INSTANCE;
            default:
                // The Integer argument is not read in this mode; the mask comes from
                // RecomposeScopeImplKt.a(1) instead.
                int changedInstance = RecomposeScopeImplKt.a(1);
                ((ConsentManagementController) this.target).ComposeScreen(this.viewModel, composer, changedInstance);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets kind 1; the int parameter is not stored.
     */
    public ConsentManagementScreenHost(ConsentManagementController consentManagementController, ConsentManagementViewModel consentManagementViewModel, int i) {
        this.kind = 1;
        this.target = consentManagementController;
        this.viewModel = consentManagementViewModel;
    }
}
