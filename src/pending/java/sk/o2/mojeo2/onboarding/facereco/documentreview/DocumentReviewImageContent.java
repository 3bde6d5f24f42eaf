/*
 * Turns a captured Bitmap into Compose content in one of two ways, chosen by kind. Kind 0 wraps
 * the bitmap in an AndroidImageBitmap and passes it to ImageKt.b with a modifier from SizeKt.c
 * using 1.0f. Kind 1 delegates to DocumentReviewScreenKt.DocumentImage.
 */
package sk.o2.mojeo2.onboarding.facereco.documentreview;

import android.graphics.Bitmap;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DocumentReviewImageContent implements Function2 {
    public final int kind;
    public final Bitmap $bitmap;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Integer) changedArg).intValue();
                // Content is built only when composer.p returns true for these flag arguments;
                // otherwise composer.E is called and nothing else happens in this branch.
                if (composer.p(changedFlags & 1, (changedFlags & 3) != 2)) {
                    Modifier modifier = SizeKt.c(Modifier.Companion.v, 1.0f);
                    // A new AndroidImageBitmap is created around the same Bitmap on every pass
                    // through this branch.
                    ImageKt.b(new AndroidImageBitmap(this.$bitmap), modifier, composer, 432, 248);
                    return Unit.INSTANCE;
                }
                composer.E();
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) changedArg).intValue();
                Composer composer = (Composer) composerArg;
                // The incoming changedArg is not forwarded; DocumentImage gets
                // RecomposeScopeImplKt.a(1) instead.
                int changed = RecomposeScopeImplKt.a(1);
                DocumentReviewScreenKt.DocumentImage(this.$bitmap, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    // The int argument is ignored; this constructor always selects the restart variant
    public DocumentReviewImageContent(int i, Bitmap bitmap) {
        this.kind = 1;
        this.$bitmap = bitmap;
    }

    public DocumentReviewImageContent(Bitmap bitmap) {
        this.kind = 0;
        this.$bitmap = bitmap;
    }
}
