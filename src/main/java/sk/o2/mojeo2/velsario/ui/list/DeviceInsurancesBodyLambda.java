/*
 * Wraps a call to DeviceInsurancesScreenKt.List as a Function2 over a Composer and a boxed int,
 * with the list items, two flags, a per-item callback and a plain callback captured at
 * construction. Both switch branches cast the first argument, unbox the second and forward the
 * stored values, so kind does not change the call made.
 */
package sk.o2.mojeo2.velsario.ui.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeviceInsurancesBodyLambda implements Function2 {
    public final int kind;
    public final List items;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final Function1 itemAction;

    /**
     * The int changed is not stored. Only kind is kept.
     */
    public DeviceInsurancesBodyLambda(List items, boolean primaryFlag, boolean secondaryFlag, Function1 itemAction, Function0 action, int changed, int kind) {
        this.kind = kind;
        this.items = items;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.itemAction = itemAction;
        this.action = action;
    }

    /**
     * Declared after the constructor but assigned inside it with the other captured values; invoke
     * passes it as the fifth argument to List.
     */
    public final Function0 action;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The incoming flags are only unboxed and replaced by the fixed 49. A null changedArg
                // throws NullPointerException.
                DeviceInsurancesScreenKt.List(this.items, this.primaryFlag, this.secondaryFlag, this.itemAction, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
            // Any kind other than 0 lands here, and the body matches case 0, so a kind of 1 or -5
            // yields the same List call.
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                DeviceInsurancesScreenKt.List(this.items, this.primaryFlag, this.secondaryFlag, this.itemAction, this.action, composer2, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
        }
        // Unit.INSTANCE is returned for every kind because Function2 must give back an Object.
        return Unit.INSTANCE;
    }
}
