/*
 * Turns a one-argument selection callback plus a fixed tariff id into a no-argument action that
 * forwards that id and returns Unit.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sk.o2.tariff.TariffId;

public final class TariffIdCallback implements Function0 {
    // Call site that created this callback; every kind invokes the same way.
    public final int kind;
    public final Function1 $onSelect;
    public final TariffId $tariffId;

    public TariffIdCallback(Function1 onSelect, TariffId tariffId, int kind) {
        this.kind = kind;
        this.$onSelect = onSelect;
        this.$tariffId = tariffId;
    }

    @Override
    public final Object invoke() {
        // The id is fixed at construction, so every call forwards the same value.
        $onSelect.invoke($tariffId);
        return Unit.INSTANCE;
    }
}
