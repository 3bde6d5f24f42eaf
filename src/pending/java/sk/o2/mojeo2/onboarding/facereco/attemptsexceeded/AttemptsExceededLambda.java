/*
 * Serves as two Compose content lambdas for the attempts-exceeded screen, picked by variant.
 * Variant 0 builds bound references to the view model's goToEshopClicked and exitClicked and
 * passes them to AttemptsExceededContent. Variant 1 calls AttemptsExceededScreen with the view
 * model. Both return Unit.a.
 */
package sk.o2.mojeo2.onboarding.facereco.attemptsexceeded;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class AttemptsExceededLambda implements Function2 {
    /**
     * Set only by the constructors: the one-argument form gives 0 and the two-argument form gives
     * 1. invoke treats every value other than 0 the same as 1.
     */
    public final int variant;
    public final AttemptsExceededViewModel viewModel;

    public AttemptsExceededLambda(AttemptsExceededViewModel attemptsExceededViewModel) {
        this.variant = 0;
        this.viewModel = attemptsExceededViewModel;
    }

    public AttemptsExceededLambda(AttemptsExceededViewModel attemptsExceededViewModel, int i) {
        this.variant = 1;
        this.viewModel = attemptsExceededViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.variant) {
            case 0:
                int intValue = ((Integer) changedArg).intValue();
                // The body runs when composer.p returns true. Its second argument is false only
                // when the low two bits of changedArg are 2; for example, changedArg 6 gives (0,
                // false) and changedArg 7 gives (1, true).
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    AttemptsExceededViewModel attemptsExceededViewModel = this.viewModel;
                    boolean goToEshopChanged = composer.z(attemptsExceededViewModel);
                    Object goToEshopRef = composer.x();
                    Object empty = Composer.Companion.a;
                    // A new goToEshopClicked reference is built and stored via composer.q when
                    // composer.z returns true for the view model or composer.x yields the
                    // Composer.Companion.a marker. The exit block below follows the same rule and
                    // runs after this one on every pass.
                    if (goToEshopChanged || goToEshopRef == empty) {
                        goToEshopRef = new AttemptsExceededScreenKt$AttemptsExceededScreen$1$1$1(0, attemptsExceededViewModel, AttemptsExceededViewModel.class, "goToEshopClicked", "goToEshopClicked()V", 0);
                        composer.q(goToEshopRef);
                    }
                    Function0 onGoToEshopClick = (Function0) (KFunction) goToEshopRef;
                    boolean exitChanged = composer.z(attemptsExceededViewModel);
                    Object exitRef = composer.x();
                    if (exitChanged || exitRef == empty) {
                        exitRef = new AttemptsExceededScreenKt$AttemptsExceededScreen$1$2$1(0, attemptsExceededViewModel, AttemptsExceededViewModel.class, "exitClicked", "exitClicked()V", 0);
                        composer.q(exitRef);
                    }
                    // Both references go through KFunction and Function0 casts, so a stored object
                    // of any other type throws ClassCastException.
                    AttemptsExceededScreenKt.AttemptsExceededContent(onGoToEshopClick, (Function0) (KFunction) exitRef, composer, 0);
                } else {
                    composer.E();
                }
                return Unit.a;
            default:
                ((Integer) changedArg).intValue();
                // changedArg is unboxed, then ignored; the flags passed are the constant
                // RecomposeScopeImplKt.a(1).
                AttemptsExceededScreenKt.AttemptsExceededScreen(this.viewModel, composer, RecomposeScopeImplKt.a(1));
                return Unit.a;
        }
    }
}
