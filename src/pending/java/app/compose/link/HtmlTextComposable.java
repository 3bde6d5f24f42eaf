/*
 * Captures every argument of one HtmlText call so the call can be replayed later as a two-argument
 * function of a Composer and a changed flag. On each invoke, the captured masks are run through
 * updateChangedFlags and passed to HtmlText together with the Composer, and Unit is returned.
 */
package app.compose.link;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.compose.composables.htmltext.HtmlTextKt;

public final class HtmlTextComposable implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final TextStyle textStyle;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final int overflow;
    public final SpanStyle spanStyle;
    public final Function1 onLinkClick;
    public final Function2 content;
    /**
     * changedMask and changedExtraMask are the captured flag words, while defaultMask is passed to
     * HtmlText untouched.
     */
    public final int changedMask;
    public final int changedExtraMask;
    public final int defaultMask;

    public HtmlTextComposable(String text, Modifier modifier, long color, TextStyle textStyle, boolean softWrap, int maxLines, int minLines, int overflow, SpanStyle spanStyle, Function1 onLinkClick, Function2 content, int changedMask, int changedExtraMask, int defaultMask) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.textStyle = textStyle;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.overflow = overflow;
        this.spanStyle = spanStyle;
        this.onLinkClick = onLinkClick;
        this.content = content;
        this.changedMask = changedMask;
        this.changedExtraMask = changedExtraMask;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed value is only cast to Integer and dereferenced, never read. The
        // flags come from changedMask with bit 0 set, so a mask of 6 enters updateChangedFlags as
        // 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedMask | 1);
        // The extra mask goes through updateChangedFlags without the bit 0 addition.
        int changedExtra = RecomposeScopeImplKt.updateChangedFlags(this.changedExtraMask);
        HtmlTextKt.HtmlText(this.text, this.modifier, this.color, this.textStyle, this.softWrap, this.maxLines, this.minLines, this.overflow, this.spanStyle, this.onLinkClick, this.content, composer, changed, changedExtra, this.defaultMask);
        return Unit.INSTANCE;
    }
}
