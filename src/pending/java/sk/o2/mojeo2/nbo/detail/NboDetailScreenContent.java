/*
 * Three composable bodies share this class, selected by constructor. The view model with a
 * MutableState gives variant 0, the controller with the view model gives 1, and a text with a
 * ScrollState gives 2. Variant 0 reads the detail state, builds or reuses three view model
 * callbacks and passes them to NboDetailScreenKt.c. Variant 1 calls the controller's renderScreen,
 * and variant 2 passes the text and scroll state to NboDetailScreenKt.a.
 */
package sk.o2.mojeo2.nbo.detail;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NboDetailScreenContent implements Function2 {
    public final int variant;
    /**
     * Holds the view model in variants 0 and 1 and the String in variant 2.
     */
    public final Object primary;
    /**
     * Holds the MutableState in variant 0, the NboDetailController in variant 1 and the
     * ScrollState in variant 2. Invoke casts it to match the variant.
     */
    public final Object secondary;

    /**
     * The trailing int is not stored; only the argument types select this constructor.
     */
    public NboDetailScreenContent(String text, ScrollState scrollState, int i) {
        this.variant = 2;
        this.primary = text;
        this.secondary = scrollState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer2 = (Composer) obj;
                int changed = (Integer) obj2;
                // The body runs unless the low two bits of the mask equal 2; in that case only E
                // is called.
                if (composer2.p(changed & 1, (changed & 3) != 2)) {
                    // The state is read once per run, before any callback is built, so all three
                    // callbacks and the c call see the same snapshot.
                    NboDetailViewModel.State state = (NboDetailViewModel.State) ((State) this.secondary).getValue();
                    NboDetailViewModel nboDetailViewModel = (NboDetailViewModel) this.primary;
                    boolean backChanged = composer2.z(nboDetailViewModel);
                    Object backClicked = composer2.x();
                    Object empty = Composer.Companion.a;
                    // Each callback is rebuilt only when z reports a change for the view model or
                    // x returns the Composer.Companion.a sentinel, and is then stored with q.
                    // setReaction is built with arity 2 for its Nbo and NboAnswer parameters.
                    if (backChanged || backClicked == empty) {
                        backClicked = new NboDetailScreenKt$NboDetailScreen$1$1$1(0, nboDetailViewModel, NboDetailViewModel.class, "backClicked", "backClicked()V", 0);
                        composer2.q(backClicked);
                    }
                    boolean chromeTabsChanged = composer2.z(nboDetailViewModel);
                    Object chromeTabs = composer2.x();
                    if (chromeTabsChanged || chromeTabs == empty) {
                        chromeTabs = new NboDetailScreenKt$NboDetailScreen$1$2$1(1, nboDetailViewModel, NboDetailViewModel.class, "chromeTabs", "chromeTabs(Ljava/lang/String;)V", 0);
                        composer2.q(chromeTabs);
                    }
                    boolean reactionChanged = composer2.z(nboDetailViewModel);
                    Object setReaction = composer2.x();
                    if (reactionChanged || setReaction == empty) {
                        setReaction = new NboDetailScreenKt$NboDetailScreen$1$3$1(2, nboDetailViewModel, NboDetailViewModel.class, "setReaction", "setReaction(Lsk/o2/mojeo2/nbo/Nbo;Lsk/o2/nbo/NboAnswer;)V", 0);
                        composer2.q(setReaction);
                    }
                    NboDetailScreenKt.c(state, (Function0) backClicked, (Function1) chromeTabs, (Function2) setReaction, composer2, 0);
                } else {
                    composer2.E();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) obj;
                // Flags come from the constant 1, so obj2 is never read in variants 1 and 2.
                int updatedFlags = RecomposeScopeImplKt.a(1);
                ((NboDetailController) this.secondary).renderScreen((NboDetailViewModel) this.primary, composer3, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                NboDetailScreenKt.a((String) this.primary, (ScrollState) this.secondary, composer4, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The int is not stored. The parameter order, controller before view model, is what
     * distinguishes this constructor from the variant 0 one.
     */
    public NboDetailScreenContent(NboDetailController nboDetailController, NboDetailViewModel nboDetailViewModel, int i) {
        this.variant = 1;
        this.secondary = nboDetailController;
        this.primary = nboDetailViewModel;
    }

    public NboDetailScreenContent(NboDetailViewModel nboDetailViewModel, MutableState mutableState) {
        this.variant = 0;
        this.primary = nboDetailViewModel;
        this.secondary = mutableState;
    }
}
