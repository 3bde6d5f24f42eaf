package sk.pelveno;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.geometry.Offset;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.BuildersKt;

/**
 * Transform callback taking zoom, pan and a third Float that is only null-checked. It updates
 * scale and offset, then hands the pan split to a PdfTransformState block.
 */
public final class PdfTransformGestureHandler implements Function3 {
    public final PdfTransformState state;

    public PdfTransformGestureHandler(PdfTransformState pdfTransformState) {
        this.state = pdfTransformState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PdfTransformState state = this.state;
        MutableState offsetState = state.offset;
        float zoom = (Float) obj;
        Offset pan = (Offset) obj2;
        ((Float) obj3).getClass();
        MutableFloatState scaleState = state.scale;
        LazyListState listState = state.listState;
        // Scale is clamped to [1, maxScale]. For example, 2.5 × zoom 2 with maxScale 3 gives 3.
        float newScale = RangesKt.coerceIn(((SnapshotMutableFloatStateImpl) scaleState).a() * zoom, 1.0F, state.maxScale);
        SnapshotMutableFloatStateImpl scale = (SnapshotMutableFloatStateImpl) scaleState;
        scale.x(newScale);
        // Offsets are packed as float bits: x in the high 32 bits, y in the low 32 bits
        long panValue = pan.a;
        // Only the y part of pan decides the split. Each branch puts panY on one side of the pair
        // and 0 on the other, depending on the sign of panY and on listState.b() or d().
        int panYBits = (int) (panValue & 0xffffffffL);
        float panY = Float.intBitsToFloat(panYBits);
        Float zero = 0.0F;
        Pair pair;
        if (panY > 0.0F) {
            if (listState.b()) {
                pair = new Pair<>(zero, Float.intBitsToFloat(panYBits));
            } else {
                pair = new Pair<>(Float.intBitsToFloat(panYBits), zero);
            }
        } else if (listState.d()) {
            pair = new Pair<>(zero, Float.intBitsToFloat(panYBits));
        } else {
            pair = new Pair<>(Float.intBitsToFloat(panYBits), zero);
        }
        long newOffset;
        // Above scale 1, each axis offset is clamped to half its overflow. For example, width 400
        // at scale 1.5 overflows by 200, so x stays within ±100. Otherwise scale is exactly 1
        // after the clamp and the offset resets to zero.
        if (scale.a() > 1.0F) {
            float width = (int) (state.size >> 32);
            float scaledWidth = scale.a() * width;
            long size = state.size;
            float overflowX = scaledWidth - (int) (size >> 32);
            float overflowY = scale.a() * (int) (size & 0xffffffffL) - (int) (state.size & 0xffffffffL);
            float currentX = Float.intBitsToFloat((int) (((Offset) ((SnapshotMutableStateImpl) offsetState).getValue()).a
                    >> 32));
            float targetX = Float.intBitsToFloat((int) (panValue >> 32)) + currentX;
            float two = 2;
            float clampedX = RangesKt.coerceIn(targetX, -overflowX / two, overflowX / two);
            float currentY = Float.intBitsToFloat((int) (((Offset) ((SnapshotMutableStateImpl) offsetState).getValue()).a
                    & 0xffffffffL));
            float clampedY = RangesKt.coerceIn(((Number) pair.v).floatValue() + currentY, -overflowY / two, overflowY / two);
            long xBits = Float.floatToRawIntBits(clampedX);
            // y is masked to the low 32 bits before the OR, so a negative y cannot sign-extend
            // over the x bits.
            newOffset = Float.floatToRawIntBits(clampedY) & 0xffffffffL | xBits << 32;
        } else {
            newOffset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        }
        Offset offset = new Offset(newOffset);
        ((SnapshotMutableStateImpl) offsetState).setValue(offset);
        BuildersKt.c(state.scope, null, null, new PdfTransformState$transformableState$1$1(state, pair, null), 3);
        return Unit.INSTANCE;
    }
}
