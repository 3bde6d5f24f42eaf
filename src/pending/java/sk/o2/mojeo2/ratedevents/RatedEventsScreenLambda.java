/*
 * Supplies composable content for the rated events screen. In variant 0 it reads the view model's
 * current State, builds seven callbacks that each refer to one view model method, and passes them
 * with the state to RatedEventsStateContent. In variant 1 it calls RatedEventsScreen again with
 * the same view model and flags from updateChangedFlags(1). The one-argument constructor selects
 * variant 0 and the two-argument one selects variant 1. Each callback is reused between passes
 * unless composer.z(viewModel) is true or its remembered value equals Composer.Companion.a.
 */
package sk.o2.mojeo2.ratedevents;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.scoped.BaseStatefulScoped;

public final class RatedEventsScreenLambda implements Function2 {
    /**
     * Serves as the receiver of every callback built in variant 0 and is the argument passed again
     * in variant 1.
     */
    public final RatedEventsViewModel viewModel;
    public final int variant;

    public RatedEventsScreenLambda(RatedEventsViewModel ratedEventsViewModel) {
        this.variant = 0;
        this.viewModel = ratedEventsViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each holds either a newly built method reference or the one read back from the composer.
        Object backClicked;
        Object smartIdClicked;
        Object retryClicked;
        Object dateRangeClicked;
        Object categoryChipClicked;
        Object searchQueryTyped;
        Object eventClicked;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // Everything below runs only when composer.p returns true. For example, changed =
                // 6 has low bits 2, so the second argument is false, while changed = 7 has low
                // bits 3, giving true.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    BaseStatefulScoped viewModel = this.viewModel;
                    // The state is read once per pass, before any callback is built, and that same
                    // value is passed to RatedEventsStateContent.
                    RatedEventsViewModel.State value = (RatedEventsViewModel.State) SnapshotStateKt.b(viewModel.stateFlow, composer).getValue();
                    // All seven blocks follow one pattern: call composer.z(viewModel), read the
                    // next remembered value, and build and store a new reference only if the check
                    // is true or that value equals Composer.Companion.a. Remembered values are
                    // read in sequence, so the block order must stay fixed. Moving a block, or
                    // skipping one on some passes, would pair the blocks after it with the wrong
                    // cached reference.
                    boolean backChanged = composer.z(viewModel);
                    Object backRemembered = composer.rememberedValue();
                    if (backChanged || backRemembered == Composer.Companion.a) {
                        // The leading 0 matches the empty parameter list in the descriptor
                        // "backClicked()V", and the name and descriptor strings name the view
                        // model method being referenced.
                        RatedEventsScreenKt$RatedEventsScreen$1$1$1 backReference = new RatedEventsScreenKt$RatedEventsScreen$1$1$1(0, viewModel, RatedEventsViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.updateRememberedValue(backReference);
                        backClicked = backReference;
                    } else {
                        backClicked = backRemembered;
                    }
                    // The reference is cast through KFunction to Function0 because backClicked
                    // takes no arguments.
                    Function0 onBackClicked = (Function0) ((KFunction) backClicked);
                    boolean smartIdChanged = composer.z(viewModel);
                    Object smartIdRemembered = composer.rememberedValue();
                    if (smartIdChanged || smartIdRemembered == Composer.Companion.a) {
                        RatedEventsScreenKt$RatedEventsScreen$1$2$1 smartIdReference = new RatedEventsScreenKt$RatedEventsScreen$1$2$1(0, viewModel, RatedEventsViewModel.class, "smartIdClicked", "smartIdClicked()V", 0);
                        composer.updateRememberedValue(smartIdReference);
                        smartIdClicked = smartIdReference;
                    } else {
                        smartIdClicked = smartIdRemembered;
                    }
                    Function0 onSmartIdClicked = (Function0) ((KFunction) smartIdClicked);
                    boolean retryChanged = composer.z(viewModel);
                    Object retryRemembered = composer.rememberedValue();
                    if (retryChanged || retryRemembered == Composer.Companion.a) {
                        RatedEventsScreenKt$RatedEventsScreen$1$3$1 retryReference = new RatedEventsScreenKt$RatedEventsScreen$1$3$1(0, viewModel, RatedEventsViewModel.class, "retryClicked", "retryClicked()V", 0);
                        composer.updateRememberedValue(retryReference);
                        retryClicked = retryReference;
                    } else {
                        retryClicked = retryRemembered;
                    }
                    Function0 onRetryClicked = (Function0) ((KFunction) retryClicked);
                    boolean dateRangeChanged = composer.z(viewModel);
                    Object dateRangeRemembered = composer.rememberedValue();
                    if (dateRangeChanged || dateRangeRemembered == Composer.Companion.a) {
                        RatedEventsScreenKt$RatedEventsScreen$1$4$1 dateRangeReference = new RatedEventsScreenKt$RatedEventsScreen$1$4$1(0, viewModel, RatedEventsViewModel.class, "dateRangeClicked", "dateRangeClicked()V", 0);
                        composer.updateRememberedValue(dateRangeReference);
                        dateRangeClicked = dateRangeReference;
                    } else {
                        dateRangeClicked = dateRangeRemembered;
                    }
                    Function0 onDateRangeClicked = (Function0) ((KFunction) dateRangeClicked);
                    boolean categoryChipChanged = composer.z(viewModel);
                    Object categoryChipRemembered = composer.rememberedValue();
                    if (categoryChipChanged || categoryChipRemembered == Composer.Companion.a) {
                        // The leading 1 and the single CategoryChip parameter in the descriptor
                        // make this a one-argument reference, hence the Function1 cast.
                        // searchQueryTyped and eventClicked follow the same shape with a String
                        // and an EventItem parameter.
                        RatedEventsScreenKt$RatedEventsScreen$1$5$1 categoryChipReference = new RatedEventsScreenKt$RatedEventsScreen$1$5$1(1, viewModel, RatedEventsViewModel.class, "categoryChipClicked", "categoryChipClicked(Lsk/o2/mojeo2/ratedevents/CategoryChip;)V", 0);
                        composer.updateRememberedValue(categoryChipReference);
                        categoryChipClicked = categoryChipReference;
                    } else {
                        categoryChipClicked = categoryChipRemembered;
                    }
                    Function1 onCategoryChipClicked = (Function1) ((KFunction) categoryChipClicked);
                    boolean searchQueryChanged = composer.z(viewModel);
                    Object searchQueryRemembered = composer.rememberedValue();
                    if (searchQueryChanged || searchQueryRemembered == Composer.Companion.a) {
                        RatedEventsScreenKt$RatedEventsScreen$1$6$1 searchQueryReference = new RatedEventsScreenKt$RatedEventsScreen$1$6$1(1, viewModel, RatedEventsViewModel.class, "searchQueryTyped", "searchQueryTyped(Ljava/lang/String;)V", 0);
                        composer.updateRememberedValue(searchQueryReference);
                        searchQueryTyped = searchQueryReference;
                    } else {
                        searchQueryTyped = searchQueryRemembered;
                    }
                    Function1 onSearchQueryTyped = (Function1) ((KFunction) searchQueryTyped);
                    boolean eventChanged = composer.z(viewModel);
                    Object eventRemembered = composer.rememberedValue();
                    if (eventChanged || eventRemembered == Composer.Companion.a) {
                        RatedEventsScreenKt$RatedEventsScreen$1$7$1 eventReference = new RatedEventsScreenKt$RatedEventsScreen$1$7$1(1, viewModel, RatedEventsViewModel.class, "eventClicked", "eventClicked(Lsk/o2/mojeo2/ratedevents/EventItem;)V", 0);
                        composer.updateRememberedValue(eventReference);
                        eventClicked = eventReference;
                    } else {
                        eventClicked = eventRemembered;
                    }
                    // The callbacks are passed in the order they were built, with the event
                    // callback cast inline as the last one before the composer.
                    RatedEventsScreenKt.RatedEventsStateContent(value, onBackClicked, onSmartIdClicked, onRetryClicked, onDateRangeClicked, onCategoryChipClicked, onSearchQueryTyped, (Function1) ((KFunction) eventClicked), composer, 0);
                } else {
                    // When composer.p returns false, no callback is built or read and the whole
                    // group is skipped.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                RatedEventsScreenKt.RatedEventsScreen(this.viewModel, (Composer) obj, updatedFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Selects variant 1, the path that calls RatedEventsScreen again.
     */
    public RatedEventsScreenLambda(RatedEventsViewModel ratedEventsViewModel, int flags) {
        this.variant = 1;
        this.viewModel = ratedEventsViewModel;
    }
}
