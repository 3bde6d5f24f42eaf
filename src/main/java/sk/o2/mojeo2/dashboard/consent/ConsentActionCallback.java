/*
 * Wraps a three-argument action and three captured strings so that it can run as a no-argument
 * callback; invoking it calls action with first, second and third in that order and then returns
 * Unit.
 */
package sk.o2.mojeo2.dashboard.consent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ConsentActionCallback implements Function0 {
    public final String first;
    public final int kind;
    public final String second;
    public final Function3 action;
    public final String third;

    public ConsentActionCallback(Function3 action, String first, String second, String third, int kind) {
        this.kind = kind;
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches make the same call, so kind does not change the outcome; anything thrown
        // by action propagates out of invoke.
        switch (this.kind) {
            case 0: {
                String second = this.second;
                String third = this.third;
                this.action.invoke(this.first, second, third);
                break;
            }
            default: {
                String second = this.second;
                String third = this.third;
                this.action.invoke(this.first, second, third);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
