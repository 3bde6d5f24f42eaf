/*
 * Function2 that treats ref as the running total already consumed: each call turns the target
 * passed as the first argument into a step using that total, hands the step to the scope, and
 * folds the scope's return back into the total. kind picks the scope: 0 is a ScrollScope with a
 * float ref, 1 a Scroll2DScope and any other value a NestedScrollScope, the last two with Offsets
 * packed in a long ref. The second argument is ignored and Unit is always returned.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.ui.geometry.Offset;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * Scrolls by the difference between a new value and the captured previous one and records what was consumed.
 */
public final class i_2 implements Function2 {
    public final int kind;
    public final Serializable ref;
    public final Object scope;

    /**
     * Argument order is ref, scope, kind; kind is not checked, so any value other than 0 and 1
     * selects the nested scroll branch.
     */
    public i_2(Serializable serializable, Object object, int n2) {
        this.kind = n2;
        this.ref = serializable;
        this.scope = object;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                Ref.FloatRef consumed = (Ref.FloatRef) this.ref;
                ScrollScope scrollScope = (ScrollScope) this.scope;
                float value = (Float) object;
                float previous = consumed.element;
                // Example: previous total 3 and new value 10 scroll by 7; if the scope returns 5,
                // the total becomes 8, so the next call scrolls by the remaining gap.
                consumed.element = scrollScope.scrollBy(value - previous) + previous;
                break;
            }
            case 1: {
                Ref.LongRef consumed = (Ref.LongRef) this.ref;
                Scroll2DScope scroll2DScope = (Scroll2DScope) this.scope;
                Offset offset = (Offset) object;
                long previous = consumed.element;
                // Same pattern as kind 0 on packed Offsets: Offset.g of the target and the total
                // goes to the scope, and Offset.h of the total and the scope's return is stored.
                consumed.element = Offset.h(previous, scroll2DScope.a(Offset.g(offset.a, previous)));
                break;
            }
            default: {
                Ref.LongRef consumed = (Ref.LongRef) this.ref;
                NestedScrollScope nestedScrollScope = (NestedScrollScope) this.scope;
                Offset offset = (Offset) object;
                // Same steps as kind 1, going through the nested scroll scope's a instead.
                long scrolled = nestedScrollScope.a(Offset.g(offset.a, consumed.element));
                consumed.element = Offset.h(consumed.element, scrolled);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
