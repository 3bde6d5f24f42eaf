/*
 * Turns a one-argument callback into a no-argument one by fixing its argument: each call passes
 * the stored SIM type to onSelect and returns Unit.
 */
package sk.o2.mojeo2.onboarding.flow.simtype;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SimTypeSelectAction implements Function0 {
    public final Function1 onSelect;
    public final ChooseSimTypeViewModel.State.SimType simType;

    public SimTypeSelectAction(Function1 onSelect, ChooseSimTypeViewModel.State.SimType simType) {
        this.onSelect = onSelect;
        this.simType = simType;
    }

    @Override
    public final Object invoke() {
        // Whatever onSelect returns is dropped.
        this.onSelect.invoke(this.simType);
        return Unit.INSTANCE;
    }
}
