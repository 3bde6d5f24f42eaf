/*
 * Captures the arguments of one HtmlTextFromRes call, with the text held as an int, and replays
 * them when invoked with a Composer and a changed flag. The changed value passed to invoke is only
 * cast to Integer. HtmlTextFromRes receives the stored masks instead, and Unit is returned.
 */
package app.compose.link;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sk.o2.compose.composables.htmltext.HtmlTextKt;

public final class HtmlTextWithIconComposable implements Function2 {
    /**
     * This is an int, unlike HtmlTextComposable's String text, because HtmlTextFromRes takes it in
     * that form.
     */
    public final int text;
    public final Modifier modifier;
    public final long color;
    public final TextStyle textStyle;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final int overflow;
    public final SpanStyle spanStyle;
    public final Function2 content;
    public final int changedMask;
    public final int changedExtraMask;

    public HtmlTextWithIconComposable(int text, Modifier modifier, long color, TextStyle textStyle, boolean softWrap, int maxLines, int minLines, int overflow, SpanStyle spanStyle, Function2 content, int changedMask, int changedExtraMask) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.textStyle = textStyle;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.overflow = overflow;
        this.spanStyle = spanStyle;
        this.content = content;
        this.changedMask = changedMask;
        this.changedExtraMask = changedExtraMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is set before updateChangedFlags, so a changedMask of 0 enters as 1.
        // changedExtraMask, on the next line, is passed as stored without updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedMask | 1);
        HtmlTextKt.HtmlTextFromRes(this.text, this.modifier, this.color, this.textStyle, this.softWrap, this.maxLines, this.minLines, this.overflow, this.spanStyle, this.content, composer, changed, this.changedExtraMask);
        return Unit.INSTANCE;
    }
}
