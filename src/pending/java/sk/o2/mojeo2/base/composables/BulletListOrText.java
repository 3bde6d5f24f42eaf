/*
 * Wraps either a BulletListKt.BulletList call or a TextKt.ClickableText call so it can be run
 * later with a composer. The two constructors differ in parameter order and set kind to 0 or 1.
 * invoke switches on kind and casts firstArg, secondArg and onClick back to the types that
 * constructor received. Both paths set the low bit of flags before updateChangedFlags and pass
 * extraFlags untouched.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BulletListOrText implements Function2 {
    public final int kind;
    /**
     * Holds the List of items for kind 0 and the String text for kind 1.
     */
    public final Object firstArg;
    /**
     * Holds the PaddingValues for kind 0 and the Modifier for kind 1.
     */
    public final Object secondArg;
    public final TextStyle textStyle;
    public final long color;
    /**
     * Typed as the common Function supertype so it can hold the list's Function1 or the text's
     * Function0. invoke casts it to the one its kind needs.
     */
    public final Function onClick;
    public final int flags;
    public final int extraFlags;

    public BulletListOrText(List items, long color, TextStyle textStyle, PaddingValues paddingValues, Function1 onClick, int flags, int extraFlags) {
        this.kind = 0;
        this.firstArg = items;
        this.color = color;
        this.textStyle = textStyle;
        this.secondArg = paddingValues;
        this.onClick = onClick;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    public BulletListOrText(String text, Modifier modifier, TextStyle textStyle, long color, Function0 onClick, int flags, int extraFlags) {
        this.kind = 1;
        this.firstArg = text;
        this.secondArg = modifier;
        this.textStyle = textStyle;
        this.color = color;
        this.onClick = onClick;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Here color comes before textStyle, but in the ClickableText call below it comes
                // after, so the two orders must be kept apart when editing.
                BulletListKt.BulletList((List) this.firstArg, this.color, this.textStyle, (PaddingValues) this.secondArg, (Function1) this.onClick, composer, changedFlags, this.extraFlags);
                return Unit.INSTANCE;
            default:
                Composer textComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int textChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                TextKt.ClickableText((String) this.firstArg, (Modifier) this.secondArg, this.textStyle, this.color, (Function0) this.onClick, textComposer, textChangedFlags, this.extraFlags);
                return Unit.INSTANCE;
        }
    }
}
