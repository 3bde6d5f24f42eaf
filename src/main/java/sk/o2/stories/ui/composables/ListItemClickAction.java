/*
 * Passes one element of a captured list to a click handler when invoked, and returns Unit.
 */
package sk.o2.stories.ui.composables;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListItemClickAction implements Function0 {
    public final int variant;
    public final Function1 onClick;
    public final List items;

    public ListItemClickAction(int variant, List items, Function1 onClick) {
        this.variant = variant;
        this.onClick = onClick;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        List items = this.items;
        Function1 onClick = this.onClick;
        // Variants 0 and 1 pass the first element and any other variant passes the second, so the
        // list must hold at least one or two items. An empty list gives IndexOutOfBoundsException
        // for variant 0.
        switch (i) {
            case 0:
                onClick.invoke(items.get(0));
                return Unit.INSTANCE;
            case 1:
                onClick.invoke(items.get(0));
                return Unit.INSTANCE;
            default:
                onClick.invoke(items.get(1));
                return Unit.INSTANCE;
        }
    }
}
