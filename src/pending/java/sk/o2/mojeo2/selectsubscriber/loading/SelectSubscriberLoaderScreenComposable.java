/*
 * Renders the subscriber-selection loading screen as a two-argument composable function over a
 * SelectSubscriberLoaderViewModel. Variant 0 collects the view model's stateFlow, reads the whole
 * State value and passes it to SelectSubscriberLoaderScreenKt.SelectSubscriberLoaderScreen. It
 * also passes a callback bound to the view model's close. Variant 1 instead calls
 * SelectSubscriberLoaderScreenKt.ScreenBody with the view model itself, so the two variants enter
 * different functions of that class.
 */
package sk.o2.mojeo2.selectsubscriber.loading;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.scoped.BaseStatefulScoped;

public final class SelectSubscriberLoaderScreenComposable implements Function2 {
    // 0 renders the screen content, 1 restarts the screen composable
    public final int variant;
    public final SelectSubscriberLoaderViewModel viewModel;

    public SelectSubscriberLoaderScreenComposable(SelectSubscriberLoaderViewModel viewModel) {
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
                    // Worked case: changed 6 gives a low bit of 0 and (6 & 3) == 2, so the second
                    // argument is false; if composer.p then returns false, rendering is skipped in
                    // favour of composer.E.
                    if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                        BaseStatefulScoped scoped = this.viewModel;
                        // Unlike the secured URL screen, which pulls out one field, the entire
                        // State object is forwarded unchanged to the screen function.
                        SelectSubscriberLoaderViewModel.State value = (SelectSubscriberLoaderViewModel.State) SnapshotStateKt.b(scoped.stateFlow,
                                composer).getValue();
                        boolean changedInstance = composer.z(scoped);
                        Object x = composer.x();
                        // The close reference is rebuilt only when composer.z flags a different
                        // view model or composer.x yields the Composer.Companion.a sentinel; the
                        // new one is stored through composer.q so the next pass can reuse it.
                        if (changedInstance || x == Composer.Companion.a) {
                            // The arity 0 here matches close()V, which is why it can be cast to
                            // Function0 when passed on.
                            SelectSubscriberLoaderScreenKt$SelectSubscriberLoaderScreen$1$1$1 close = new SelectSubscriberLoaderScreenKt$SelectSubscriberLoaderScreen$1$1$1(0,
                                    scoped, SelectSubscriberLoaderViewModel.class, "close", "close()V", 0);
                            composer.q(close);
                            x = close;
                        }
                        SelectSubscriberLoaderScreenKt.SelectSubscriberLoaderScreen(value, (Function0) (KFunction) x, composer, 0);
                    } else {
                        composer.E();
                    }
                    return Unit.a;
                }
            default:
                {
                    changed.getClass();
                    // Variant 1 passes the view model, not a State, and takes its changed value
                    // from RecomposeScopeImplKt.a(1) rather than from the incoming argument.
                    SelectSubscriberLoaderScreenKt.ScreenBody(this.viewModel, composer, RecomposeScopeImplKt.a(1));
                    return Unit.a;
                }
        }
    }

    /**
     * Selecting this overload sets variant 1; its int parameter is not kept.
     */
    public SelectSubscriberLoaderScreenComposable(SelectSubscriberLoaderViewModel viewModel, int i) {
        variant = 1;
        this.viewModel = viewModel;
    }
}
