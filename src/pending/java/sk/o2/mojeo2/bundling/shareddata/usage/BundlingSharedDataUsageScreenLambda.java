/*
 * Renders the shared data usage screen in one of two ways. Kind 0, set by the one-argument
 * constructor, reads the view model's state through SnapshotStateKt.b and prepares callbacks for
 * three view model methods. It then passes the state and callbacks to
 * BundlingSharedDataUsageContent. Kind 1, set by the two-argument constructor, calls
 * BundlingSharedDataUsageScreen again with the same view model. Each callback reference is rebuilt
 * only when its two composer checks call for it and is otherwise reused.
 */
package sk.o2.mojeo2.bundling.shareddata.usage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import sk.o2.scoped.BaseStatefulScoped;

public final class BundlingSharedDataUsageScreenLambda implements Function2 {
    // 0: screen content, otherwise: recomposition of the whole screen
    public final int kind;
    /**
     * Source of the state read on the kind 0 path and receiver of its three method references;
     * kind 1 passes it on as it stands.
     */
    public final BundlingSharedDataUsageViewModel viewModel;

    public BundlingSharedDataUsageScreenLambda(BundlingSharedDataUsageViewModel viewModel) {
        this.kind = 0;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Both conditions come from the incoming flags: bit 0, and whether the two low
                // bits equal 2. For example, flags 2 make the second argument false and flags 0
                // make it true. If composer.p returns false, only composer.E runs.
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    BaseStatefulScoped viewModel = this.viewModel;
                    BundlingSharedDataUsageViewModel.State value = (BundlingSharedDataUsageViewModel.State) SnapshotStateKt.b(viewModel.state, composer).getValue();
                    boolean changedBack = composer.z(viewModel);
                    Object rememberedBack = composer.x();
                    Object empty = Composer.Companion.a;
                    // A fresh reference goes to composer.q and is used when composer.z returns
                    // true for the view model or composer.x yielded the empty marker. Otherwise
                    // the object from composer.x is reused, and one that is not a KFunction fails
                    // the casts.
                    if (changedBack || rememberedBack == empty) {
                        BundlingSharedDataUsageScreenKt$BundlingSharedDataUsageScreen$1$1$1 backClicked = new BundlingSharedDataUsageScreenKt$BundlingSharedDataUsageScreen$1$1$1(0, viewModel, BundlingSharedDataUsageViewModel.class, "backClicked", "backClicked()V", 0);
                        composer.q(backClicked);
                        rememberedBack = backClicked;
                    }
                    Function0 onBack = (Function0) ((KFunction) rememberedBack);
                    boolean changedEligibility = composer.z(viewModel);
                    Object rememberedEligibility = composer.x();
                    if (changedEligibility || rememberedEligibility == empty) {
                        // All three references carry a leading 0 and a no-argument signature,
                        // matching their Function0 casts.
                        BundlingSharedDataUsageScreenKt$BundlingSharedDataUsageScreen$1$2$1 eligibilityInfoClicked = new BundlingSharedDataUsageScreenKt$BundlingSharedDataUsageScreen$1$2$1(0, viewModel, BundlingSharedDataUsageViewModel.class, "eligibilityInfoClicked", "eligibilityInfoClicked()V", 0);
                        composer.q(eligibilityInfoClicked);
                        rememberedEligibility = eligibilityInfoClicked;
                    }
                    Function0 onEligibilityInfo = (Function0) ((KFunction) rememberedEligibility);
                    boolean changedAbout = composer.z(viewModel);
                    Object rememberedAbout = composer.x();
                    if (changedAbout || rememberedAbout == empty) {
                        BundlingSharedDataUsageScreenKt$BundlingSharedDataUsageScreen$1$3$1 aboutSharedDataClicked = new BundlingSharedDataUsageScreenKt$BundlingSharedDataUsageScreen$1$3$1(0, viewModel, BundlingSharedDataUsageViewModel.class, "aboutSharedDataClicked", "aboutSharedDataClicked()V", 0);
                        composer.q(aboutSharedDataClicked);
                        rememberedAbout = aboutSharedDataClicked;
                    }
                    // The argument order is state, back, eligibility info, then about shared data;
                    // the flags are fixed at 0.
                    BundlingSharedDataUsageScreenKt.BundlingSharedDataUsageContent(value, onBack, onEligibilityInfo, (Function0) ((KFunction) rememberedAbout), composer, 0);
                } else {
                    composer.E();
                }
                return Unit.a;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flag argument's value is ignored; BundlingSharedDataUsageScreen always
                // receives RecomposeScopeImplKt.a(1).
                int updatedFlags = RecomposeScopeImplKt.a(1);
                BundlingSharedDataUsageScreenKt.BundlingSharedDataUsageScreen(this.viewModel, composer, updatedFlags);
                return Unit.a;
            }
        }
    }

    /**
     * Selects kind 1, the path that calls BundlingSharedDataUsageScreen again.
     */
    public BundlingSharedDataUsageScreenLambda(BundlingSharedDataUsageViewModel viewModel, int unused) {
        this.kind = 1;
        this.viewModel = viewModel;
    }
}
