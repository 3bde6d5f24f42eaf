/*
 * Calls a one-argument callback with a value picked by kind: null for kind 0, the secondary tariff
 * id for kind 1 and the primary tariff id for any other kind, then returns Unit.
 */
package sk.o2.mojeo2.intro.dashboard.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntroDashboardCallbackLambda implements Function0 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int kind;

    public final Function1 callback;

    public IntroDashboardCallbackLambda(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 1:
                // Both ids are read from IntroDashboardViewModelKt each time invoke runs, not when
                // the object is built.
                this.callback.invoke(IntroDashboardViewModelKt.secondaryTariffId);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(IntroDashboardViewModelKt.primaryTariffId);
                return Unit.INSTANCE;
        }
    }
}
