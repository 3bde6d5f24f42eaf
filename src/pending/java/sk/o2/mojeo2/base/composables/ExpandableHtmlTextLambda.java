/*
 * Keeps the arguments of ExpandableHtmlText and calls it again when invoked, forwarding the
 * changed mask with its lowest bit set and the defaults mask untouched.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the expandable HTML text.
 */
public final class ExpandableHtmlTextLambda implements Function2 {
    public final Modifier modifier;
    public final String content;
    public final TextStyle textStyle;
    public final long color;
    public final int textAlign;
    /**
     * Forwarded as it is; this lambda never calls it itself.
     */
    public final Function1 collapsedTransformedText;
    public final int changed;
    public final int defaults;

    public ExpandableHtmlTextLambda(Modifier modifier, String content, TextStyle textStyle, long color, int textAlign,
            Function1 collapsedTransformedText, int changed, int defaults) {
        this.modifier = modifier;
        this.content = content;
        this.textStyle = textStyle;
        this.color = color;
        this.textAlign = textAlign;
        this.collapsedTransformedText = collapsedTransformedText;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // A stored changed of 6 becomes 7 before updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ExpandableHtmlTextKt.ExpandableHtmlText(modifier, content, textStyle, color, textAlign,
                collapsedTransformedText, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
