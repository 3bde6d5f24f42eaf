/*
 * Feeds the multi-SIM eSIM activation-details screen through one Compose lambda, with variant
 * picking between two paths. Path 0 reads contentType from the view model's snapshot state. It
 * wraps backClicked, exitClicked and proceedClicked as Function0 callbacks and linkClicked as a
 * Function1 taking a String. It hands these, with contentType, to ActivationDetailsLayout. Path 1
 * calls MultiSimOrderESimActivationDetailsScreen again for the same view model. Both constructors
 * set only the variant and the view model, and invoke reads nothing else.
 */
package sk.o2.mojeo2.multisim.order.esimdetails;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.scoped.BaseStatefulScoped;

public final class MultiSimOrderESimActivationDetailsScreenContent implements Function2 {
    // 0 renders the screen body, 1 recomposes the whole screen
    public final int variant;
    public final MultiSimOrderESimActivationDetailsViewModel viewModel;

    /**
     * Variant 0 routes invoke to the layout-building branch.
     */
    public MultiSimOrderESimActivationDetailsScreenContent(MultiSimOrderESimActivationDetailsViewModel multiSimOrderESimActivationDetailsViewModel) {
        this.variant = 0;
        this.viewModel = multiSimOrderESimActivationDetailsViewModel;
    }

    /**
     * Only the presence of i picks this constructor; its value is dropped, and variant is always
     * 1.
     */
    public MultiSimOrderESimActivationDetailsScreenContent(MultiSimOrderESimActivationDetailsViewModel multiSimOrderESimActivationDetailsViewModel, int i) {
        this.variant = 1;
        this.viewModel = multiSimOrderESimActivationDetailsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The guard takes the low bit of the flags and whether (flags & 3) != 2. For
                // example, flags 2 make the second part false and flags 1 make it true. When the
                // guard fails, the group is skipped rather than rebuilt.
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    // Treating the view model as BaseStatefulScoped gives access to mutableState,
                    // from which State and then contentType are read.
                    BaseStatefulScoped baseStatefulScoped = (BaseStatefulScoped) this.viewModel;
                    MultiSimOrderESimActivationDetailsViewModel.State.ContentType contentType = ((MultiSimOrderESimActivationDetailsViewModel.State) SnapshotStateKt.b(baseStatefulScoped.mutableState, composer).getValue()).contentType;
                    boolean changed = composer.z(baseStatefulScoped);
                    Object x = composer.rememberedValue();
                    Object empty = Composer.Companion.a;
                    // Each reference is created again only when the change check on the view model
                    // is true or the slot holds empty. Otherwise the layout is handed the instance
                    // kept from earlier compositions.
                    if (changed || x == empty) {
                        x = new MultiSimOrderESimActivationDetailsScreenKt$MultiSimOrderESimActivationDetailsScreen$1$1$1(0, baseStatefulScoped, MultiSimOrderESimActivationDetailsViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.updateRememberedValue(x);
                    }
                    Function0 function0 = (Function0) (KFunction) x;
                    boolean changed2 = composer.z(baseStatefulScoped);
                    Object x2 = composer.rememberedValue();
                    if (changed2 || x2 == empty) {
                        x2 = new MultiSimOrderESimActivationDetailsScreenKt$MultiSimOrderESimActivationDetailsScreen$1$2$1(0, baseStatefulScoped, MultiSimOrderESimActivationDetailsViewModel.class, "exitClicked", "exitClicked()V", 0);
                        composer.updateRememberedValue(x2);
                    }
                    Function0 function02 = (Function0) (KFunction) x2;
                    // Slots are consumed in call order, so the four remember blocks must run in
                    // this order on every composition to read back their own objects.
                    boolean changed3 = composer.z(baseStatefulScoped);
                    Object x3 = composer.rememberedValue();
                    if (changed3 || x3 == empty) {
                        // The 1 matches linkClicked's single String parameter and the Function1
                        // cast below. The other three references use 0 because their methods take
                        // no arguments.
                        x3 = new MultiSimOrderESimActivationDetailsScreenKt$MultiSimOrderESimActivationDetailsScreen$1$3$1(1, baseStatefulScoped, MultiSimOrderESimActivationDetailsViewModel.class, "linkClicked", "linkClicked(Ljava/lang/String;)V", 0);
                        composer.updateRememberedValue(x3);
                    }
                    Function1 function1 = (Function1) (KFunction) x3;
                    boolean changed4 = composer.z(baseStatefulScoped);
                    Object x4 = composer.rememberedValue();
                    if (changed4 || x4 == empty) {
                        x4 = new MultiSimOrderESimActivationDetailsScreenKt$MultiSimOrderESimActivationDetailsScreen$1$4$1(0, baseStatefulScoped, MultiSimOrderESimActivationDetailsViewModel.class, "proceedClicked", "proceedClicked()V", 0);
                        composer.updateRememberedValue(x4);
                    }
                    // Argument order follows the layout's signature: contentType, back, exit,
                    // link, proceed, then a changed mask of 0.
                    MultiSimOrderESimActivationDetailsScreenKt.ActivationDetailsLayout(contentType, function0, function02, function1, (Function0) (KFunction) x4, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer cast only checks the flags argument's type. The screen is recomposed
                // with a mask that updateChangedFlags produces from 1.
                MultiSimOrderESimActivationDetailsScreenKt.MultiSimOrderESimActivationDetailsScreen(this.viewModel, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
