/*
 * Compose callback that draws one of two composables with a stored modifier and click handler:
 * kind 0 selects FooterRow and every other kind selects ActivatePushCard. invoke casts its two
 * arguments to a Composer and an Integer and passes them to j, which returns Unit.
 */
package subscription.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.businessmessages.list.BusinessMessagesScreenKt;
import sk.o2.mojeo2.subscription.ui.list.rows.FooterRowKt;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Function0 onClick;

    public ScreenContentLambda(Modifier modifier, Function0 onClick, int param, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    /**
     * The changed argument is not read, and each branch passes updateChangedFlags(1) as the flags
     * argument.
     */
    public final Object j(Composer composer, int changed) {
        switch (this.kind) {
            case 0: {
                int m = RecomposeScopeImplKt.updateChangedFlags(1);
                FooterRowKt.FooterRow(this.modifier, this.onClick, composer, m);
                break;
            }
            default: {
                int m = RecomposeScopeImplKt.updateChangedFlags(1);
                BusinessMessagesScreenKt.ActivatePushCard(this.modifier, this.onClick, composer, m);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A null second argument fails with NullPointerException when the Integer is unboxed to
        // int.
        return this.j((Composer) p1, (Integer) p2);
    }
}
