/*
 * Captures the ten arguments of a DisclaimerKt.DisclaimerCard call and repeats that call whenever
 * it is invoked with a composer. There is a single mask, flags, which gets its low bit set and
 * goes through updateChangedFlags before being passed as the card's last argument. There is no
 * second mask here.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DisclaimerContent implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String text;
    public final long textColor;
    public final long backgroundColor;
    /**
     * A boxed Integer, so it can be null; it is forwarded to the card as is.
     */
    public final Integer iconResId;
    public final String contentDescription;
    /**
     * onClick takes no argument while onDismiss is a Function1; both are passed to the card
     * unchanged.
     */
    public final Function0 onClick;
    public final Function1 onDismiss;
    public final int flags;

    public DisclaimerContent(Modifier modifier, String title, String text, long textColor, long backgroundColor, Integer iconResId, String contentDescription, Function0 onClick, Function1 onDismiss, int flags) {
        this.modifier = modifier;
        this.title = title;
        this.text = text;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.iconResId = iconResId;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        DisclaimerKt.DisclaimerCard(this.modifier, this.title, this.text, this.textColor, this.backgroundColor, this.iconResId, this.contentDescription, this.onClick, this.onDismiss, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
