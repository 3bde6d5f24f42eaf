/*
 * Wraps an activation item and a one-argument callback as a no-argument action: invoking it passes
 * one of the item's strings to onSelect and returns Unit.
 */
package sk.o2.mojeo2.subscription.ui.detail.rows;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sk.o2.mojeo2.subscription.ui.detail.ActivationItem;

public final class ActivationItemCallback implements Function0 {
    public final int kind;
    public final ActivationItem item;
    public final Function1 onSelect;

    public ActivationItemCallback(Function1 onSelect, ActivationItem item, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 sends item.detail.text, and every other kind sends item.code. The card's badge
        // relies on the latter by using kind 1.
        switch (this.kind) {
            case 0:
                {
                    String text = this.item.detail.text;
                    this.onSelect.invoke(text);
                    break;
                }
            default:
                {
                    String str = this.item.code;
                    this.onSelect.invoke(str);
                    break;
                }
        }
        return Unit.a;
    }
}
