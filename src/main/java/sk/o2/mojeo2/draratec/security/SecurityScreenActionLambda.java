/*
 * Holds a click callback and draws one of two security-screen composables with it when invoked
 * with a Composer. Variant 0 draws DraraTecSecurityScreenKt.GoogleSecurityCard, and any other
 * value draws MoreInfoButton. The second invoke argument is ignored, and the flags passed on are
 * always RecomposeScopeImplKt.updateChangedFlags(1).
 */
package sk.o2.mojeo2.draratec.security;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SecurityScreenActionLambda implements Function2 {
    public final int variant;
    public final Function0 onClick;

    /**
     * The changed argument is not kept, so only variant and onClick reach invoke.
     */
    public SecurityScreenActionLambda(int changed, int variant, Function0 onClick) {
        this.variant = variant;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        Function0 onClick = this.onClick;
        switch (variant) {
            case 0:
                DraraTecSecurityScreenKt.GoogleSecurityCard(onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                DraraTecSecurityScreenKt.MoreInfoButton(onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
