/*
 * Adapts a one-argument boolean callback into a two-argument one: invoke unboxes the Boolean it
 * receives and passes it, together with the stored key, to callback.
 */
package sk.o2.mojeo2.other.consent.management;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConsentFlagListener implements Function1 {
    public final int kind;
    public final Function2 callback;
    public final String key;

    public ConsentFlagListener(Function2 callback, String key, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public final Object invoke(Object p0) {
        // A null argument fails here with NullPointerException, and a non-Boolean one fails with
        // ClassCastException.
        boolean enabled = ((Boolean) p0).booleanValue();
        // Either value of kind makes the same call.
        switch (kind) {
            case 0:
                this.callback.invoke(enabled, this.key);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(enabled, this.key);
                return Unit.INSTANCE;
        }
    }
}
