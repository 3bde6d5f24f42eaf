/*
 * Produces the composable content for the usage detail screen in three modes, fixed by which
 * constructor is used and stored in variant. Variant 0 reads the current screen state from a
 * State, builds eight method references on the view model and passes them with that state to
 * ScreenBody; variant 1 calls the controller's showUsageDetailScreen with the view model; variant
 * 2 renders OtherTab for one Other tab with its callback. The two Object fields change meaning per
 * variant, and invoke casts them back to the types its branch expects.
 */
package sk.o2.mojeo2.usage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class UsageDetailScreenWithCallbacks implements Function2 {
    // 0: screen body wired to the view model, 1: controller content recomposition, 2: other tab recomposition
    public final int variant;
    /**
     * Holds the controller in variant 1, the MutableState in variant 0 and the Function1 callback
     * in variant 2.
     */
    public final Object extra;
    /**
     * Despite its name, in variant 2 this holds the Other tab rather than a view model.
     */
    public final Object viewModel;

    /**
     * The int argument is not stored; passing it only selects this constructor, which sets variant
     * 1.
     */
    public UsageDetailScreenWithCallbacks(UsageDetailController usageDetailController, UsageDetailViewModel usageDetailViewModel, int i) {
        this.variant = 1;
        this.extra = usageDetailController;
        this.viewModel = usageDetailViewModel;
    }

    public UsageDetailScreenWithCallbacks(UsageDetailViewModel.State.Tab.Other other, Function1 function1, int i) {
        this.variant = 2;
        this.viewModel = other;
        this.extra = function1;
    }

    /**
     * The MutableState is stored as extra and later read through the State interface in variant 0.
     */
    public UsageDetailScreenWithCallbacks(UsageDetailViewModel usageDetailViewModel, MutableState mutableState) {
        this.variant = 0;
        this.viewModel = usageDetailViewModel;
        this.extra = mutableState;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                UsageDetailViewModel usageDetailViewModel = (UsageDetailViewModel) this.viewModel;
                State state = (State) this.extra;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // changed is split into its lowest bit and a check of its lowest two bits against
                // 2: for changed 1 that gives 1 and true, for changed 2 it gives 0 and false. The
                // screen body is built only when p returns true; otherwise E is called.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    // The state value is read once here, before the callbacks are built, and that
                    // one value is what ScreenBody receives.
                    UsageDetailViewModel.State state2 = (UsageDetailViewModel.State) state.getValue();
                    boolean z = composer.z(usageDetailViewModel);
                    Object x = composer.x();
                    Object obj3 = x;
                    // Each of the eight blocks follows this pattern: a fresh reference is built
                    // only when z reports true for the view model or x returns
                    // Composer.Companion.a, it is then handed to q, and otherwise the object
                    // returned by x is reused.
                    if (z || x == Composer.Companion.a) {
                        // The leading number in each reference matches the parameter count in its
                        // descriptor: 1 for tabClicked, 0 for backClicked below and 2 for
                        // expandServiceClicked.
                        final KFunction usageDetailScreenKt$UsageDetailScreen$1$1$1 = new UsageDetailScreenKt$UsageDetailScreen$1$1$1(1, usageDetailViewModel, UsageDetailViewModel.class, "tabClicked", "tabClicked(Lsk/o2/mojeo2/base/UsageDetailTab;)V", 0);
                        obj3 = usageDetailScreenKt$UsageDetailScreen$1$1$1;
                        composer.q(usageDetailScreenKt$UsageDetailScreen$1$1$1);
                    }
                    final KFunction kFunction = (KFunction) obj3;
                    boolean z2 = composer.z(usageDetailViewModel);
                    Object x2 = composer.x();
                    Object obj4 = x2;
                    if (z2 || x2 == Composer.Companion.a) {
                        // backClicked takes no arguments, which is why ScreenBody receives this
                        // reference as a Function0 for its back slot.
                        final KFunction usageDetailScreenKt$UsageDetailScreen$1$2$1 = new UsageDetailScreenKt$UsageDetailScreen$1$2$1(0, usageDetailViewModel, UsageDetailViewModel.class, "backClicked", "backClicked()V", 0);
                        obj4 = usageDetailScreenKt$UsageDetailScreen$1$2$1;
                        composer.q(usageDetailScreenKt$UsageDetailScreen$1$2$1);
                    }
                    final KFunction kFunction2 = (KFunction) obj4;
                    boolean z3 = composer.z(usageDetailViewModel);
                    Object x3 = composer.x();
                    Object obj5 = x3;
                    if (z3 || x3 == Composer.Companion.a) {
                        final KFunction usageDetailScreenKt$UsageDetailScreen$1$3$1 = new UsageDetailScreenKt$UsageDetailScreen$1$3$1(1, usageDetailViewModel, UsageDetailViewModel.class, "serviceClicked", "serviceClicked(Lsk/o2/services/ServiceRemoteId;)V", 0);
                        obj5 = usageDetailScreenKt$UsageDetailScreen$1$3$1;
                        composer.q(usageDetailScreenKt$UsageDetailScreen$1$3$1);
                    }
                    final KFunction kFunction3 = (KFunction) obj5;
                    boolean z4 = composer.z(usageDetailViewModel);
                    Object x4 = composer.x();
                    Object obj6 = x4;
                    if (z4 || x4 == Composer.Companion.a) {
                        final KFunction usageDetailScreenKt$UsageDetailScreen$1$4$1 = new UsageDetailScreenKt$UsageDetailScreen$1$4$1(1, usageDetailViewModel, UsageDetailViewModel.class, "detailClicked", "detailClicked(Lsk/o2/mojeo2/base/UsageDetailTab;)V", 0);
                        obj6 = usageDetailScreenKt$UsageDetailScreen$1$4$1;
                        composer.q(usageDetailScreenKt$UsageDetailScreen$1$4$1);
                    }
                    final KFunction kFunction4 = (KFunction) obj6;
                    boolean z5 = composer.z(usageDetailViewModel);
                    Object x5 = composer.x();
                    Object obj7 = x5;
                    if (z5 || x5 == Composer.Companion.a) {
                        final KFunction usageDetailScreenKt$UsageDetailScreen$1$5$1 = new UsageDetailScreenKt$UsageDetailScreen$1$5$1(1, usageDetailViewModel, UsageDetailViewModel.class, "serviceResetClicked", "serviceResetClicked(Lsk/o2/services/ServiceId;)V", 0);
                        obj7 = usageDetailScreenKt$UsageDetailScreen$1$5$1;
                        composer.q(usageDetailScreenKt$UsageDetailScreen$1$5$1);
                    }
                    final KFunction kFunction5 = (KFunction) obj7;
                    boolean z6 = composer.z(usageDetailViewModel);
                    Object x6 = composer.x();
                    Object obj8 = x6;
                    if (z6 || x6 == Composer.Companion.a) {
                        // expandServiceClicked takes a ServiceRemoteId and a boolean, so it is the
                        // only reference cast to Function2.
                        final KFunction usageDetailScreenKt$UsageDetailScreen$1$6$1 = new UsageDetailScreenKt$UsageDetailScreen$1$6$1(2, usageDetailViewModel, UsageDetailViewModel.class, "expandServiceClicked", "expandServiceClicked(Lsk/o2/services/ServiceRemoteId;Z)V", 0);
                        obj8 = usageDetailScreenKt$UsageDetailScreen$1$6$1;
                        composer.q(usageDetailScreenKt$UsageDetailScreen$1$6$1);
                    }
                    final KFunction kFunction6 = (KFunction) obj8;
                    boolean z7 = composer.z(usageDetailViewModel);
                    Object x7 = composer.x();
                    Object obj9 = x7;
                    if (z7 || x7 == Composer.Companion.a) {
                        final KFunction usageDetailScreenKt$UsageDetailScreen$1$7$1 = new UsageDetailScreenKt$UsageDetailScreen$1$7$1(1, usageDetailViewModel, UsageDetailViewModel.class, "serviceSuspendedInfoClicked", "serviceSuspendedInfoClicked(Lsk/o2/services/ServiceId;)V", 0);
                        obj9 = usageDetailScreenKt$UsageDetailScreen$1$7$1;
                        composer.q(usageDetailScreenKt$UsageDetailScreen$1$7$1);
                    }
                    final KFunction kFunction7 = (KFunction) obj9;
                    boolean z8 = composer.z(usageDetailViewModel);
                    Object x8 = composer.x();
                    Object obj10 = x8;
                    if (z8 || x8 == Composer.Companion.a) {
                        final KFunction usageDetailScreenKt$UsageDetailScreen$1$8$1 = new UsageDetailScreenKt$UsageDetailScreen$1$8$1(1, usageDetailViewModel, UsageDetailViewModel.class, "moreInfoClicked", "moreInfoClicked(Lsk/o2/mojeo2/base/UsageDetailTab;)V", 0);
                        obj10 = usageDetailScreenKt$UsageDetailScreen$1$8$1;
                        composer.q(usageDetailScreenKt$UsageDetailScreen$1$8$1);
                    }
                    final KFunction kFunction8 = (KFunction) obj10;
                    // Arguments follow ScreenBody's slots, not the order the references were
                    // built: kFunction4 (detailClicked) comes before kFunction3 (serviceClicked),
                    // and kFunction6 (expandServiceClicked) before kFunction5
                    // (serviceResetClicked). The final argument is the literal 0.
                    UsageDetailScreenKt.ScreenBody(state2, (Function1) kFunction, (Function0) kFunction2, (Function1) kFunction4, (Function1) kFunction3, (Function2) kFunction6, (Function1) kFunction5, (Function1) kFunction7, (Function1) kFunction8, composer, 0);
                } else {
                    composer.E();
                }
                return Unit.INSTANCE;
            case 1:
                UsageDetailController usageDetailController = (UsageDetailController) this.extra;
                UsageDetailViewModel usageDetailViewModel2 = (UsageDetailViewModel) this.viewModel;
                // The second argument is cast to Number and its value discarded, so a non-Number
                // argument fails with ClassCastException; the controller then receives the view
                // model, the composer and RecomposeScopeImplKt.a(1).
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                usageDetailController.showUsageDetailScreen(usageDetailViewModel2, composer2, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            default:
                // Variant 2 reads viewModel back as the Other tab and extra as its callback, then
                // passes both with the composer to OtherTab.
                UsageDetailViewModel.State.Tab.Other other = (UsageDetailViewModel.State.Tab.Other) this.viewModel;
                Function1 function1 = (Function1) this.extra;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                UsageDetailScreenKt.OtherTab(other, function1, composer3, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }
}
