/*
 * Connects the subscription detail view model to Compose. Variant 0 reads the view model's UI
 * state, builds or reuses eleven method-reference callbacks bound to that view model, and passes
 * the state and callbacks to SubscriptionDetailScreenContent. Any other variant calls
 * SubscriptionDetailScreen again with the same view model. invoke takes a Composer and an Integer
 * changed mask, and the constructor used decides the variant.
 */
package sk.o2.mojeo2.subscription.ui.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/**
 * Both invoke arguments are cast inside invoke, to Composer and Integer, so passing other types
 * fails with ClassCastException.
 */
public final class SubscriptionDetailScreenWiring implements Function2 {
    // 0 renders the content, otherwise restarts the screen composable
    public final int variant;
    /**
     * The only state besides variant; every callback built in invoke is bound to this instance.
     */
    public final SubscriptionDetailViewModel viewModel;

    /**
     * Used for the content branch; sets variant to 0.
     */
    public SubscriptionDetailScreenWiring(SubscriptionDetailViewModel subscriptionDetailViewModel) {
        this.variant = 0;
        this.viewModel = subscriptionDetailViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 takes the content path; every other value, including the 1 set by the
        // two-argument constructor, takes the restart path.
        int variant = this.variant;
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The second argument is a Compose changed mask; its two low bits decide the check
                // on the next line.
                int intValue = (Integer) obj2;
                // composer.p receives bit 0 of the mask and whether the two low bits differ from
                // binary 10. Example: mask 2 gives (0, false), mask 3 gives (1, true) and mask 0
                // gives (0, true). Only when p returns true is the state read and the content
                // built; otherwise composer.E() is the sole call.
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    SubscriptionDetailViewModel subscriptionDetailViewModel = this.viewModel;
                    // The current value of the view model's mutableState is taken through
                    // SnapshotStateKt.b with this composer and cast to
                    // SubscriptionDetailViewModel.State, and only its uiState is kept.
                    UiState uiState = ((SubscriptionDetailViewModel.State) SnapshotStateKt.b(subscriptionDetailViewModel.mutableState, composer).getValue()).uiState;
                    // Each callback follows one pattern. A new reference object is created and
                    // handed to composer.q only when composer.z reports true for the view model or
                    // composer.x returns the Composer.Companion.a marker; otherwise the object
                    // from x is used as is. Eleven such blocks follow.
                    boolean changed = composer.z(subscriptionDetailViewModel);
                    Object cached = composer.x();
                    if (changed || cached == Composer.Companion.a) {
                        // Constructor arguments are the arity, the receiver, the owning class, the
                        // method name and a JVM method descriptor. backClick()V means no arguments
                        // and a void result, which matches arity 0 and the Function0 cast below.
                        SubscriptionDetailScreenKt$SubscriptionDetailScreen$1$1$1 subscriptionDetailScreenKt$SubscriptionDetailScreen$1$1$1 = new SubscriptionDetailScreenKt$SubscriptionDetailScreen$1$1$1(0, subscriptionDetailViewModel, SubscriptionDetailViewModel.class, "backClick", "backClick()V", 0);
                        composer.q(subscriptionDetailScreenKt$SubscriptionDetailScreen$1$1$1);
                        cached = subscriptionDetailScreenKt$SubscriptionDetailScreen$1$1$1;
                    }
                    // The stored object is cast to KFunction before the Function0 cast, so
                    // whatever x returns must implement both.
                    Function0 function0 = (Function0) ((KFunction) cached);
                    boolean changed2 = composer.z(subscriptionDetailViewModel);
                    Object cached2 = composer.x();
                    if (changed2 || cached2 == Composer.Companion.a) {
                        // Arity 1 and a descriptor taking one SubscriptionId match the Function1
                        // cast, which fills the third argument of the content call.
                        SubscriptionDetailScreenKt$SubscriptionDetailScreen$1$2$1 subscriptionDetailScreenKt$SubscriptionDetailScreen$1$2$1 = new SubscriptionDetailScreenKt$SubscriptionDetailScreen$1$2$1(1, subscriptionDetailViewModel, SubscriptionDetailViewModel.class, "toggleExpandSubscriptionClick", "toggleExpandSubscriptionClick(Lsk/o2/mojeo2/subscription/SubscriptionId;)V", 0);
                        composer.q(subscriptionDetailScreenKt$SubscriptionDetailScreen$1$2$1);
                        cached2 = subscriptionDetailScreenKt$SubscriptionDetailScreen$1$2$1;
                    }
                    Function1 function1 = (Function1) ((KFunction) cached2);
                    boolean changed3 = composer.z(subscriptionDetailViewModel);
                    Object cached3 = composer.x();
                    if (changed3 || cached3 == Composer.Companion.a) {
                        // Arity 0, cast to Function0 and passed as the fourth argument of the
                        // content call.
                        SubscriptionDetailScreenKt$SubscriptionDetailScreen$1$3$1 subscriptionDetailScreenKt$SubscriptionDetailScreen$1$3$1 = new SubscriptionDetailScreenKt$SubscriptionDetailScreen$1$3$1(0, subscriptionDetailViewModel, SubscriptionDetailViewModel.class, "priceLevelsFaqClick", "priceLevelsFaqClick()V", 0);
                        composer.q(subscriptionDetailScreenKt$SubscriptionDetailScreen$1$3$1);
                        cached3 = subscriptionDetailScreenKt$SubscriptionDetailScreen$1$3$1;
                    }
                    Function0 function02 = (Function0) ((KFunction) cached3);
                    boolean changed4 = composer.z(subscriptionDetailViewModel);
                    Object cached4 = composer.x();
                    if (changed4 || cached4 == Composer.Companion.a) {
                        // The only two-argument reference: it takes a SubscriptionId and a
                        // SubscriptionPriceLevel.Type, hence arity 2 and the Function2 cast.
                        SubscriptionDetailScreenKt$SubscriptionDetailScreen$1$4$1 subscriptionDetailScreenKt$SubscriptionDetailScreen$1$4$1 = new SubscriptionDetailScreenKt$SubscriptionDetailScreen$1$4$1(2, subscriptionDetailViewModel, SubscriptionDetailViewModel.class, "priceLevelClick", "priceLevelClick(Lsk/o2/mojeo2/subscription/SubscriptionId;Lsk/o2/mojeo2/subscription/SubscriptionPriceLevel$Type;)V", 0);
                        composer.q(subscriptionDetailScreenKt$SubscriptionDetailScreen$1$4$1);
                        cached4 = subscriptionDetailScreenKt$SubscriptionDetailScreen$1$4$1;
                    }
                    Function2 function2 = (Function2) ((KFunction) cached4);
                    boolean changed5 = composer.z(subscriptionDetailViewModel);
                    Object cached5 = composer.x();
                    if (changed5 || cached5 == Composer.Companion.a) {
                        // Arity 0; it becomes the sixth argument, right after the two-argument
                        // price-level callback.
                        SubscriptionDetailScreenKt$SubscriptionDetailScreen$1$5$1 subscriptionDetailScreenKt$SubscriptionDetailScreen$1$5$1 = new SubscriptionDetailScreenKt$SubscriptionDetailScreen$1$5$1(0, subscriptionDetailViewModel, SubscriptionDetailViewModel.class, "subscriptionFaqClick", "subscriptionFaqClick()V", 0);
                        composer.q(subscriptionDetailScreenKt$SubscriptionDetailScreen$1$5$1);
                        cached5 = subscriptionDetailScreenKt$SubscriptionDetailScreen$1$5$1;
                    }
                    Function0 function03 = (Function0) ((KFunction) cached5);
                    boolean changed6 = composer.z(subscriptionDetailViewModel);
                    Object cached6 = composer.x();
                    if (changed6 || cached6 == Composer.Companion.a) {
                        // partnerActivation and partnerActivationDetails, next, are separate
                        // no-argument references, each with its own z and x check.
                        SubscriptionDetailScreenKt$SubscriptionDetailScreen$1$6$1 subscriptionDetailScreenKt$SubscriptionDetailScreen$1$6$1 = new SubscriptionDetailScreenKt$SubscriptionDetailScreen$1$6$1(0, subscriptionDetailViewModel, SubscriptionDetailViewModel.class, "partnerActivationClick", "partnerActivationClick()V", 0);
                        composer.q(subscriptionDetailScreenKt$SubscriptionDetailScreen$1$6$1);
                        cached6 = subscriptionDetailScreenKt$SubscriptionDetailScreen$1$6$1;
                    }
                    Function0 function04 = (Function0) ((KFunction) cached6);
                    boolean changed7 = composer.z(subscriptionDetailViewModel);
                    Object cached7 = composer.x();
                    if (changed7 || cached7 == Composer.Companion.a) {
                        SubscriptionDetailScreenKt$SubscriptionDetailScreen$1$7$1 subscriptionDetailScreenKt$SubscriptionDetailScreen$1$7$1 = new SubscriptionDetailScreenKt$SubscriptionDetailScreen$1$7$1(0, subscriptionDetailViewModel, SubscriptionDetailViewModel.class, "partnerActivationDetailsClick", "partnerActivationDetailsClick()V", 0);
                        composer.q(subscriptionDetailScreenKt$SubscriptionDetailScreen$1$7$1);
                        cached7 = subscriptionDetailScreenKt$SubscriptionDetailScreen$1$7$1;
                    }
                    Function0 function05 = (Function0) ((KFunction) cached7);
                    boolean changed8 = composer.z(subscriptionDetailViewModel);
                    Object cached8 = composer.x();
                    if (changed8 || cached8 == Composer.Companion.a) {
                        // The mediaTvBox, netflixRecovery and deactivation references below are
                        // all arity 0 and cast to Function0.
                        SubscriptionDetailScreenKt$SubscriptionDetailScreen$1$8$1 subscriptionDetailScreenKt$SubscriptionDetailScreen$1$8$1 = new SubscriptionDetailScreenKt$SubscriptionDetailScreen$1$8$1(0, subscriptionDetailViewModel, SubscriptionDetailViewModel.class, "mediaTvBoxClick", "mediaTvBoxClick()V", 0);
                        composer.q(subscriptionDetailScreenKt$SubscriptionDetailScreen$1$8$1);
                        cached8 = subscriptionDetailScreenKt$SubscriptionDetailScreen$1$8$1;
                    }
                    Function0 function06 = (Function0) ((KFunction) cached8);
                    boolean changed9 = composer.z(subscriptionDetailViewModel);
                    Object cached9 = composer.x();
                    if (changed9 || cached9 == Composer.Companion.a) {
                        SubscriptionDetailScreenKt$SubscriptionDetailScreen$1$9$1 subscriptionDetailScreenKt$SubscriptionDetailScreen$1$9$1 = new SubscriptionDetailScreenKt$SubscriptionDetailScreen$1$9$1(0, subscriptionDetailViewModel, SubscriptionDetailViewModel.class, "netflixRecoveryClick", "netflixRecoveryClick()V", 0);
                        composer.q(subscriptionDetailScreenKt$SubscriptionDetailScreen$1$9$1);
                        cached9 = subscriptionDetailScreenKt$SubscriptionDetailScreen$1$9$1;
                    }
                    Function0 function07 = (Function0) ((KFunction) cached9);
                    boolean changed10 = composer.z(subscriptionDetailViewModel);
                    Object cached10 = composer.x();
                    if (changed10 || cached10 == Composer.Companion.a) {
                        SubscriptionDetailScreenKt$SubscriptionDetailScreen$1$10$1 subscriptionDetailScreenKt$SubscriptionDetailScreen$1$10$1 = new SubscriptionDetailScreenKt$SubscriptionDetailScreen$1$10$1(0, subscriptionDetailViewModel, SubscriptionDetailViewModel.class, "deactivationClick", "deactivationClick()V", 0);
                        composer.q(subscriptionDetailScreenKt$SubscriptionDetailScreen$1$10$1);
                        cached10 = subscriptionDetailScreenKt$SubscriptionDetailScreen$1$10$1;
                    }
                    Function0 function08 = (Function0) ((KFunction) cached10);
                    boolean changed11 = composer.z(subscriptionDetailViewModel);
                    Object cached11 = composer.x();
                    if (changed11 || cached11 == Composer.Companion.a) {
                        // copyButtonClick takes one String, so this reference has arity 1 and is
                        // cast to Function1 inline in the call below.
                        SubscriptionDetailScreenKt$SubscriptionDetailScreen$1$11$1 subscriptionDetailScreenKt$SubscriptionDetailScreen$1$11$1 = new SubscriptionDetailScreenKt$SubscriptionDetailScreen$1$11$1(1, subscriptionDetailViewModel, SubscriptionDetailViewModel.class, "copyButtonClick", "copyButtonClick(Ljava/lang/String;)V", 0);
                        composer.q(subscriptionDetailScreenKt$SubscriptionDetailScreen$1$11$1);
                        cached11 = subscriptionDetailScreenKt$SubscriptionDetailScreen$1$11$1;
                    }
                    // After uiState, the callbacks follow the order in which the references were
                    // built, and the two trailing ints are fixed at 0.
                    SubscriptionDetailScreenKt.SubscriptionDetailScreenContent(uiState, function0, function1, function02, function2, function03, function04, function05, function06, function07, function08, (Function1) ((KFunction) cached11), composer, 0, 0);
                } else {
                    // Reached when composer.p returns false; no state is read and no callback is
                    // built on this pass.
                    composer.E();
                }
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // There is no stored mask here, so 1 is passed directly: a changed of 0 with bit 0
                // set, compared with the binder's changed | 1.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                // Calls SubscriptionDetailScreen with the held view model, this branch's Composer
                // and the updated mask.
                SubscriptionDetailScreenKt.SubscriptionDetailScreen(this.viewModel, composer2, updatedChanged);
                break;
        }
        // Both branches fall through to return Unit.INSTANCE, the Object result Function2
        // requires.
        return Unit.INSTANCE;
    }

    /**
     * Builds the restart variant: variant is set to 1 whatever the int argument holds, so only the
     * constructor chosen decides the branch.
     */
    public SubscriptionDetailScreenWiring(SubscriptionDetailViewModel subscriptionDetailViewModel, int i) {
        this.variant = 1;
        this.viewModel = subscriptionDetailViewModel;
    }
}
