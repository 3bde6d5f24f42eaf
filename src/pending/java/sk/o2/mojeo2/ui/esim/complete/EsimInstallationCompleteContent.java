/*
 * Adapts an EsimInstallationCompleteViewModel to Kotlin's Function2 of a Composer and an int of
 * flags. Variant 0 reads the current State and calls EsimInstallationCompleteScreenKt.Content with
 * it and three callables bound to backClicked, closeClicked and copyClicked. Variant 1 passes the
 * view model to EsimInstallationCompleteScreenKt.Screen.
 */
package sk.o2.mojeo2.ui.esim.complete;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.scoped.BaseStatefulScoped;

public final class EsimInstallationCompleteContent implements Function2 {
    /**
     * Set to 0 by the one-argument constructor and to 1 by the other. Only 0 reaches the Content
     * branch.
     */
    public final int variant;
    public final EsimInstallationCompleteViewModel viewModel;

    // Renders the screen body
    public EsimInstallationCompleteContent(EsimInstallationCompleteViewModel esimInstallationCompleteViewModel) {
        this.variant = 0;
        this.viewModel = esimInstallationCompleteViewModel;
    }

    // Restarts the whole screen on recomposition; the int is not used
    public EsimInstallationCompleteContent(EsimInstallationCompleteViewModel esimInstallationCompleteViewModel, int i) {
        this.variant = 1;
        this.viewModel = esimInstallationCompleteViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.a;
        EsimInstallationCompleteViewModel esimInstallationCompleteViewModel = this.viewModel;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // composer.p receives flags & 1 and whether flags & 3 differs from 2. For flags 6,
                // that is p(0, false), because 6 & 3 = 2. A false result leads to composer.E and
                // nothing is drawn.
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    final EsimInstallationCompleteViewModel esimInstallationCompleteViewModel2 = this.viewModel;
                    // The State is taken from the view model's state field through
                    // SnapshotStateKt.b each time this branch runs. A view model that is not a
                    // BaseStatefulScoped fails the cast.
                    EsimInstallationCompleteViewModel.State value = (EsimInstallationCompleteViewModel.State) SnapshotStateKt.b(((BaseStatefulScoped) esimInstallationCompleteViewModel2).state, composer).getValue();
                    boolean z = composer.z(esimInstallationCompleteViewModel2);
                    final EsimInstallationCompleteViewModel esimInstallationCompleteViewModel3 = this.viewModel;
                    Object x = composer.x();
                    Object obj3 = Composer.Companion.a;
                    // A reference is created and stored with composer.q only when
                    // composer.z(viewModel) is true or composer.x() returned obj3. The same test
                    // guards the two blocks after it.
                    if (z || x == obj3) {
                        x = new EsimInstallationCompleteScreenKt$EsimInstallationCompleteScreen$1$1$1(0, esimInstallationCompleteViewModel3, EsimInstallationCompleteViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.q(x);
                    }
                    Function0 function0 = (Function0) ((KFunction) x);
                    boolean z2 = composer.z(esimInstallationCompleteViewModel2);
                    final EsimInstallationCompleteViewModel esimInstallationCompleteViewModel4 = this.viewModel;
                    Object x2 = composer.x();
                    if (z2 || x2 == obj3) {
                        x2 = new EsimInstallationCompleteScreenKt$EsimInstallationCompleteScreen$1$2$1(0, esimInstallationCompleteViewModel4, EsimInstallationCompleteViewModel.class, "closeClicked", "closeClicked()V", 0);
                        composer.q(x2);
                    }
                    Function0 function02 = (Function0) ((KFunction) x2);
                    boolean z3 = composer.z(esimInstallationCompleteViewModel2);
                    EsimInstallationCompleteViewModel esimInstallationCompleteViewModel5 = this.viewModel;
                    Object x3 = composer.x();
                    if (z3 || x3 == obj3) {
                        // Arity 1 matches copyClicked(String) and the Function1 cast passed to
                        // Content. The backClicked and closeClicked references above take 0
                        // arguments and are cast to Function0.
                        x3 = new EsimInstallationCompleteScreenKt$EsimInstallationCompleteScreen$1$3$1(1, esimInstallationCompleteViewModel5, EsimInstallationCompleteViewModel.class, "copyClicked", "copyClicked(Ljava/lang/String;)V", 0);
                        composer.q(x3);
                    }
                    EsimInstallationCompleteScreenKt.Content(value, function0, function02, (Function1) ((KFunction) x3), composer, 0);
                } else {
                    composer.E();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // The incoming int is read only through the Number cast. Screen gets
                // RecomposeScopeImplKt.a(1) as its flags.
                int a = RecomposeScopeImplKt.a(1);
                EsimInstallationCompleteScreenKt.Screen(esimInstallationCompleteViewModel, composer2, a);
                return unit;
        }
    }
}
