/*
 * Function object holding one of three composable bodies for the document detail screen, selected
 * by variant, which each constructor fixes. Variant 0 reads items and isProcessing from the
 * DocDetailViewModel.State held in a Compose State and renders showDocDetailContent with back and
 * open-attachment callbacks bound to the view model. Variant 1 delegates to
 * DocDetailController.renderScreen. Variant 2 renders showDetailCard with a Modifier and
 * composable content.
 */
package sk.o2.mojeo2.documents.ui.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class DocDetailComposableLambda implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int variant;
    /**
     * Holds a MutableState in variant 0, a DocDetailController in variant 1 and a
     * ComposableLambdaImpl in variant 2.
     */
    public final Object onAttachmentClick;
    /**
     * A DocDetailViewModel in variants 0 and 1, a Modifier in variant 2.
     */
    public final Object viewModel;

    /**
     * Fixes variant 0; the state must hold a DocDetailViewModel.State for the casts in invoke.
     */
    public DocDetailComposableLambda(DocDetailViewModel docDetailViewModel, MutableState state) {
        this.variant = 0;
        this.viewModel = docDetailViewModel;
        this.onAttachmentClick = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Same bitmask test as elsewhere: changed 2 passes false, changed 3 passes true;
                // on false composer.E() is called instead of rendering.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    // getValue is called once for items and again for isProcessing, each time on
                    // the same State object.
                    List data = ((DocDetailViewModel.State) ((State) this.onAttachmentClick).getValue()).items;
                    boolean loading = ((DocDetailViewModel.State) ((State) this.onAttachmentClick).getValue()).isProcessing;
                    DocDetailViewModel viewModel = (DocDetailViewModel) this.viewModel;
                    boolean viewModelChanged = composer.z(viewModel);
                    Object backClick = composer.x();
                    // Each callback is built anew only when composer.z reports true for the view
                    // model or composer.x returns Composer.Companion.a; the new one goes to
                    // composer.q, otherwise the value from composer.x is used.
                    if (viewModelChanged || backClick == Composer.Companion.a) {
                        backClick = new DocDetailScreenKt$DocDetailScreen$1$1$1(0, viewModel, DocDetailViewModel.class, "backClick", "backClick()V", 0);
                        composer.q(backClick);
                    }
                    KFunction kFunction = (KFunction) backClick;
                    DocDetailViewModel viewModel2 = (DocDetailViewModel) this.viewModel;
                    boolean viewModelChanged2 = composer.z(viewModel2);
                    Object openAttachmentClick = composer.x();
                    if (viewModelChanged2 || openAttachmentClick == Composer.Companion.a) {
                        openAttachmentClick = new DocDetailScreenKt$DocDetailScreen$1$2$1(0, viewModel2, DocDetailViewModel.class, "openAttachmentClick", "openAttachmentClick()V", 0);
                        composer.q(openAttachmentClick);
                    }
                    // Both callbacks take no arguments; the flags passed are 0.
                    DocDetailScreenKt.showDocDetailContent(data, loading, (Function0) kFunction, (Function0) ((KFunction) openAttachmentClick), composer, 0);
                } else {
                    composer.E();
                }
                return Unit.INSTANCE;
            case 1:
                ((DocDetailController) this.onAttachmentClick).renderScreen((DocDetailViewModel) this.viewModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer $composer = (Composer) obj;
                // This branch passes 49 rather than 1 to updateChangedFlags; obj2 is not read.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                DocDetailScreenKt.showDetailCard((Modifier) this.viewModel, (ComposableLambdaImpl) this.onAttachmentClick, $composer, updatedFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes variant 1, storing the controller in onAttachmentClick and the view model in
     * viewModel.
     */
    public DocDetailComposableLambda(DocDetailController docDetailController, DocDetailViewModel docDetailViewModel, int i) {
        this.variant = 1;
        this.onAttachmentClick = docDetailController;
        this.viewModel = docDetailViewModel;
    }

    /**
     * Fixes variant 2, storing the modifier in viewModel and the content in onAttachmentClick.
     */
    public DocDetailComposableLambda(Modifier modifier, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.variant = 2;
        this.viewModel = modifier;
        this.onAttachmentClick = composableLambdaImpl;
    }
}
