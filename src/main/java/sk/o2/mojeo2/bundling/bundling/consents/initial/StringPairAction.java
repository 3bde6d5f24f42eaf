/*
 * Binds a two-argument callback to two fixed strings so it can be handed on as a no-argument
 * function; invoking it calls the callback with first, then second, and returns Unit. The variant
 * number picks a switch branch, but each of the three branches makes the same call, so variant
 * does not change the result.
 */
package sk.o2.mojeo2.bundling.bundling.consents.initial;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StringPairAction implements Function0 {
    public final int variant;
    public final Function2 callback;
    public final String first;
    public final String second;

    /**
     * Parameter order differs from field order: the callback comes first and variant last.
     */
    public StringPairAction(Function2 callback, String first, String second, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    String first = this.first;
                    String second = this.second;
                    callback.invoke(first, second);
                    break;
                }
            case 1:
                {
                    String first = this.first;
                    String second = this.second;
                    callback.invoke(first, second);
                    break;
                }
            default:
                {
                    String first = this.first;
                    String second = this.second;
                    callback.invoke(first, second);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
