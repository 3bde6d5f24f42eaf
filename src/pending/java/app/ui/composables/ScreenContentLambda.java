/*
 * Holds the arguments of one of three composable calls so the call can run later as a two-argument
 * function of a Composer and an Integer. Each constructor fixes variant and fills the shared
 * first, second and callback slots, using different types for each variant. invoke casts the slots
 * back according to variant: 0 calls DetailOptionCard, 1 calls CustomerTypeCard, and any other
 * value calls SubscriberSelectionScreenKt.ScreenBody. The Integer given to invoke is unboxed, but
 * only the stored changed value, with its lowest bit set, goes through RecomposeScopeImplKt.a to
 * the target.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.onboarding.OnboardingState;
import sk.o2.mojeo2.onboarding.flow.customertype.CustomerTypeScreenKt;
import sk.o2.mojeo2.services.detail.composables.DetailOptionCardKt;
import sk.o2.mojeo2.subscriberselection.SubscriberSelectionScreenKt;

public final class ScreenContentLambda implements Function2 {
    /**
     * Only the constructors set this, to 2, 1 or 0, and only invoke's switch reads it.
     */
    public final int variant;
    public final boolean firstFlag;
    /**
     * first holds a List for variant 2, an OnboardingState.CustomerType for variant 1 and a String
     * for variant 0. second holds a Function1, a Modifier or a String in the same order. The casts
     * in invoke therefore hold only when variant matches the constructor that filled these slots.
     */
    public final Object first;
    public final Object second;
    /**
     * Holds a Function0 for variants 0 and 2 and a Function1 for variant 1, so its declared type
     * is the common kotlin.Function.
     */
    public final Function callback;
    public final int changed;
    public final boolean secondFlag;

    /**
     * For variant 2, the Function0 action goes into callback and the Function1 handler into
     * second.
     */
    public ScreenContentLambda(List items, boolean firstFlag, boolean secondFlag, Function0 action, Function1 handler, int changed) {
        this.variant = 2;
        this.first = items;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.callback = action;
        this.second = handler;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                String firstText = (String) this.first;
                String secondText = (String) this.second;
                boolean optionFirstFlag = this.firstFlag;
                boolean optionSecondFlag = this.secondFlag;
                Function0 optionAction = (Function0) this.callback;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The stored changed value with bit 0 forced on, so 6 becomes 7 and 0 becomes 1,
                // is what reaches RecomposeScopeImplKt.a.
                int optionChanged = RecomposeScopeImplKt.a(this.changed | 1);
                DetailOptionCardKt.DetailOptionCard(firstText, secondText, optionFirstFlag, optionSecondFlag, optionAction, composer, optionChanged);
                break;
            case 1:
                OnboardingState.CustomerType customerType = (OnboardingState.CustomerType) this.first;
                boolean typeFirstFlag = this.firstFlag;
                boolean typeSecondFlag = this.secondFlag;
                Modifier modifier = (Modifier) this.second;
                Function1 typeHandler = (Function1) this.callback;
                Composer typeComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int typeChanged = RecomposeScopeImplKt.a(this.changed | 1);
                CustomerTypeScreenKt.CustomerTypeCard(customerType, typeFirstFlag, typeSecondFlag, modifier, typeHandler, typeComposer, typeChanged);
                break;
            default:
                List items = (List) this.first;
                Function0 selectionAction = (Function0) this.callback;
                Function1 selectionHandler = (Function1) this.second;
                Composer selectionComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // ScreenBody takes the adjusted changed value first and the Composer second,
                // unlike the other two branches where these come last. The two flags come after
                // both functions.
                SubscriberSelectionScreenKt.ScreenBody(RecomposeScopeImplKt.a(this.changed | 1), selectionComposer, items, selectionAction, selectionHandler, this.firstFlag, this.secondFlag);
                break;
        }
        return Unit.a;
    }

    /**
     * For variant 1, the Modifier goes into second and the handler into callback, the reverse of
     * how variant 2 uses those slots.
     */
    public ScreenContentLambda(OnboardingState.CustomerType customerType, boolean firstFlag, boolean secondFlag, Modifier modifier, Function1 handler, int changed) {
        this.variant = 1;
        this.first = customerType;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.second = modifier;
        this.callback = handler;
        this.changed = changed;
    }

    /**
     * For variant 0, both Strings fill first and second, and the Function0 action goes into
     * callback.
     */
    public ScreenContentLambda(String firstText, String secondText, boolean firstFlag, boolean secondFlag, Function0 action, int changed) {
        this.variant = 0;
        this.first = firstText;
        this.second = secondText;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.callback = action;
        this.changed = changed;
    }
}
