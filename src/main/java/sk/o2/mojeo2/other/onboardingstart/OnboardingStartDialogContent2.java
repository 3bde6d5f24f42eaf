/*
 * Acts as a two-argument Compose callback that calls one of two onboarding dialog functions again
 * with the Composer it receives. classId picks the target and arg is cast to match it, so the two
 * must agree when the object is built.
 */
package sk.o2.mojeo2.other.onboardingstart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OnboardingStartDialogContent2 implements Function2 {
    public final int classId;
    public final Object arg;

    /**
     * The first int parameter is not stored; only classId and arg decide what invoke does.
     */
    public OnboardingStartDialogContent2(int i, int classId, Object arg) {
        this.classId = classId;
        this.arg = arg;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                OnboardingStartConfirmationDialogViewModel viewModel = (OnboardingStartConfirmationDialogViewModel) this.arg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer is cast but its value is not used; a fixed 1 is handed to
                // updateChangedFlags instead.
                OnboardingStartConfirmationDialogScreenKt.OnboardingStartConfirmationDialogScreen(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                Function0 onAction = (Function0) this.arg;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Any classId other than 0 lands here, so arg must then hold a Function0.
                OnboardingStartConfirmationDialogScreenKt.TariffChangeSection(onAction, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
