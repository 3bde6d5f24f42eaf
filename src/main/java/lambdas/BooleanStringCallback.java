/*
 * Adapts a two-argument function into a one-argument one by pairing each Boolean argument with a
 * stored string.
 */
package lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BooleanStringCallback implements Function1 {
    public final Function2 function;
    public final String text;

    public final int lambdaId;

    public BooleanStringCallback(Function2 function, String text, int lambdaId) {
        this.lambdaId = lambdaId;
        this.function = function;
        this.text = text;
    }

    @Override
    public final Object invoke(Object p1) {
        // Either branch unboxes p1 first, so a non-Boolean argument fails with ClassCastException
        // and null with NullPointerException before function runs; p1 is then passed on as given,
        // with text second.
        switch (lambdaId) {
            case 0:
                ((Boolean) p1).booleanValue();
                function.invoke(p1, text);
                break;
            default:
                ((Boolean) p1).booleanValue();
                function.invoke(p1, text);
                break;
        }
        return Unit.INSTANCE;
    }
}
