package sk.pelveno;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Axis 0 sends the delta to the horizontal block, and any other value to the vertical one. The
 * delta is returned whole, so a caller reading the result as the used amount sees all of it used.
 */
public final class PdfScrollDeltaHandler implements Function1 {
    public final int axis;
    public final CoroutineScope scope;
    public final PdfTransformState state;

    public PdfScrollDeltaHandler(CoroutineScope coroutineScope, PdfTransformState pdfTransformState, int i) {
        this.axis = i;
        this.scope = coroutineScope;
        this.state = pdfTransformState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.axis;
        Float f = (Float) obj;
        switch (i) {
            case 0:
                float floatValue = f.floatValue();
                PdfTransformableKt$pdfTransformable$horizontalScrollState$1$1$1 horizontalScroll = new PdfTransformableKt$pdfTransformable$horizontalScrollState$1$1$1(this.state, floatValue, null);
                BuildersKt.c(this.scope, null, null, horizontalScroll, 3);
                return f;
            default:
                float floatValue2 = f.floatValue();
                PdfTransformableKt$pdfTransformable$verticalScrollState$1$1$1 verticalScroll = new PdfTransformableKt$pdfTransformable$verticalScrollState$1$1$1(this.state, floatValue2, null);
                BuildersKt.c(this.scope, null, null, verticalScroll, 3);
                return f;
        }
    }
}
