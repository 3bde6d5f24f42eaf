/*
 * Serves as a two-argument composable lambda over a VelsaRioDetailViewModel, with its role fixed
 * by the constructor used. The one-argument form sets classId 0; the two-argument form sets
 * classId 1 and ignores its int. Role 0 reads the current State out of the view model's
 * mutableState and obtains function objects naming the view model's backClicked and
 * activateClicked. It passes all three to VelsaRioDetailContent. Role 1 calls VelsaRioDetailScreen
 * with the same view model.
 */
package sk.o2.mojeo2.velsario.ui.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.scoped.BaseStatefulScoped;

// classId 0 renders the screen content from the view model state; classId 1 recomposes the whole screen.
public final class VelsaRioDetailScreenContent implements Function2 {
    public final int classId;
    public final VelsaRioDetailViewModel viewModel;

    public VelsaRioDetailScreenContent(VelsaRioDetailViewModel velsaRioDetailViewModel) {
        this.classId = 0;
        this.viewModel = velsaRioDetailViewModel;
    }

    public VelsaRioDetailScreenContent(VelsaRioDetailViewModel velsaRioDetailViewModel, int i) {
        this.classId = 1;
        this.viewModel = velsaRioDetailViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The two values given to p come from the incoming flags: bit 0, and whether the
                // low two bits differ from 2. Flags 2 give (0, false), flags 0 give (0, true), and
                // any odd flags give (1, true). A false result sends control to composer.E().
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    BaseStatefulScoped velsaRioDetailViewModel = this.viewModel;
                    VelsaRioDetailViewModel.State state = (VelsaRioDetailViewModel.State) SnapshotStateKt.b(velsaRioDetailViewModel.mutableState, composer).getValue();
                    boolean changed = composer.z(velsaRioDetailViewModel);
                    Object remembered = composer.x();
                    Object empty = Composer.Companion.a;
                    // A new backClicked object is built and handed to q only when z returns true
                    // for the view model, or when the value from x equals Composer.Companion.a.
                    // Otherwise the value from x is reused as is.
                    if (changed || remembered == empty) {
                        VelsaRioDetailScreenKt$VelsaRioDetailScreen$1$1$1 backClicked = new VelsaRioDetailScreenKt$VelsaRioDetailScreen$1$1$1(0, velsaRioDetailViewModel, VelsaRioDetailViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.q(backClicked);
                        remembered = backClicked;
                    }
                    Function0 function0 = (Function0) ((KFunction) remembered);
                    boolean changed2 = composer.z(velsaRioDetailViewModel);
                    Object remembered2 = composer.x();
                    // activateClicked follows the same rule with its own z and x calls, made after
                    // the backClicked ones.
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new VelsaRioDetailScreenKt$VelsaRioDetailScreen$1$2$1(0, velsaRioDetailViewModel, VelsaRioDetailViewModel.class, "activateClicked", "activateClicked()V", 0);
                        composer.q(remembered2);
                    }
                    VelsaRioDetailScreenKt.VelsaRioDetailContent(state, function0, (Function0) ((KFunction) remembered2), composer, 0);
                } else {
                    composer.E();
                }
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // RecomposeScopeImplKt.a gets the constant 1, so the unboxed second argument has
                // no effect on the flags.
                int changedFlags = RecomposeScopeImplKt.a(1);
                VelsaRioDetailScreenKt.VelsaRioDetailScreen(this.viewModel, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
