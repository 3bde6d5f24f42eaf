/*
 * Composes the entrepreneur edit-details screen from its view model as a Function2 over a Composer
 * and an int of changed flags. Variant 0 reads the current State from the view model's
 * mutableState, gets six method references to the view model's handlers for address suggestions,
 * field entry, attachment type selection, attachment deletion, save and back, and passes them with
 * the State to ScreenBody. Variant 1 calls EntrepreneurEditDetailsScreen with the same view model
 * and updateChangedFlags(1), ignoring the int it receives.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.scoped.BaseStatefulScoped;

public final class EntrepreneurEditDetailsScreenComposable implements Function2 {
    /**
     * 0 from the one-argument constructor, 1 from the constructor with the extra int.
     */
    public final int variant;
    public final EntrepreneurEditDetailsViewModel viewModel;

    public EntrepreneurEditDetailsScreenComposable(EntrepreneurEditDetailsViewModel viewModel) {
        this.variant = 0;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Runs the body only if p returns true; its second argument is false just when
                // changed & 3 equals 2, e.g. changed 6 gives 2 and so false, changed 5 gives 1 and
                // so true. Otherwise E is called.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    BaseStatefulScoped entrepreneurEditDetailsViewModel = this.viewModel;
                    // The State is read through getValue once per run of this branch and passed to
                    // ScreenBody as a plain value.
                    EntrepreneurEditDetailsViewModel.State value = (EntrepreneurEditDetailsViewModel.State) SnapshotStateKt.b(entrepreneurEditDetailsViewModel.mutableState, composer).getValue();
                    boolean zZ = composer.z(entrepreneurEditDetailsViewModel);
                    Object objX = composer.x();
                    Object empty = Composer.Companion.a;
                    // Each of the six references is reused from x unless z reports true for the
                    // view model or x returned Composer.Companion.a, in which case a new one is
                    // built and given to q.
                    if (zZ || objX == empty) {
                        // The leading 1 matches the single AddressData parameter in the
                        // descriptor; the no-argument handlers below are built with 0, and each
                        // reference is later cast to Function1 or Function0 by that count.
                        objX = new EntrepreneurEditDetailsScreenKt$EntrepreneurEditDetailsScreen$1$1$1(1, entrepreneurEditDetailsViewModel, EntrepreneurEditDetailsViewModel.class, "addressSuggestionClicked", "addressSuggestionClicked(Lsk/o2/mojeo2/onboarding/domain/AddressData;)V", 0);
                        composer.q(objX);
                    }
                    KFunction kFunction = (KFunction) objX;
                    boolean zZ2 = composer.z(entrepreneurEditDetailsViewModel);
                    Object objX2 = composer.x();
                    if (zZ2 || objX2 == empty) {
                        EntrepreneurEditDetailsScreenKt$EntrepreneurEditDetailsScreen$1$2$1 reference2 = new EntrepreneurEditDetailsScreenKt$EntrepreneurEditDetailsScreen$1$2$1(1, entrepreneurEditDetailsViewModel, EntrepreneurEditDetailsViewModel.class, "fieldEntered", "fieldEntered(Lsk/o2/mojeo2/onboarding/flow/entrepreneur/editdetails/EntrepreneurDetailsForm$Field;)V", 0);
                        composer.q(reference2);
                        objX2 = reference2;
                    }
                    KFunction kFunction2 = (KFunction) objX2;
                    boolean zZ3 = composer.z(entrepreneurEditDetailsViewModel);
                    Object objX3 = composer.x();
                    if (zZ3 || objX3 == empty) {
                        EntrepreneurEditDetailsScreenKt$EntrepreneurEditDetailsScreen$1$3$1 reference3 = new EntrepreneurEditDetailsScreenKt$EntrepreneurEditDetailsScreen$1$3$1(0, entrepreneurEditDetailsViewModel, EntrepreneurEditDetailsViewModel.class, "selectAttachmentTypeClicked", "selectAttachmentTypeClicked()V", 0);
                        composer.q(reference3);
                        objX3 = reference3;
                    }
                    KFunction kFunction3 = (KFunction) objX3;
                    boolean zZ4 = composer.z(entrepreneurEditDetailsViewModel);
                    Object objX4 = composer.x();
                    if (zZ4 || objX4 == empty) {
                        EntrepreneurEditDetailsScreenKt$EntrepreneurEditDetailsScreen$1$4$1 reference4 = new EntrepreneurEditDetailsScreenKt$EntrepreneurEditDetailsScreen$1$4$1(1, entrepreneurEditDetailsViewModel, EntrepreneurEditDetailsViewModel.class, "deleteAttachmentClicked", "deleteAttachmentClicked(Lsk/o2/mojeo2/onboarding/Entrepreneur$Attachment;)V", 0);
                        composer.q(reference4);
                        objX4 = reference4;
                    }
                    KFunction kFunction4 = (KFunction) objX4;
                    boolean zZ5 = composer.z(entrepreneurEditDetailsViewModel);
                    Object objX5 = composer.x();
                    if (zZ5 || objX5 == empty) {
                        EntrepreneurEditDetailsScreenKt$EntrepreneurEditDetailsScreen$1$5$1 reference5 = new EntrepreneurEditDetailsScreenKt$EntrepreneurEditDetailsScreen$1$5$1(0, entrepreneurEditDetailsViewModel, EntrepreneurEditDetailsViewModel.class, "saveClicked", "saveClicked()V", 0);
                        composer.q(reference5);
                        objX5 = reference5;
                    }
                    KFunction kFunction5 = (KFunction) objX5;
                    boolean zZ6 = composer.z(entrepreneurEditDetailsViewModel);
                    Object objX6 = composer.x();
                    if (zZ6 || objX6 == empty) {
                        EntrepreneurEditDetailsScreenKt$EntrepreneurEditDetailsScreen$1$6$1 reference6 = new EntrepreneurEditDetailsScreenKt$EntrepreneurEditDetailsScreen$1$6$1(0, entrepreneurEditDetailsViewModel, EntrepreneurEditDetailsViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.q(reference6);
                        objX6 = reference6;
                    }
                    KFunction kFunction6 = (KFunction) objX6;
                    // Argument order differs from build order: fieldEntered,
                    // selectAttachmentTypeClicked, deleteAttachmentClicked and saveClicked come
                    // first, then addressSuggestionClicked, then backClicked. Flags are passed as
                    // 0.
                    EntrepreneurEditDetailsScreenKt.ScreenBody(value, (Function1) kFunction2, (Function0) kFunction3, (Function1) kFunction4, (Function0) kFunction5, (Function1) kFunction, (Function0) kFunction6, composer, 0);
                } else {
                    composer.E();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The received int only passes through the Integer cast; the flags come from
                // updateChangedFlags(1) regardless of its value.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                EntrepreneurEditDetailsScreenKt.EntrepreneurEditDetailsScreen(this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    // The int only selects this constructor, which builds the recomposition variant.
    public EntrepreneurEditDetailsScreenComposable(EntrepreneurEditDetailsViewModel viewModel, int marker) {
        this.variant = 1;
        this.viewModel = viewModel;
    }
}
