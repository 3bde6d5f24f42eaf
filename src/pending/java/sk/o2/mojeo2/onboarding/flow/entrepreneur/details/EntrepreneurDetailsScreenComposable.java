/*
 * Composes the entrepreneur details screen from its view model as a Function2 over a Composer and
 * an int of changed flags. Variant 0 reads the view model's current State from its mutableState,
 * gets four no-argument method references to editClicked, confirmClicked, backClicked and
 * exitClicked, and hands them with the State to ScreenBody. Variant 1 calls
 * EntrepreneurDetailsScreen with the same view model and flags from updateChangedFlags(1),
 * ignoring the int it receives.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.scoped.BaseStatefulScoped;

public final class EntrepreneurDetailsScreenComposable implements Function2 {
    /**
     * 0 for the constructor that takes only the view model, 1 for the one with the extra int.
     */
    public final int variant;
    public final EntrepreneurDetailsViewModel viewModel;

    public EntrepreneurDetailsScreenComposable(EntrepreneurDetailsViewModel viewModel) {
        this.variant = 0;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The second argument is false only when the two low bits of changed are exactly
                // 2: changed 2 gives false, while 0, 1 and 3 give true. When p returns false the
                // body is skipped and E is called instead.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    BaseStatefulScoped scoped = this.viewModel;
                    EntrepreneurDetailsViewModel.State value = (EntrepreneurDetailsViewModel.State) SnapshotStateKt.b(scoped.mutableState, composer).getValue();
                    boolean zZ = composer.z(scoped);
                    Object objX = composer.x();
                    Object empty = Composer.Companion.a;
                    // A new reference is built and given to q only when z reports true for the
                    // view model or x returned Composer.Companion.a; otherwise the object from x
                    // is reused. The same check repeats for each of the four callbacks, in the
                    // order they are passed to ScreenBody.
                    if (zZ || objX == empty) {
                        EntrepreneurDetailsScreenKt$EntrepreneurDetailsScreen$1$1$1 reference = new EntrepreneurDetailsScreenKt$EntrepreneurDetailsScreen$1$1$1(0, scoped, EntrepreneurDetailsViewModel.class, "editClicked", "editClicked()V", 0);
                        composer.q(reference);
                        objX = reference;
                    }
                    Function0 onEditClicked = (Function0) (KFunction) objX;
                    boolean zZ2 = composer.z(scoped);
                    Object objX2 = composer.x();
                    if (zZ2 || objX2 == empty) {
                        EntrepreneurDetailsScreenKt$EntrepreneurDetailsScreen$1$2$1 reference2 = new EntrepreneurDetailsScreenKt$EntrepreneurDetailsScreen$1$2$1(0, scoped, EntrepreneurDetailsViewModel.class, "confirmClicked", "confirmClicked()V", 0);
                        composer.q(reference2);
                        objX2 = reference2;
                    }
                    Function0 onConfirmClicked = (Function0) (KFunction) objX2;
                    boolean zZ3 = composer.z(scoped);
                    Object objX3 = composer.x();
                    if (zZ3 || objX3 == empty) {
                        EntrepreneurDetailsScreenKt$EntrepreneurDetailsScreen$1$3$1 reference3 = new EntrepreneurDetailsScreenKt$EntrepreneurDetailsScreen$1$3$1(0, scoped, EntrepreneurDetailsViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.q(reference3);
                        objX3 = reference3;
                    }
                    Function0 onBackClicked = (Function0) (KFunction) objX3;
                    boolean zZ4 = composer.z(scoped);
                    Object objX4 = composer.x();
                    if (zZ4 || objX4 == empty) {
                        EntrepreneurDetailsScreenKt$EntrepreneurDetailsScreen$1$4$1 reference4 = new EntrepreneurDetailsScreenKt$EntrepreneurDetailsScreen$1$4$1(0, scoped, EntrepreneurDetailsViewModel.class, "exitClicked", "exitClicked()V", 0);
                        composer.q(reference4);
                        objX4 = reference4;
                    }
                    // ScreenBody gets 0 as its flags here, not the changed value read above.
                    EntrepreneurDetailsScreenKt.ScreenBody(value, onEditClicked, onConfirmClicked, onBackClicked, (Function0) (KFunction) objX4, composer, 0);
                } else {
                    composer.E();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming int is only unboxed; the flags passed on in this branch are built
                // from 1 whatever it holds.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                EntrepreneurDetailsScreenKt.EntrepreneurDetailsScreen(this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    // The int only selects this constructor, which builds the recomposition variant.
    public EntrepreneurDetailsScreenComposable(EntrepreneurDetailsViewModel viewModel, int marker) {
        this.variant = 1;
        this.viewModel = viewModel;
    }
}
