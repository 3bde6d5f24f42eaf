/*
 * Renders the tariff change screen for one TariffChangeViewModel as a Compose function of a
 * Composer and an integer flag word. In mode 0 it reads the current view model state once and
 * builds six bound references to view model handlers: back, item, subscriptions, terminate,
 * confirm and tooltip. It passes them with the state to TariffChangeContent. Each reference is
 * built and stored through the composer only when needed, and otherwise the value read back from
 * composer.x is used. In mode 1 it calls TariffChangeScreen with the same view model.
 */
package sk.o2.mojeo2.tariffchange.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.scoped.BaseStatefulScoped;

public final class TariffChangeScreenContent implements Function2 {
    /**
     * Set to 0 by the one-argument constructor, which renders the body, and to 1 by the
     * two-argument one, which delegates to TariffChangeScreen.
     */
    public final int mode;
    public final TariffChangeViewModel viewModel;

    public TariffChangeScreenContent(TariffChangeViewModel tariffChangeViewModel) {
        this.mode = 0;
        this.viewModel = tariffChangeViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Only the low two bits of the flag word matter here: 3 gives 1 and true, and 2
                // gives 0 and false. When composer.p returns false, nothing is built and
                // composer.E runs instead.
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    BaseStatefulScoped scopedViewModel = this.viewModel;
                    // Unlike the subscriptions screen, the State is unwrapped at once with
                    // getValue, so TariffChangeContent receives the value read at this point
                    // rather than a State object.
                    TariffChangeViewModel.State state = (TariffChangeViewModel.State) SnapshotStateKt.b(scopedViewModel.mutableState, composer).getValue();
                    boolean backChanged = composer.z(scopedViewModel);
                    Object backRemembered = composer.x();
                    // A new reference is built and stored with composer.q only if composer.z
                    // reports true for the view model, or if the value from composer.x equals
                    // Composer.Companion.a. The same check guards each of the six handlers.
                    if (backChanged || backRemembered == Composer.Companion.a) {
                        backRemembered = new TariffChangeScreenKt$TariffChangeScreen$1$1$1(0, scopedViewModel, TariffChangeViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.q(backRemembered);
                    }
                    Function0 onBackClick = (Function0) ((KFunction) backRemembered);
                    boolean itemChanged = composer.z(scopedViewModel);
                    Object itemRemembered = composer.x();
                    if (itemChanged || itemRemembered == Composer.Companion.a) {
                        // itemClicked and subscriptionsClicked each take a TariffId, so they
                        // become Function1 with a leading 1. backClicked, terminateClicked and
                        // confirmClicked take no argument and use 0.
                        itemRemembered = new TariffChangeScreenKt$TariffChangeScreen$1$2$1(1, scopedViewModel, TariffChangeViewModel.class, "itemClicked", "itemClicked(Lsk/o2/tariff/TariffId;)V", 0);
                        composer.q(itemRemembered);
                    }
                    Function1 onItemClick = (Function1) ((KFunction) itemRemembered);
                    boolean subscriptionsChanged = composer.z(scopedViewModel);
                    Object subscriptionsRemembered = composer.x();
                    if (subscriptionsChanged || subscriptionsRemembered == Composer.Companion.a) {
                        subscriptionsRemembered = new TariffChangeScreenKt$TariffChangeScreen$1$3$1(1, scopedViewModel, TariffChangeViewModel.class, "subscriptionsClicked", "subscriptionsClicked(Lsk/o2/tariff/TariffId;)V", 0);
                        composer.q(subscriptionsRemembered);
                    }
                    Function1 onSubscriptionsClick = (Function1) ((KFunction) subscriptionsRemembered);
                    boolean terminateChanged = composer.z(scopedViewModel);
                    Object terminateRemembered = composer.x();
                    if (terminateChanged || terminateRemembered == Composer.Companion.a) {
                        terminateRemembered = new TariffChangeScreenKt$TariffChangeScreen$1$4$1(0, scopedViewModel, TariffChangeViewModel.class, "terminateClicked", "terminateClicked()V", 0);
                        composer.q(terminateRemembered);
                    }
                    Function0 onTerminateClick = (Function0) ((KFunction) terminateRemembered);
                    boolean confirmChanged = composer.z(scopedViewModel);
                    Object confirmRemembered = composer.x();
                    if (confirmChanged || confirmRemembered == Composer.Companion.a) {
                        confirmRemembered = new TariffChangeScreenKt$TariffChangeScreen$1$5$1(0, scopedViewModel, TariffChangeViewModel.class, "confirmClicked", "confirmClicked()V", 0);
                        composer.q(confirmRemembered);
                    }
                    Function0 onConfirmClick = (Function0) ((KFunction) confirmRemembered);
                    boolean tooltipChanged = composer.z(scopedViewModel);
                    Object tooltipRemembered = composer.x();
                    if (tooltipChanged || tooltipRemembered == Composer.Companion.a) {
                        // tooltipClicked is the only handler whose single parameter is a
                        // TariffItemSellingPoint Tooltip rather than a TariffId.
                        tooltipRemembered = new TariffChangeScreenKt$TariffChangeScreen$1$6$1(1, scopedViewModel, TariffChangeViewModel.class, "tooltipClicked", "tooltipClicked(Lsk/o2/mojeo2/tariffdetails/ui/TariffItemSellingPoint$Tooltip;)V", 0);
                        composer.q(tooltipRemembered);
                    }
                    // Arguments keep the order state, back, item, subscriptions, terminate,
                    // confirm, tooltip. All six handlers are resolved before this call, and the
                    // final 8 is passed on as the flag argument.
                    TariffChangeScreenKt.TariffChangeContent(state, onBackClick, onItemClick, onSubscriptionsClick, onTerminateClick, onConfirmClick, (Function1) ((KFunction) tooltipRemembered), composer, 8);
                } else {
                    composer.E();
                }
                return Unit.a;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming integer is only unboxed above, which throws on null.
                // TariffChangeScreen gets the flags from RecomposeScopeImplKt.a(1) instead.
                int changedFlags = RecomposeScopeImplKt.a(1);
                TariffChangeScreenKt.TariffChangeScreen(this.viewModel, composer2, changedFlags);
                return Unit.a;
        }
    }

    /**
     * Sets mode to 1, so invoke takes the delegating default branch.
     */
    public TariffChangeScreenContent(TariffChangeViewModel tariffChangeViewModel, int i) {
        this.mode = 1;
        this.viewModel = tariffChangeViewModel;
    }
}
