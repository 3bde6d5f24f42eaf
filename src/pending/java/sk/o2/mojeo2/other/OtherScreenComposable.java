/*
 * Renders the Other screen as a Compose function of (Composer, changed flags), with the variant
 * chosen by $id. Id 0 reads the view model's state flow as Compose state and keeps four callbacks,
 * bound to the view model, remembered in the composer. It passes them, with the item list and the
 * scroll-to-top event, to ScreenBody. Every other id calls OtherScreen again for the same view
 * model with fresh changed flags, which is the shape used to restart a composable.
 */
package sk.o2.mojeo2.other;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.compose.stateevents.StateEvent;

public final class OtherScreenComposable implements Function2 {
    public final int $id;
    public final OtherViewModel $viewModel;

    /**
     * Selects id 0, the body that draws the screen.
     */
    public OtherScreenComposable(OtherViewModel otherViewModel) {
        this.$id = 0;
        this.$viewModel = otherViewModel;
    }

    /**
     * Selects id 1, the restart path; only the presence of the int argument matters, not its
     * value.
     */
    public OtherScreenComposable(OtherViewModel otherViewModel, int i) {
        this.$id = 1;
        this.$viewModel = otherViewModel;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        switch (this.$id) {
            case 0:
                // composer.p gets the low bit of the flags and whether the two low bits differ
                // from 2. When it reports nothing to run, E skips the group and keeps what was
                // drawn before.
                if (!composer.p(intValue & 1, (intValue & 3) != 2)) {
                    composer.E();
                    break;
                } else {
                    OtherViewModel otherViewModel = this.$viewModel;
                    // SnapshotStateKt.b turns the view model's flow b into State, so a new value
                    // recomposes this body; the state is read twice below, once for the items and
                    // once for the event.
                    State state = SnapshotStateKt.b(otherViewModel.b, composer);
                    List items = ((OtherViewModel.State) state.getValue()).items;
                    // The reference is rebuilt only when z reports a changed view model or the
                    // slot read by x holds the empty marker. q then stores it, so each callback
                    // keeps its identity across recompositions.
                    boolean itemChanged = composer.z(otherViewModel);
                    Object itemClicked = composer.x();
                    Object empty = Composer.Companion.a;
                    if (itemChanged || itemClicked == empty) {
                        // The first argument is the arity: itemClicked takes one item, so it is 1
                        // and the result is cast to Function1.
                        itemClicked = new OtherScreenKt$OtherScreen$1$1$1(1, otherViewModel, OtherViewModel.class, "itemClicked", "itemClicked(Lsk/o2/mojeo2/other/OtherItem$TextItem$Content;)V", 0);
                        composer.q(itemClicked);
                    }
                    Function1 function1 = (Function1) (KFunction) itemClicked;
                    boolean logoutChanged = composer.z(otherViewModel);
                    Object logoutClicked = composer.x();
                    if (logoutChanged || logoutClicked == empty) {
                        logoutClicked = new OtherScreenKt$OtherScreen$1$2$1(1, otherViewModel, OtherViewModel.class, "logoutClicked", "logoutClicked(Lsk/o2/mojeo2/other/OtherItem$TextItem$Logout;)V", 0);
                        composer.q(logoutClicked);
                    }
                    Function1 function12 = (Function1) (KFunction) logoutClicked;
                    boolean versionChanged = composer.z(otherViewModel);
                    Object versionLongClicked = composer.x();
                    if (versionChanged || versionLongClicked == empty) {
                        // versionLongClicked takes no argument, so the arity is 0 and the
                        // reference is used as a Function0.
                        versionLongClicked = new OtherScreenKt$OtherScreen$1$3$1(0, otherViewModel, OtherViewModel.class, "versionLongClicked", "versionLongClicked()V", 0);
                        composer.q(versionLongClicked);
                    }
                    Function0 function0 = (Function0) (KFunction) versionLongClicked;
                    StateEvent stateEvent = ((OtherViewModel.State) state.getValue()).scrollToTopEvent;
                    boolean scrollChanged = composer.z(otherViewModel);
                    Object scrollToTopConsumed = composer.x();
                    if (scrollChanged || scrollToTopConsumed == empty) {
                        scrollToTopConsumed = new OtherScreenKt$OtherScreen$1$4$1(0, otherViewModel, OtherViewModel.class, "scrollToTopConsumed", "scrollToTopConsumed()V", 0);
                        composer.q(scrollToTopConsumed);
                    }
                    OtherScreenKt.ScreenBody(items, function1, function12, function0, stateEvent, (Function0) (KFunction) scrollToTopConsumed, composer, 0);
                    break;
                }
            default:
                int changedFlags = RecomposeScopeImplKt.a(1);
                OtherScreenKt.OtherScreen(this.$viewModel, composer, changedFlags);
                break;
        }
        return Unit.a;
    }
}
