package sk.pelveno;

import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Pan callback: the Float and the Offset go unchanged to a PdfTransformState block in scope.
 * Invoke itself changes no state.
 */
public final class PdfPanHandler implements Function2 {
    public final CoroutineScope scope;
    public final PdfTransformState state;

    public PdfPanHandler(CoroutineScope coroutineScope, PdfTransformState pdfTransformState) {
        this.scope = coroutineScope;
        this.state = pdfTransformState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        float floatValue = ((Float) obj).floatValue();
        Offset offset = (Offset) obj2;
        PdfTransformableKt$pdfTransformable$2$1$1$4$1 block = new PdfTransformableKt$pdfTransformable$2$1$1$4$1(this.state, floatValue, offset, null);
        BuildersKt.c(this.scope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
