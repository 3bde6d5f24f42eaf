/*
 * Composable callback that renders a capture screen with a stored modifier, capture callback and
 * close callback. The variant chooses between the document capture view and the face capture view.
 */
package sk.o2.facereco.documentcapture;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.facereco.facecapture.FaceCaptureViewKt;

public final class DocumentOrFaceCaptureContent implements Function2 {

    // 0 shows the document capture view, any other value the face capture view
    public final int variant;

    public final Modifier modifier;

    public final Function1 onCaptured;

    public final Function0 onClose;

    public DocumentOrFaceCaptureContent(Modifier modifier, Function1 onCaptured, Function0 onClose, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.onCaptured = onCaptured;
        this.onClose = onClose;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Both branches compute their flags the same way, so they differ only in which view is
        // called. The face view also takes an extra trailing 0.
        switch (variant) {
            case 0:
                // The flags passed on come from the fixed value 7 through updateChangedFlags, not
                // from the integer the composer supplies.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(7);
                DocumentCaptureViewKt.DocumentCaptureView(this.modifier, this.onCaptured, this.onClose, composer, updatedChanged);
                break;
            default:
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(7);
                FaceCaptureViewKt.FaceCaptureView(this.modifier, this.onCaptured, this.onClose, composer, updatedChanged2, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
