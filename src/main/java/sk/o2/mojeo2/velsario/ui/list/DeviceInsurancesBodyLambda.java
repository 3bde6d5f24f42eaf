package sk.o2.mojeo2.velsario.ui.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Both kinds make the same DeviceInsurancesList call, so kind does not change what is drawn.
 */
public final class DeviceInsurancesBodyLambda implements Function2 {
    public final int kind;
    public final List items;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final Function1 itemAction;

    /**
     * The int i is not stored. Only i2 becomes kind.
     */
    public DeviceInsurancesBodyLambda(List list, boolean z, boolean z2, Function1 function1, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.items = list;
        this.primaryFlag = z;
        this.secondaryFlag = z2;
        this.itemAction = function1;
        this.action = function0;
    }

    public final Function0 action;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The incoming flags are only unboxed and replaced by the fixed 49. A null p2
                // throws NullPointerException.
                DeviceInsurancesScreenKt.List(this.items, this.primaryFlag, this.secondaryFlag, this.itemAction, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
            default:
                Composer p12 = (Composer) p1;
                ((Integer) p2).getClass();
                DeviceInsurancesScreenKt.List(this.items, this.primaryFlag, this.secondaryFlag, this.itemAction, this.action, p12, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
        }
        return Unit.INSTANCE;
    }
}
