/*
 * Wraps a SIM type and a selection callback into a no-argument function: invoking it passes the
 * stored SIM type to the callback and returns Unit.
 */
package sk.o2.mojeo2.multisim.order.simtypeselection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sk.o2.mojeo2.multisim.MultiSim;

public final class SimTypeSelectionClickAction implements Function0 {
    public final Function1 onSelected;
    public final MultiSim.SimType simType;

    public SimTypeSelectionClickAction(Function1 onSelected, MultiSim.SimType simType) {
        this.onSelected = onSelected;
        this.simType = simType;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function1 onSelected = this.onSelected;
        MultiSim.SimType simType = this.simType;
        // A null onSelected fails here with NullPointerException, while simType is passed exactly
        // as stored, null included.
        onSelected.invoke(simType);
        return Unit.INSTANCE;
    }
}
