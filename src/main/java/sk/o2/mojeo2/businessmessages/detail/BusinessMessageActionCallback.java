/*
 * Binds one BusinessMessage.Action to a Function1 handler as a no-argument callback: invoke passes
 * the stored action to onAction, drops whatever it returns and yields Unit.INSTANCE, so every call
 * sends the same action.
 */
package sk.o2.mojeo2.businessmessages.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sk.o2.businessmessages.BusinessMessage;

public final class BusinessMessageActionCallback implements Function0 {
    public BusinessMessageActionCallback(Function1 onAction, BusinessMessage.Action action) {
        this.onAction = onAction;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.onAction.invoke(this.action);
        return Unit.INSTANCE;
    }

    public final Function1 onAction;
    public final BusinessMessage.Action action;
}
