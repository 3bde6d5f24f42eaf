/*
 * Function1 over a float that, when MouseWheelScrollingLogic.e on the logic's e field yields a
 * wheel delta, passes it to logic.f, folds it into a running delta and scrolls by that total. The
 * three refs are shared with whoever built this function, so their updates are results alongside
 * the Boolean, which is true only when a delta was taken.
 */
package androidx.compose.foundation.gestures;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Consumes a pending mouse wheel delta, if any, and reports whether one was found.
 */
public final class h_2 implements Function1<Float, Boolean> {
    public final MouseWheelScrollingLogic logic;
    public final Ref.ObjectRef deltaRef;
    public final Ref.FloatRef consumedRef;
    public final ScrollingLogic scrollingLogic;
    public final Ref.BooleanRef mismatchRef;

    public h_2(MouseWheelScrollingLogic mouseWheelScrollingLogic, Ref.ObjectRef objectRef, Ref.FloatRef floatRef, ScrollingLogic scrollingLogic, Ref.BooleanRef booleanRef) {
        this.logic = mouseWheelScrollingLogic;
        this.deltaRef = objectRef;
        this.consumedRef = floatRef;
        this.scrollingLogic = scrollingLogic;
        this.mismatchRef = booleanRef;
    }

    @Override
    public final Boolean invoke(Float f) {
        float floatValue = f;
        MouseWheelScrollingLogic logic = this.logic;
        MouseWheelScrollingLogic.MouseWheelScrollDelta delta = MouseWheelScrollingLogic.e(logic.e);
        if (delta != null) {
            logic.f(delta);
            Ref.ObjectRef objectRef = this.deltaRef;
            // deltaRef must already hold a delta, since its element is combined through a before
            // the sum replaces it.
            MouseWheelScrollingLogic.MouseWheelScrollDelta sum = ((MouseWheelScrollingLogic.MouseWheelScrollDelta) objectRef.element).a(delta);
            objectRef.element = sum;
            long value = sum.a;
            ScrollingLogic scrollingLogic = this.scrollingLogic;
            float consumed = scrollingLogic.k(scrollingLogic.g(value));
            consumedRef.element = consumed;
            // The mismatch flag is the negated MouseWheelScrollableKt.a check of consumed minus
            // the argument; when no delta is found, all three refs keep their values.
            this.mismatchRef.element = !MouseWheelScrollableKt.a(consumed - floatValue);
        }
        return Boolean.valueOf(delta != null);
    }
}
