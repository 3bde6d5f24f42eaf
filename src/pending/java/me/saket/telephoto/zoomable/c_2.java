/*
 * Returns a gesture state with the same values on every call, built from the offset, zoom factor
 * and content size given at construction; the inputs and the initialState argument are ignored.
 */
package me.saket.telephoto.zoomable;

/** An implementation of [GestureStateCalculator] that provides a fixed [GestureState]. */
public final class c_2 implements GestureStateCalculator {

    public final AbsoluteOffset a;
    public final AbsoluteZoomFactor b;
    public final long c;

    public c_2(GestureState initialState, AbsoluteOffset offset, AbsoluteZoomFactor zoomFactor, long contentSize) {
        this.a = offset;
        this.b = zoomFactor;
        this.c = contentSize;
    }

    @Override
    public final GestureState a(GestureStateInputs inputs) {
        long offset = a.b;
        float scale = b.b;

        return new GestureState(scale, offset, c);
    }
}
