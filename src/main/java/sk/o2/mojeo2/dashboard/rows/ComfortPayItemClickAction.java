package sk.o2.mojeo2.dashboard.rows;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sk.o2.mojeo2.dashboard.ComfortPayItem;

/**
 * Click callback for a ComfortPay item. It passes the item's evdeRaId to onClick and returns Unit.
 */
public final class ComfortPayItemClickAction implements Function0 {
    public final int variant;
    public final Function1 onClick;
    public final ComfortPayItem item;

    public ComfortPayItemClickAction(Function1 onClick, ComfortPayItem comfortPayItem, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.item = comfortPayItem;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Function1 onClick = this.onClick;
        ComfortPayItem comfortPayItem = this.item;
        // Both variants forward the same evdeRaId, so the variant value does not change the
        // outcome.
        switch (variant) {
            case 0:
                onClick.invoke(comfortPayItem.getId());
                return Unit.INSTANCE;
            default:
                onClick.invoke(comfortPayItem.getId());
                return Unit.INSTANCE;
        }
    }
}
