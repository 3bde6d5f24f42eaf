package sk.pelveno;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.ui.input.pointer.util.VelocityTracker;
import androidx.compose.ui.unit.VelocityKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Fling-start callback: both scroll states use the same flingBehavior, each in a separate block,
 * so one axis does not wait on the other.
 */
public final class PdfFlingStartHandler implements Function0 {
    public final VelocityTracker velocityTracker;
    public final CoroutineScope scope;
    public final ScrollableState horizontalScrollState;
    public final FlingBehavior flingBehavior;
    public final ScrollableState verticalScrollState;

    public PdfFlingStartHandler(VelocityTracker velocityTracker, CoroutineScope coroutineScope, ScrollableState scrollableState, FlingBehavior flingBehavior, ScrollableState scrollableState2) {
        this.velocityTracker = velocityTracker;
        this.scope = coroutineScope;
        this.horizontalScrollState = scrollableState;
        this.flingBehavior = flingBehavior;
        this.verticalScrollState = scrollableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        VelocityTracker velocityTracker = this.velocityTracker;
        velocityTracker.getClass();
        // Velocity is read once and the same value goes to both blocks, so horizontal and vertical
        // flings start from one reading.
        long velocity = velocityTracker.a(VelocityKt.Velocity(Float.MAX_VALUE, Float.MAX_VALUE));
        BuildersKt.c(this.scope, null, null, new PdfTransformableKt$pdfTransformable$2$1$1$2$1(this.horizontalScrollState, this.flingBehavior, velocity, null), 3);
        BuildersKt.c(this.scope, null, null, new PdfTransformableKt$pdfTransformable$2$1$1$2$2(this.verticalScrollState, this.flingBehavior, velocity, null), 3);
        return Unit.INSTANCE;
    }
}
