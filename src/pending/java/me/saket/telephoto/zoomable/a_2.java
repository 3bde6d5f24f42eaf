/*
 * Computes the starting zoom and pan for a zoomable view from saved state and the current layout
 * inputs. With no saved gesture state it starts at zoom 1, a user offset built from zero and the
 * current container size. When the saved offset fails Offset.c against zero or the saved zoom is
 * at least 1.001, and position info was saved for a container that Size.b does not match, it
 * rebuilds zoom and offset for the new container and runs the offset through the zoomable state's
 * adjuster. Every other case restores the saved zoom, offset and content base size directly.
 */
package me.saket.telephoto.zoomable;

import androidx.compose.runtime.saveable.SaverKt$Saver$1;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.layout.ScaleFactor;

import me.saket.telephoto.zoomable.internal.DimensKt;
import me.saket.telephoto.zoomable.internal.SavedGestureState;
import me.saket.telephoto.zoomable.internal.SavedStateKt;
import me.saket.telephoto.zoomable.internal.SavedZoomableState;

/**
 * An implementation of [GestureStateCalculator] that derives the gesture state
 * from a saved [SavedZoomableState].
 */
public final class a_2 implements GestureStateCalculator {
    /**
     * Saved state read once per call; only its gesture state field w is used.
     */
    public final SavedZoomableState a;
    /**
     * Live state handed to the offset adjuster built in each call.
     */
    public final RealZoomableState b;

    public a_2(SavedZoomableState savedState, RealZoomableState zoomableState) {
        a = savedState;
        b = zoomableState;
    }

    @Override
    public final GestureState a(GestureStateInputs inputs) {
        SaverKt$Saver$1 saver = RealZoomableState.u;
        long containerSize = inputs.a;
        SavedGestureState savedGestureState = a.w;
        if (savedGestureState != null) {
            RealZoomableState zoomableState = b;
            // Built before the branch but invoked only on the recompute path below.
            RealZoomableState$gestureState$2$1 offsetAdjuster = new RealZoomableState$gestureState$2$1(zoomableState, inputs);
            SavedGestureState.ContentPositionInfo savedPositionInfo = savedGestureState.y;
            long savedOffset = SavedStateKt.b(savedGestureState.v);
            // w - 1 < 0.001 holds below zoom 1.001, so a zoom of 1.0005 with an offset that passes
            // Offset.c falls through to the plain restore; missing position info always does.
            if ((!Offset.c(savedOffset, 0L) || !(savedGestureState.w - 1.0F < 0.001F)) && savedPositionInfo != null) {
                long savedContainerSize = savedPositionInfo.v;
                // Width sits in the high 32 bits and height in the low 32 bits; unpacking and
                // repacking through raw bits yields the same long for Size.b.
                float savedContainerWidth = Float.intBitsToFloat((int) (savedContainerSize >> 32));
                float savedContainerHeight = Float.intBitsToFloat((int) (savedContainerSize & 0xFFFFFFFFL));
                long widthBits = Float.floatToRawIntBits(savedContainerWidth);
                if (!Size.b(Float.floatToRawIntBits(savedContainerHeight) & 0xFFFFFFFFL | widthBits << 32, containerSize)) {
                    long savedContentSize = savedPositionInfo.x;
                    float savedContentWidth = Float.intBitsToFloat((int) (savedContentSize >> 32));
                    float savedContentHeight = Float.intBitsToFloat((int) (savedContentSize & 0xFFFFFFFFL));
                    long savedContentSizePacked = (long) Float.floatToRawIntBits(savedContentWidth) << 32
                            | Float.floatToRawIntBits(savedContentHeight) & 0xFFFFFFFFL;
                    int scaleFactorConstant = ScaleFactor.a;
                    long savedContentOffset = SavedStateKt.b(savedPositionInfo.w);
                    long curContentBaseSize = inputs.c;
                    // A ratio of the saved content size to the current base content size, both
                    // taken through DimensKt.b; for example 2000 over 1000 gives zoom 2.
                    float zoom = DimensKt.b(savedContentSizePacked) / DimensKt.b(curContentBaseSize);
                    AbsoluteZoomFactor zoomFactor = new AbsoluteZoomFactor(curContentBaseSize, zoom);
                    long scale = zoomFactor.b();
                    long contentOffset = DimensKt.a(Offset.g(Offset.g(Offset.h(DimensKt.f(savedContentOffset, scale), 0L),
                            SizeKt.b(containerSize)), 0L), scale);
                    long baseOffset = inputs.d;
                    long userOffset = UserOffset.Companion.a(Offset.g(contentOffset, baseOffset));
                    // The adjuster gets the base offset, the derived user offset and the zoom
                    // factor, and only the field b of the AbsoluteOffset it returns is kept.
                    long offset = ((AbsoluteOffset) offsetAdjuster.invoke(new AbsoluteOffset(baseOffset, userOffset), zoomFactor)).b;
                    // This path reports the current container size, whereas the plain restore
                    // reuses the saved content base size.
                    long size = SizeKt.b(containerSize);
                    return new GestureState(zoom, offset, size);
                }
            }

            // fallback to a simple zoom and offset restoration.
            long userOffset = UserOffset.Companion.a(savedOffset);
            // Reached when the zoom is near identity with the offset passing Offset.c, when
            // position info is null, or when the container sizes match.
            float savedZoom = savedGestureState.w;
            long savedContentBaseSize = SavedStateKt.b(savedGestureState.x);
            return new GestureState(savedZoom, userOffset, savedContentBaseSize);
        } else {
            long userOffset = UserOffset.Companion.a(0L);
            float zoom = 1f;
            long size = SizeKt.b(containerSize);
            return new GestureState(zoom, userOffset, size);
        }
    }
}
