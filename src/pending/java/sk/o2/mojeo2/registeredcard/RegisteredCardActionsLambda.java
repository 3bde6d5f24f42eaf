/*
 * Restarts one of two ComfortPay composables with the values they were first called with. variant
 * picks the target: 0 re-invokes ComfortPaySection, and any other value re-invokes
 * ComfortPayActions. Both receive the same state, flag, two callbacks and an adjusted changed
 * value.
 */
package sk.o2.mojeo2.registeredcard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition entry point for the ComfortPay composables; variant selects which one is restarted.
public final class RegisteredCardActionsLambda implements Function2 {
    /**
     * Only 0 is matched explicitly; every other value, not just 1, takes the default branch.
     */
    public final int variant;
    public final RegisteredCardViewModel.State.ComfortPayState state;
    public final boolean flag;
    public final Function0 onClick;
    public final Function0 onSecondClick;
    /**
     * Changed bits of the original call. The constructor takes it as the fifth argument and takes
     * variant as the sixth.
     */
    public final int changed;

    public RegisteredCardActionsLambda(RegisteredCardViewModel.State.ComfortPayState comfortPayState, boolean z, Function0 function0, Function0 function02, int i, int i2) {
        this.variant = i2;
        this.state = comfortPayState;
        this.flag = z;
        this.onClick = function0;
        this.onSecondClick = function02;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        switch (this.variant) {
            case 0:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The lowest bit is forced on before the adjusted value is passed on. For example,
                // changed 6 becomes 7, and 5 stays 5.
                int a = RecomposeScopeImplKt.a(this.changed | 1);
                RegisteredCardKt.ComfortPaySection(this.state, this.flag, this.onClick, this.onSecondClick, composer2, a);
                return Unit.a;
            // Same arguments as case 0, but the target is ComfortPayActions.
            default:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                RegisteredCardKt.ComfortPayActions(this.state, this.flag, this.onClick, this.onSecondClick, composer, RecomposeScopeImplKt.a(this.changed | 1));
                return Unit.a;
        }
    }
}
