package sk.pelveno;

import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.ui.input.pointer.util.DefaultVelocityTracker;
import androidx.compose.ui.input.pointer.util.VelocityTracker;
import androidx.compose.ui.input.pointer.util.VelocityTracker1D;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Resets the velocity tracker on both axes first, so a new gesture does not carry samples from the
 * previous one. Then each scroll state whose a() is true gets its own block in scope.
 */
public final class PdfScrollResetHandler implements Function0 {
    public final VelocityTracker velocityTracker;
    public final ScrollableState horizontalScrollState;
    public final CoroutineScope scope;
    public final ScrollableState verticalScrollState;

    public PdfScrollResetHandler(VelocityTracker velocityTracker, ScrollableState scrollableState, CoroutineScope coroutineScope, ScrollableState scrollableState2) {
        this.velocityTracker = velocityTracker;
        this.horizontalScrollState = scrollableState;
        this.scope = coroutineScope;
        this.verticalScrollState = scrollableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DefaultVelocityTracker defaultVelocityTracker = this.velocityTracker.a;
        VelocityTracker1D velocityTracker1D = defaultVelocityTracker.a;
        // Both 1D trackers and the shared long are reset together. Clearing only one axis would
        // leave stale data on the other.
        ArraysKt.z(velocityTracker1D.d, null);
        velocityTracker1D.e = 0;
        VelocityTracker1D velocityTracker1D2 = defaultVelocityTracker.b;
        ArraysKt.z(velocityTracker1D2.d, null);
        velocityTracker1D2.e = 0;
        defaultVelocityTracker.c = 0L;
        ScrollableState scrollableState = this.horizontalScrollState;
        if (scrollableState.a()) {
            BuildersKt.c(this.scope, null, null, new PdfTransformableKt$pdfTransformable$2$1$1$1$1(scrollableState, null), 3);
        }
        ScrollableState scrollableState2 = this.verticalScrollState;
        if (scrollableState2.a()) {
            BuildersKt.c(this.scope, null, null, new PdfTransformableKt$pdfTransformable$2$1$1$1$2(scrollableState2, null), 3);
        }
        return Unit.INSTANCE;
    }
}
