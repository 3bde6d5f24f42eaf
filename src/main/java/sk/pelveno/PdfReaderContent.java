/*
 * Holds the arguments of one PdfReader composable call so that Compose can run that call again.
 * When Compose invokes it with a composer, it passes the stored file, loader, transform state,
 * slot lambdas and padding straight back into PdfReaderKt.PdfReader, together with recomputed
 * change flags.
 */
package sk.pelveno;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PdfReaderContent implements Function2 {
    public final File file;
    public final Modifier modifier;
    public final PdfLoader loader;
    public final PdfTransformState transformState;
    public final Function2 loadingContent;
    public final Function2 errorContent;
    public final Function3 pageContent;
    public final PaddingValues contentPadding;
    /**
     * Bitmask of parameter-change flags from the original call, adjusted on every re-invocation.
     */
    public final int changed;
    /**
     * Bitmask recording which parameters used their default values; it is forwarded unchanged.
     */
    public final int defaults;

    public PdfReaderContent(File file, Modifier modifier, PdfLoader pdfLoader, PdfTransformState pdfTransformState, Function2 loadingContent, Function2 errorContent, Function3 pageContent, PaddingValues paddingValues, int changed, int defaults) {
        this.file = file;
        this.modifier = modifier;
        this.loader = pdfLoader;
        this.transformState = pdfTransformState;
        this.loadingContent = loadingContent;
        this.errorContent = errorContent;
        this.pageContent = pageContent;
        this.contentPadding = paddingValues;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer. The second must be a boxed Integer whose value is
        // checked but never used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit of the stored mask is set before updateChangedFlags adjusts it, so a
        // stored 6 is passed on as 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Uses exactly the captured values, so a re-run renders the same file with the same loader
        // and slot lambdas as the first call.
        PdfReaderKt.PdfReader(this.file, this.modifier, this.loader, this.transformState, this.loadingContent, this.errorContent, this.pageContent, this.contentPadding, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
