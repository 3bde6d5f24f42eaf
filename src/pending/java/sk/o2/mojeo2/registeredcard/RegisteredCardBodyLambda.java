/*
 * Restarts RegisteredCardBody with the two stored flags and the stored callback.
 */
package sk.o2.mojeo2.registeredcard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition entry point for RegisteredCardKt.RegisteredCardBody.
public final class RegisteredCardBodyLambda implements Function2 {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 onClick;

    public RegisteredCardBodyLambda(boolean z, boolean z2, Function0 function0, int i) {
        this.firstFlag = z;
        this.secondFlag = z2;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Always the constant 7 (bits 0, 1 and 2 set), whatever the Integer argument holds. That
        // argument is only touched by getClass, which throws NullPointerException if it is null.
        int a = RecomposeScopeImplKt.a(7);
        RegisteredCardKt.RegisteredCardBody(this.firstFlag, this.secondFlag, this.onClick, composer, a);
        return Unit.a;
    }
}
