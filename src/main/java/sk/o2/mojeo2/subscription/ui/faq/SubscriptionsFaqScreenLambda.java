/*
 * Adapts a two-argument call into a call to FaqItem. The lambda keeps index, mutableState,
 * subIndex, the mutableExpanded flag and the onBack callback from construction, and passes them on
 * unchanged together with the composer it is given.
 */
package sk.o2.mojeo2.subscription.ui.faq;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SubscriptionsFaqScreenLambda implements Function2 {
    public final int index;
    public final boolean mutableExpanded;
    public final int mutableState;
    public final Function0 onBack;
    public final int subIndex;

    public SubscriptionsFaqScreenLambda(int index, int mutableState, int subIndex, boolean mutableExpanded, Function0 onBack, int changed) {
        this.index = index;
        this.mutableState = mutableState;
        this.subIndex = subIndex;
        this.mutableExpanded = mutableExpanded;
        this.onBack = onBack;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags passed on come from a fixed constant, not from changedArg. changedArg is only
        // cast to Integer above, which throws on a wrong type or on null.
        int i = RecomposeScopeImplKt.updateChangedFlags(24577);
        SubscriptionsFaqScreenKt.FaqItem(this.index, this.mutableState, this.subIndex, this.mutableExpanded, this.onBack, composer, i);
        return Unit.INSTANCE;
    }
}
