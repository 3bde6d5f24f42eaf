/*
 * Captures every argument of one linkifyText call and replays it with the given composer. It is a
 * zero-state wrapper: nothing is computed except the two flag words handed to linkifyText.
 */
package sk.o2.compose.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LinkifyTextContent implements Function2 {

    public final String text;

    public final Modifier modifier;

    public final TextStyle style;

    public final SpanStyle linkStyle;
    public final boolean softWrap;

    public final int maxLines;

    public final Function1 onTextLayout;

    public final Function1 onLinkClick;

    public final long color;

    public final long fontSize;

    public final long letterSpacing;

    public final int overflow;

    public final long lineHeight;

    public final int changed1;

    /**
     * Parameter order matches linkifyText: text, modifier, color, style, font size, letter
     * spacing, line height, overflow, soft wrap, max lines, layout callback, link style and link
     * click callback. The last int becomes changed1.
     */
    public LinkifyTextContent(String str, Modifier modifier, long j, TextStyle textStyle, long j2, long j3, long j4, int i2, boolean z2, int i3, Function1 function1, SpanStyle spanStyle, Function1 function12, int i4, int i5) {
        this.text = str;
        this.modifier = modifier;
        this.color = j;
        this.style = textStyle;
        this.fontSize = j2;
        this.letterSpacing = j3;
        this.lineHeight = j4;
        this.overflow = i2;
        this.softWrap = z2;
        this.maxLines = i3;
        this.onTextLayout = function1;
        this.linkStyle = spanStyle;
        this.onLinkClick = function12;
        this.changed1 = i5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The first flag word always starts from the fixed value 49, whatever the caller passed.
        // Only the second comes from a stored field.
        int updatedChanged = RecomposeScopeImplKt.a(49);
        int updatedChanged1 = RecomposeScopeImplKt.a(this.changed1);
        // Both flag words follow the composer as the last two arguments, so swapping their order
        // would misread which parameters changed.
        LinkifyTextKt.linkifyText(this.text, this.modifier, this.color, this.style, this.fontSize, this.letterSpacing, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.onTextLayout, this.linkStyle, this.onLinkClick, composer, updatedChanged, updatedChanged1);
        return Unit.a;
    }
}
