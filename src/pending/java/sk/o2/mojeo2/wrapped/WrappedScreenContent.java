/*
 * Serves as the content lambda for three composable calls, chosen by the constructor used. Variant
 * 0 reads the view model state and builds its callbacks before it calls WrappedContent. Variant 1
 * hands off to the controller's Content, and variant 2 renders PageList with a modifier and pages.
 * Both fields are untyped and mean different things per variant, so invoke casts them back in the
 * same slot order each constructor wrote them.
 */
package sk.o2.mojeo2.wrapped;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/** Composable content lambdas of the wrapped screen; the variant selects which one runs. */
public final class WrappedScreenContent implements Function2 {
    public final int variant;
    /**
     * Holds the modifier for variant 2 and the view model for variants 0 and 1. Variant 1 puts its
     * controller in second, so its slots run opposite to its constructor's parameter order.
     */
    public final Object first;
    public final Object second;

    /**
     * The flags parameter is not stored; variant 2 passes updateChangedFlags(1) in its place.
     */
    public WrappedScreenContent(Modifier modifier, List pages, int flags) {
        variant = 2;
        this.first = modifier;
        this.second = pages;
    }

    public WrappedScreenContent(WrappedController controller, WrappedViewModel viewModel, int flags) {
        variant = 1;
        this.second = controller;
        this.first = viewModel;
    }

    public WrappedScreenContent(WrappedViewModel wrappedViewModel, MutableState state) {
        variant = 0;
        this.first = wrappedViewModel;
        this.second = state;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (variant) {
            case 0:
                {
                    WrappedViewModel viewModel = (WrappedViewModel) this.first;
                    State stateDelegate = (State) this.second;
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    // With changed 2 the arguments are 0 and false, with 3 they are 1 and true,
                    // and with 0 they are 0 and true. When composer.p returns false, composer.E is
                    // called and nothing is rebuilt or drawn.
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        // The state is read on each pass through this branch, so WrappedContent
                        // gets the value current at that pass.
                        WrappedViewModel.State value = (WrappedViewModel.State) stateDelegate.getValue();
                        // Each callback is remembered and recreated only when the view model changes.
                        boolean closeChanged = composer.z(viewModel);
                        Object onCloseRef = composer.x();
                        // When x returns Composer.Empty, which marks a slot that holds no value
                        // yet, the callback is built even though z returned false.
                        Object empty = Composer.Companion.getEmpty();
                        if (closeChanged || onCloseRef == empty) {
                            onCloseRef = new WrappedScreenKt$WrappedScreen$1$1$1(0, viewModel, WrappedViewModel.class, "closeClicked", "closeClicked()V", 0);
                            composer.q(onCloseRef);
                        }
                        Function0 onClose = (Function0) (KFunction) onCloseRef;
                        boolean shareChanged = composer.z(viewModel);
                        Object onShareRef = composer.x();
                        if (shareChanged || onShareRef == empty) {
                            // This reference has arity 1, and its JVM signature shows that
                            // shareClicked takes a Bitmap; the pause reference below likewise
                            // takes one boolean.
                            onShareRef = new WrappedScreenKt$WrappedScreen$1$2$1(1, viewModel, WrappedViewModel.class, "shareClicked", "shareClicked(Landroid/graphics/Bitmap;)V", 0);
                            composer.q(onShareRef);
                        }
                        Function1 onShare = (Function1) (KFunction) onShareRef;
                        boolean pauseChanged = composer.z(viewModel);
                        Object onPauseRef = composer.x();
                        if (pauseChanged || onPauseRef == empty) {
                            onPauseRef = new WrappedScreenKt$WrappedScreen$1$3$1(1, viewModel, WrappedViewModel.class, "pause", "pause(Z)V", 0);
                            composer.q(onPauseRef);
                        }
                        Function1 onPause = (Function1) (KFunction) onPauseRef;
                        boolean nextChanged = composer.z(viewModel);
                        Object onNextRef = composer.x();
                        if (nextChanged || onNextRef == empty) {
                            onNextRef = new WrappedScreenKt$WrappedScreen$1$4$1(0, viewModel, WrappedViewModel.class, "nextPage", "nextPage()V", 0);
                            composer.q(onNextRef);
                        }
                        Function0 onNext = (Function0) (KFunction) onNextRef;
                        boolean previousChanged = composer.z(viewModel);
                        Object onPreviousRef = composer.x();
                        if (previousChanged || onPreviousRef == empty) {
                            onPreviousRef = new WrappedScreenKt$WrappedScreen$1$5$1(0, viewModel, WrappedViewModel.class, "previousPage", "previousPage()V", 0);
                            composer.q(onPreviousRef);
                        }
                        // The previous-page callback is cast inline, and 0 is passed as the
                        // changed flags of WrappedContent.
                        WrappedScreenKt.WrappedContent(value, onClose, onShare, onPause, onNext, (Function0) (KFunction) onPreviousRef, composer, 0);
                    } else {
                        composer.E();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    WrappedController controller = (WrappedController) this.second;
                    WrappedViewModel viewModel = (WrappedViewModel) this.first;
                    Composer composer = (Composer) p0;
                    ((Number) p1).intValue();
                    // The changed value from p1 is only unboxed; this call passes
                    // updateChangedFlags(1) in every case.
                    controller.Content(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            default:
                {
                    Modifier modifier = (Modifier) this.first;
                    List pages = (List) this.second;
                    Composer composer = (Composer) p0;
                    ((Number) p1).intValue();
                    WrappedScreenKt.PageList(modifier, pages, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
        }
        // Variants 1 and 2 break out to here, while variant 0 returns from inside its own block.
        return Unit.INSTANCE;
    }
}
