/*
 * Adapts a SimActivatedViewModel to Kotlin's Function2 of a Composer and an int of flags. In
 * variant 0, invoke reads the view model's current State through SnapshotStateKt.b and builds or
 * reuses three callables bound to backClick, orderNumberClick and finishClick. It then draws
 * ScreenBody with them. In variant 1, it hands the view model to SimActivatedScreen.
 */
package sk.o2.mojeo2.trackedorder.simactivation.activated;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.scoped.BaseStatefulScoped;

public final class SimActivatedContent implements Function2 {
    /**
     * Set to 0 by the one-argument constructor and to 1 by the other. invoke sends any value but 0
     * to the default branch.
     */
    public final int variant;
    public final SimActivatedViewModel viewModel;

    // Renders the screen body
    public SimActivatedContent(SimActivatedViewModel simActivatedViewModel) {
        this.variant = 0;
        this.viewModel = simActivatedViewModel;
    }

    // Restarts the whole screen on recomposition; the int is not used
    public SimActivatedContent(SimActivatedViewModel simActivatedViewModel, int i) {
        this.variant = 1;
        this.viewModel = simActivatedViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        SimActivatedViewModel simActivatedViewModel = this.viewModel;
        Unit unit = Unit.a;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The flags decide the arguments to composer.p through bit 0 and whether the low
                // two bits equal 2, so flags 3 give p(1, true). A false result goes to composer.E
                // below instead of drawing.
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    SimActivatedViewModel simActivatedViewModel2 = this.viewModel;
                    // The view model must be a BaseStatefulScoped or this cast throws. The State
                    // is read again on every pass through this branch.
                    SimActivatedViewModel.State value = (SimActivatedViewModel.State) SnapshotStateKt.b(((BaseStatefulScoped) simActivatedViewModel2).state, composer).getValue();
                    boolean z = composer.z(simActivatedViewModel2);
                    Object x = composer.x();
                    // Each of the three blocks makes a new arity-0 method reference only when
                    // composer.z is true for the view model or composer.x() returned
                    // Composer.Companion.a, and then stores it with composer.q. The locals
                    // numbered 2 to 4 all re-read the same final field, so they are one object.
                    if (z || x == Composer.Companion.a) {
                        x = new SimActivatedScreenKt$SimActivatedScreen$1$1$1(0, simActivatedViewModel2, SimActivatedViewModel.class, "backClick", "backClick()V", 0);
                        composer.q(x);
                    }
                    boolean z2 = composer.z(simActivatedViewModel2);
                    SimActivatedViewModel simActivatedViewModel3 = this.viewModel;
                    Object x2 = composer.x();
                    if (z2 || x2 == Composer.Companion.a) {
                        x2 = new SimActivatedScreenKt$SimActivatedScreen$1$2$1(0, simActivatedViewModel3, SimActivatedViewModel.class, "orderNumberClick", "orderNumberClick()V", 0);
                        composer.q(x2);
                    }
                    boolean z3 = composer.z(simActivatedViewModel3);
                    SimActivatedViewModel simActivatedViewModel4 = this.viewModel;
                    Object x3 = composer.x();
                    if (z3 || x3 == Composer.Companion.a) {
                        x3 = new SimActivatedScreenKt$SimActivatedScreen$1$3$1(0, simActivatedViewModel4, SimActivatedViewModel.class, "finishClick", "finishClick()V", 0);
                        composer.q(x3);
                    }
                    // The three callables go in the order built above, after the State. Each cast
                    // throws if the object reused from composer.x() is not a KFunction and a
                    // Function0.
                    SimActivatedScreenKt.ScreenBody(value, (Function0) ((KFunction) x), (Function0) ((KFunction) x2), (Function0) ((KFunction) x3), composer, 0);
                } else {
                    composer.E();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Only the Number cast of obj2 matters here. The flags given to SimActivatedScreen
                // come from RecomposeScopeImplKt.a(1).
                int a = RecomposeScopeImplKt.a(1);
                SimActivatedScreenKt.SimActivatedScreen(simActivatedViewModel, composer2, a);
                return unit;
        }
    }
}
