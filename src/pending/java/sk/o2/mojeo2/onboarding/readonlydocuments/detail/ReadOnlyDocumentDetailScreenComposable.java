/*
 * Supplies the composable body of the read-only document detail screen, in one of two forms chosen
 * by kind. Kind 0 reads the current State from the view model's stateFlow and builds references to
 * backClicked and retryClicked. It then passes the state and both callbacks to
 * ReadOnlyDocumentDetailScreenKt.DetailContent. Kind 1 calls
 * ReadOnlyDocumentDetailScreenKt.ReadOnlyDocumentDetailScreen with the view model and
 * RecomposeScopeImplKt.a(1) in place of the caller's flags. The two kinds share one view model
 * field, so both wrap the same screen.
 */
package sk.o2.mojeo2.onboarding.readonlydocuments.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.scoped.BaseStatefulScoped;

public final class ReadOnlyDocumentDetailScreenComposable implements Function2 {
    // 0 renders the detail content, 1 re-invokes the whole screen on recomposition
    public final int kind;
    public final ReadOnlyDocumentDetailViewModel viewModel;

    /**
     * Kind 0 here means invoke renders DetailContent directly.
     */
    public ReadOnlyDocumentDetailScreenComposable(ReadOnlyDocumentDetailViewModel readOnlyDocumentDetailViewModel) {
        this.kind = 0;
        this.viewModel = readOnlyDocumentDetailViewModel;
    }

    // The int only selects this overload
    public ReadOnlyDocumentDetailScreenComposable(ReadOnlyDocumentDetailViewModel readOnlyDocumentDetailViewModel, int marker) {
        this.kind = 1;
        this.viewModel = readOnlyDocumentDetailViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        // The cast runs for both kinds, so a non-Integer second argument fails with
        // ClassCastException even for kind 1.
        Integer num = (Integer) flagsObject;
        switch (kind) {
            case 0: {
                int flags = num;
                // The second argument is (flags & 3) != 2: flags 2 gives false, flags 0 gives
                // true. On false, DetailContent is not called and E runs instead.
                if (composer.p(flags & 1, (flags & 3) != 2)) {
                    BaseStatefulScoped readOnlyDocumentDetailViewModel = this.viewModel;
                    // DetailContent receives this State value, not the flow, and it is read before
                    // either callback is built.
                    ReadOnlyDocumentDetailViewModel.State state = (ReadOnlyDocumentDetailViewModel.State) SnapshotStateKt.b(readOnlyDocumentDetailViewModel.stateFlow, composer).getValue();
                    boolean backChanged = composer.z(readOnlyDocumentDetailViewModel);
                    Object backReference = composer.x();
                    // The reference is created anew only when z reports the view model changed or
                    // x returns Composer.Companion.a; the new object is handed to q.
                    if (backChanged || backReference == Composer.Companion.a) {
                        backReference = new ReadOnlyDocumentDetailScreenKt$ReadOnlyDocumentDetailScreen$1$1$1(0, readOnlyDocumentDetailViewModel, ReadOnlyDocumentDetailViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.q(backReference);
                    }
                    Function0 onBack = (Function0) (KFunction) backReference;
                    boolean retryChanged = composer.z(readOnlyDocumentDetailViewModel);
                    Object retryReference = composer.x();
                    if (retryChanged || retryReference == Composer.Companion.a) {
                        retryReference = new ReadOnlyDocumentDetailScreenKt$ReadOnlyDocumentDetailScreen$1$2$1(0, readOnlyDocumentDetailViewModel, ReadOnlyDocumentDetailViewModel.class, "retryClicked", "retryClicked()V", 0);
                        composer.q(retryReference);
                    }
                    // DetailContent takes state, then back, then retry; the retry reference is
                    // cast inline rather than stored in a local.
                    ReadOnlyDocumentDetailScreenKt.DetailContent(state, onBack, (Function0) (KFunction) retryReference, composer, 0);
                } else {
                    composer.E();
                }
                return Unit.a;
            }
            default: {
                // flagsObject is unused here, and a fixed value from RecomposeScopeImplKt.a(1) is
                // passed instead.
                int changedFlags = RecomposeScopeImplKt.a(1);
                ReadOnlyDocumentDetailScreenKt.ReadOnlyDocumentDetailScreen(this.viewModel, composer, changedFlags);
                return Unit.a;
            }
        }
    }
}
