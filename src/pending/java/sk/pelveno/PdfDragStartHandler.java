package sk.pelveno;

import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Drag-start callback passing the start offset and size to a PdfTransformState block. Size is
 * fixed at construction, so a later resize is not seen by this handler.
 */
public final class PdfDragStartHandler implements Function1 {
    public final CoroutineScope scope;
    public final PdfTransformState state;
    public final long size;

    public PdfDragStartHandler(CoroutineScope coroutineScope, PdfTransformState pdfTransformState, long j) {
        this.scope = coroutineScope;
        this.state = pdfTransformState;
        this.size = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Offset offset = (Offset) obj;
        PdfTransformableKt$pdfTransformable$1$1$1$1$1 block = new PdfTransformableKt$pdfTransformable$1$1$1$1$1(this.state, offset, this.size, null);
        BuildersKt.c(this.scope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
