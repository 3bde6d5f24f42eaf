/*
 * Packages a list and a Function1 as a two-argument callback. When invoked with a Composer and an
 * Integer, it calls IntroDashboardScreenKt.HeroBanners with that list and function.
 */
package sk.o2.mojeo2.intro.dashboard.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IntroDashboardListLambda implements Function2 {
    /**
     * Stored from the last constructor argument and used only to pick a branch in invoke.
     */
    public final int variant;
    public final List list;
    public final Function1 function;

    public IntroDashboardListLambda(List list, Function1 function, int i, int variant) {
        this.variant = variant;
        this.list = list;
        this.function = function;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Both branches make the same call, so variant does not change what is drawn. The incoming
        // flags are not forwarded: HeroBanners always receives updateChangedFlags(1) together with
        // the stored list and function.
        switch (this.variant) {
            case 0:
                ((Integer) changed).intValue();
                IntroDashboardScreenKt.HeroBanners(this.list, this.function, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                ((Integer) changed).intValue();
                IntroDashboardScreenKt.HeroBanners(this.list, this.function, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
