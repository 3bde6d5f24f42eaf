/*
 * Renders the secured URL screen as a two-argument composable function over a SecuredUrlViewModel.
 * Variant 0 collects the view model's stateFlow through SnapshotStateKt.b and takes
 * authorizeUrlSignal from the current State. It hands that signal to
 * SecuredUrlScreenKt.LoadingContainer together with a callback bound to the view model's
 * retryClick. Variant 1 re-enters SecuredUrlScreenKt.SecuredUrlScreen with the same view model.
 */
package sk.o2.mojeo2.securedurl;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.base.Signal;
import sk.o2.scoped.BaseStatefulScoped;

public final class SecuredUrlScreenComposable implements Function2 {
    // 0 renders the screen content, 1 restarts the screen composable
    public final int variant;
    public final SecuredUrlViewModel viewModel;

    public SecuredUrlScreenComposable(SecuredUrlViewModel viewModel) {
        variant = 0;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (this.variant) {
            case 0:
                {
                    int intValue = changed;
                    // composer.p receives the low bit of changed and whether the low two bits
                    // differ from 2. For changed 2, (2 & 3) == 2 makes the second argument false,
                    // while 0, 1 and 3 make it true. When p returns false the body is skipped and
                    // composer.E runs instead.
                    if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                        BaseStatefulScoped scoped = this.viewModel;
                        Signal authorizeUrlSignal = ((SecuredUrlViewModel.State) SnapshotStateKt.b(scoped.stateFlow, composer).getValue()).authorizeUrlSignal;
                        boolean changedInstance = composer.z(scoped);
                        Object x = composer.x();
                        // A new retryClick reference is built and passed to composer.q only when
                        // composer.z reports a different view model or composer.x returned the
                        // Composer.Companion.a sentinel; otherwise the object from composer.x is
                        // reused.
                        if (changedInstance || x == Composer.Companion.a) {
                            // The leading 0 equals the parameter count in the retryClick()V
                            // signature, which is what makes the later cast to Function0 fit.
                            SecuredUrlScreenKt$SecuredUrlScreen$1$1$1 retryClick = new SecuredUrlScreenKt$SecuredUrlScreen$1$1$1(0,
                                    scoped, SecuredUrlViewModel.class, "retryClick", "retryClick()V", 0);
                            composer.q(retryClick);
                            x = retryClick;
                        }
                        SecuredUrlScreenKt.LoadingContainer(authorizeUrlSignal, (Function0) (KFunction) x, composer, 0);
                    } else {
                        composer.E();
                    }
                    return Unit.a;
                }
            default:
                {
                    changed.getClass();
                    SecuredUrlScreenKt.SecuredUrlScreen(this.viewModel, composer, RecomposeScopeImplKt.a(1));
                    return Unit.a;
                }
        }
    }

    /**
     * Choosing this two-argument overload is what sets variant 1; the int argument is not stored.
     */
    public SecuredUrlScreenComposable(SecuredUrlViewModel viewModel, int i) {
        variant = 1;
        this.viewModel = viewModel;
    }
}
