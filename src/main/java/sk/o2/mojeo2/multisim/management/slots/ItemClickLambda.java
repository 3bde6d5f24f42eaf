/*
 * Binds one slot item to an item-click callback, producing a no-argument function that passes that
 * same item to the callback on each call and returns Unit.
 */
package sk.o2.mojeo2.multisim.management.slots;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemClickLambda implements Function0 {
    public final SlotItem item;

    public final Function1 onItemClick;

    public ItemClickLambda(Function1 onItemClick, SlotItem item) {
        this.onItemClick = onItemClick;
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onItemClick.invoke(this.item);
        return Unit.INSTANCE;
    }
}
