/*
 * Adapts a SimActivationViewModel to Kotlin's Function2 of a Composer and an int of flags. Variant
 * 0 reads the view model's State and builds or reuses five callables bound to its methods. It
 * passes them, with the State, to SimActivationScreenKt.SimActivationScreen. Variant 1 passes only
 * the view model to SimActivationScreenKt.ScreenBody.
 */
package sk.o2.mojeo2.trackedorder.simactivation.activation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.scoped.BaseStatefulScoped;

public final class SimActivationContent implements Function2 {
    /**
     * Set to 0 or 1 by the constructors. invoke's switch sends 0 to the rendering branch and every
     * other value to the default branch.
     */
    public final int variant;
    public final SimActivationViewModel viewModel;

    // Renders the screen body
    public SimActivationContent(SimActivationViewModel simActivationViewModel) {
        this.variant = 0;
        this.viewModel = simActivationViewModel;
    }

    // Restarts the whole screen on recomposition; the int is not used
    public SimActivationContent(SimActivationViewModel simActivationViewModel, int i) {
        this.variant = 1;
        this.viewModel = simActivationViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.a;
        SimActivationViewModel simActivationViewModel = this.viewModel;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Flags 0 give composer.p(0, true) and flags 2 give p(0, false). When p returns
                // false, the else branch calls composer.E and no screen is drawn.
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    final SimActivationViewModel simActivationViewModel2 = this.viewModel;
                    // The cast to BaseStatefulScoped gives access to its state field, and a view
                    // model of another type makes it throw ClassCastException. The State is
                    // fetched anew each time this branch runs.
                    SimActivationViewModel.State value = (SimActivationViewModel.State) SnapshotStateKt.b(((BaseStatefulScoped) simActivationViewModel2).state, composer).getValue();
                    boolean z = composer.z(simActivationViewModel2);
                    final SimActivationViewModel simActivationViewModel3 = this.viewModel;
                    Object x = composer.x();
                    // Held once in obj3 and compared by identity against each composer.x() result
                    // below.
                    Object obj3 = Composer.Companion.a;
                    // This pattern repeats five times. A new reference is made and passed to
                    // composer.q only if composer.z(viewModel) returned true or composer.x()
                    // returned obj3; otherwise the object from composer.x() is reused. All the
                    // viewModel locals read the same final field, so they refer to one object.
                    if (z || x == obj3) {
                        x = new SimActivationScreenKt$SimActivationScreen$1$1$1(0, simActivationViewModel3, SimActivationViewModel.class, "inputClearedConsumed", "inputClearedConsumed()V", 0);
                        composer.q(x);
                    }
                    Function0 function0 = (Function0) ((KFunction) x);
                    boolean z2 = composer.z(simActivationViewModel2);
                    final SimActivationViewModel simActivationViewModel4 = this.viewModel;
                    Object x2 = composer.x();
                    if (z2 || x2 == obj3) {
                        // The leading 2 is the arity of inputChanged(int, Character), matching the
                        // Function2 cast below. The other four references take 0 arguments and are
                        // cast to Function0.
                        x2 = new SimActivationScreenKt$SimActivationScreen$1$2$1(2, simActivationViewModel4, SimActivationViewModel.class, "inputChanged", "inputChanged(ILjava/lang/Character;)V", 0);
                        composer.q(x2);
                    }
                    Function2 function2 = (Function2) ((KFunction) x2);
                    boolean z3 = composer.z(simActivationViewModel2);
                    final SimActivationViewModel simActivationViewModel5 = this.viewModel;
                    Object x3 = composer.x();
                    if (z3 || x3 == obj3) {
                        x3 = new SimActivationScreenKt$SimActivationScreen$1$3$1(0, simActivationViewModel5, SimActivationViewModel.class, "backClick", "backClick()V", 0);
                        composer.q(x3);
                    }
                    Function0 function02 = (Function0) ((KFunction) x3);
                    boolean z4 = composer.z(simActivationViewModel2);
                    final SimActivationViewModel simActivationViewModel6 = this.viewModel;
                    Object x4 = composer.x();
                    if (z4 || x4 == obj3) {
                        x4 = new SimActivationScreenKt$SimActivationScreen$1$4$1(0, simActivationViewModel6, SimActivationViewModel.class, "instructionsClick", "instructionsClick()V", 0);
                        composer.q(x4);
                    }
                    Function0 function03 = (Function0) ((KFunction) x4);
                    boolean z5 = composer.z(simActivationViewModel2);
                    SimActivationViewModel simActivationViewModel7 = this.viewModel;
                    Object x5 = composer.x();
                    if (z5 || x5 == obj3) {
                        x5 = new SimActivationScreenKt$SimActivationScreen$1$5$1(0, simActivationViewModel7, SimActivationViewModel.class, "confirmClick", "confirmClick()V", 0);
                        composer.q(x5);
                    }
                    // The State comes first, then the five callables in the order built above,
                    // then the composer and flags 0. Swapping two Function0 arguments would wire a
                    // click to the wrong view model method without any type error.
                    SimActivationScreenKt.SimActivationScreen(value, function0, function2, function02, function03, (Function0) ((KFunction) x5), composer, 0);
                } else {
                    composer.E();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // obj2 is cast to Number only as a check. ScreenBody receives
                // RecomposeScopeImplKt.a(1) as its flags.
                int a = RecomposeScopeImplKt.a(1);
                SimActivationScreenKt.ScreenBody(simActivationViewModel, composer2, a);
                return unit;
        }
    }
}
