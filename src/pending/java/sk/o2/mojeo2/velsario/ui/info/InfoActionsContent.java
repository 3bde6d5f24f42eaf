/*
 * Holds a VelsaRioInfoViewModel and, when invoked with a Composer and an int flag word, either
 * emits the info scaffold with two remembered callbacks or calls VelsaRioInfoContent again. The
 * one-argument constructor fixes kind 0 and the two-argument one fixes kind 1, so the branch taken
 * never changes for an instance.
 */
package sk.o2.mojeo2.velsario.ui.info;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/**
 * Kind 0 builds the scaffold with back and URL callbacks bound to viewModel. Any other kind passes
 * the same view model to VelsaRioInfoContent.
 */
public final class InfoActionsContent implements Function2 {
    public final int kind;
    public final VelsaRioInfoViewModel viewModel;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                // Only the low two bits of flags are tested: bit 0 goes in as is, and the second
                // argument is false only when those bits equal 2, e.g. flags 6 gives (0, false)
                // and flags 7 gives (1, true). When p returns false, E runs and nothing else is
                // emitted.
                if (composer.p(flags & 1, (flags & 3) != 2)) {
                    VelsaRioInfoViewModel velsaRioInfoViewModel = this.viewModel;
                    boolean backChanged = composer.z(velsaRioInfoViewModel);
                    Object backAction = composer.x();
                    Object empty = Composer.Companion.a;
                    // A new back reference is built and handed to q when z reports the view model
                    // or x returns Composer.Companion.a; otherwise the object from x is reused.
                    if (backChanged || backAction == empty) {
                        VelsaRioInfoScreenKt$VelsaRioInfoScreen$1$1$1 backReference = new VelsaRioInfoScreenKt$VelsaRioInfoScreen$1$1$1(0, velsaRioInfoViewModel, VelsaRioInfoViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.q(backReference);
                        backAction = backReference;
                    }
                    Function0 function0 = (Function0) (KFunction) backAction;
                    boolean urlChanged = composer.z(velsaRioInfoViewModel);
                    Object urlAction = composer.x();
                    // Same rule as the back callback, applied to a second x result for urlClicked.
                    if (urlChanged || urlAction == empty) {
                        urlAction = new VelsaRioInfoScreenKt$VelsaRioInfoScreen$1$2$1(1, velsaRioInfoViewModel, VelsaRioInfoViewModel.class, "urlClicked", "urlClicked(Ljava/lang/String;)V", 0);
                        composer.q(urlAction);
                    }
                    // urlAction is cast through KFunction to Function1 because urlClicked takes a
                    // String argument.
                    VelsaRioInfoScreenKt.VelsaRioInfoScaffold(0, composer, function0, (Function1) (KFunction) urlAction);
                    return Unit.INSTANCE;
                }
                composer.E();
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                // The incoming int is only unboxed and replaced by RecomposeScopeImplKt.a(1); a
                // null p2 throws NullPointerException.
                VelsaRioInfoScreenKt.VelsaRioInfoContent(this.viewModel, composer2, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }

    // The int argument only selects this overload, which always creates the recomposition variant.
    public InfoActionsContent(VelsaRioInfoViewModel velsaRioInfoViewModel, int i) {
        this.kind = 1;
        this.viewModel = velsaRioInfoViewModel;
    }

    public InfoActionsContent(VelsaRioInfoViewModel velsaRioInfoViewModel) {
        this.kind = 0;
        this.viewModel = velsaRioInfoViewModel;
    }
}
