/*
 * Composable callback that holds the arguments for one of two row composables and re-runs it when
 * invoked with a Composer and an int. The kind field picks the target: 0 calls TitleSubtitleRow
 * and any other value calls TileWithAction. Both targets receive the same modifier, title,
 * subtitle, content and flags.
 */
package dalvirix;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.bundling.uicomponents.composables.BundlingTileContentKt;
import sk.o2.mojeo2.tariffchange.ui.retention.composables.CommonKt;

public final class ContentLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final Function2 content;
    /**
     * Changed-bit mask captured when the callback was built; invoke ORs in 1 before passing it
     * through updateChangedFlags.
     */
    public final int changed;
    public final int flags;

    public ContentLambda(Modifier modifier, String title, String subtitle, Function2 content, int changed, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CommonKt.TitleSubtitleRow(this.modifier, this.title, this.subtitle, this.content, composer, updateChangedFlags, this.flags);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 lands here, not just 1.
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BundlingTileContentKt.TileWithAction(this.modifier, this.title, this.subtitle, this.content, composer, updateChangedFlags, this.flags);
                return Unit.INSTANCE;
            }
        }
    }
}
