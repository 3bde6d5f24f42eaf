package sk.o2.stories.ui.composables;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListItemClickAction implements Function0 {
    public final int variant;
    public final Function1 onClick;
    public final List items;

    public ListItemClickAction(int i, List list, Function1 function1) {
        this.variant = i;
        this.onClick = function1;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        // Variants 0 and 1 pass the first item, and any other variant passes the second. The list
        // therefore needs one or two items, or get throws IndexOutOfBoundsException.
        int i = this.variant;
        List list = this.items;
        Function1 function1 = this.onClick;
        switch (i) {
            case 0:
                function1.invoke(list.get(0));
                return Unit.INSTANCE;
            case 1:
                function1.invoke(list.get(0));
                return Unit.INSTANCE;
            default:
                function1.invoke(list.get(1));
                return Unit.INSTANCE;
        }
    }
}
