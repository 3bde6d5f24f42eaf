/*
 * Function object holding one of three composable bodies for the documents screen, chosen by
 * variant, with two untyped captures whose types depend on the variant. Variant 0 reads
 * DocsViewModel.State from a Compose State, builds back, filter and document-detail callbacks
 * bound to the DocsViewModel, and renders DocsContent. Variant 1 delegates to
 * DocsController.renderContent. Variant 2 treats viewModel as a set of chip items and
 * onCategorySelected as the selection callback, and renders them in a chip row.
 */
package sk.o2.mojeo2.documents.ui;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.Collection;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.mojeo2.base.composables.ChipsKt;

public final class DocsScreenComposableLambda implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int variant;
    /**
     * Holds a DocsViewModel in variants 0 and 1 but a Set of chip items in variant 2.
     */
    public final Object viewModel;
    /**
     * Holds a State in variant 0, a DocsController in variant 1 and a Function1 in variant 2; each
     * branch casts to its own type, so a capture that does not match the variant fails with
     * ClassCastException.
     */
    public final Object onCategorySelected;

    /**
     * Callers choose the variant here and must pass captures of the types that branch casts to.
     */
    public DocsScreenComposableLambda(int i, Object obj, Object obj2) {
        this.variant = i;
        this.viewModel = obj;
        this.onCategorySelected = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // obj2 is the changed bitmask: changed 2 gives (2 & 3) == 2, so false is the
                // second argument, while 3 gives true; on a false result the else branch calls
                // composer.E() instead of rendering.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    DocsViewModel.State state = (DocsViewModel.State) ((State) this.onCategorySelected).getValue();
                    DocsViewModel viewModel2 = (DocsViewModel) this.viewModel;
                    boolean viewModelChanged = composer.z(viewModel2);
                    Object backClick = composer.x();
                    // A callback is built anew only when composer.z reports true for the view
                    // model or composer.x returns Composer.Companion.a, and the new one goes to
                    // composer.q; otherwise the value from composer.x is used. The same check runs
                    // for filterClick and then documentDetailClick, in that fixed order.
                    if (viewModelChanged || backClick == Composer.Companion.a) {
                        backClick = new DocsScreenKt$DocsScreen$1$1$1(0, viewModel2, DocsViewModel.class, "backClick", "backClick()V", 0);
                        composer.q(backClick);
                    }
                    KFunction kFunction = (KFunction) backClick;
                    boolean viewModelChanged2 = composer.z(viewModel2);
                    Object filterClick = composer.x();
                    if (viewModelChanged2 || filterClick == Composer.Companion.a) {
                        filterClick = new DocsScreenKt$DocsScreen$1$2$1(1, viewModel2, DocsViewModel.class, "filterClick", "filterClick(Lsk/o2/mojeo2/documents/DocumentCategory;)V", 0);
                        composer.q(filterClick);
                    }
                    KFunction kFunction2 = (KFunction) filterClick;
                    boolean viewModelChanged3 = composer.z(viewModel2);
                    Object documentDetailClick = composer.x();
                    if (viewModelChanged3 || documentDetailClick == Composer.Companion.a) {
                        documentDetailClick = new DocsScreenKt$DocsScreen$1$3$1(1, viewModel2, DocsViewModel.class, "documentDetailClick", "documentDetailClick(Lsk/o2/mojeo2/documents/DocumentId;)V", 0);
                        composer.q(documentDetailClick);
                    }
                    // The callbacks reach DocsContent as a Function0 and two Function1s, taking
                    // nothing, a DocumentCategory and a DocumentId, as their signatures show; the
                    // flags passed are 0.
                    DocsScreenKt.DocsContent(state, (Function0) kFunction, (Function1) kFunction2, (Function1) ((KFunction) documentDetailClick), composer, 0);
                } else {
                    composer.E();
                }
                return Unit.INSTANCE;
            // obj2 is not read here; the flags passed are updateChangedFlags(1).
            case 1:
                ((DocsController) this.onCategorySelected).renderContent((DocsViewModel) this.viewModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer $composer = (Composer) obj;
                int $changed = (Integer) obj2;
                if ($composer.p($changed & 1, ($changed & 3) != 2)) {
                    // The same 20 goes on all four sides of the padding.
                    float $dp = 20;
                    Set set = (Set) this.viewModel;
                    // The chip content lambda wraps the selection callback and is built with the
                    // constant key -1808097375; 390 is passed as the flags.
                    ChipsKt.chipRow(new PaddingValuesImpl($dp, $dp, $dp, $dp), (Collection) set,
                            ComposableLambdaKt.b(-1808097375, new kotlinx.coroutines.a_2(16, (Function1) this.onCategorySelected), $composer),
                            $composer, 390);
                } else {
                    $composer.E();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Always fixes variant 1, storing the controller in onCategorySelected and the view model in
     * viewModel.
     */
    public DocsScreenComposableLambda(DocsController docsController, DocsViewModel docsViewModel, int i) {
        this.variant = 1;
        this.onCategorySelected = docsController;
        this.viewModel = docsViewModel;
    }
}
