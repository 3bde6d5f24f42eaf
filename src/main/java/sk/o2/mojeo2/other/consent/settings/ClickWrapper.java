/*
 * Wraps a no-argument Kotlin function so that invoking the wrapper runs it, drops whatever it
 * returns and yields Unit instead.
 */
package sk.o2.mojeo2.other.consent.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickWrapper implements Function0 {
    public final Function0 action;

    public ClickWrapper(Function0 action) {
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
