/*
 * Calls MarkdownText with a captured text, colour and line limits, using the Composer passed to
 * invoke and the two stored masks.
 */
package app.evdera.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.evdera.uicomponents.MarkdownTextKt;

public final class MarkdownTextLambda implements Function2 {
    public final String text;
    public final long color;
    public final int minLines;
    public final int maxLines;
    public final int changedFlags;
    public final int defaultFlags;

    public MarkdownTextLambda(String text, long color, int minLines, int maxLines, int changedFlags, int defaultFlags) {
        this.text = text;
        this.color = color;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object snapshot, Object $changed) {
        Composer composer = (Composer) snapshot;
        ((Number) $changed).intValue();
        // Only the change mask gets bit 0 set and goes through updateChangedFlags, so a stored 0
        // becomes 1 first; defaultFlags is passed as stored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        MarkdownTextKt.MarkdownText(text, color, minLines, maxLines, composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
