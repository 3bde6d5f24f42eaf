/*
 * One class serves three composables, chosen by kind: 0 calls Disclaimer, 1 calls DisclaimerCard,
 * and any other value calls avatarImage. The arguments sit in general-purpose slots whose meaning
 * depends on kind, and invoke casts each slot back to the type its target expects. The first
 * constructor stores the given kind and takes the disclaimer arguments. The second fixes kind at 2
 * and fills the same slots for the avatar. In every branch, the stored changedFlags gets its low
 * bit set before RecomposeScopeImplKt.a, and defaultFlags is passed through as stored.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.bundling.uicomponents.composables.BundlingAvatarImageKt;
import sk.o2.url.Url;

public final class DisclaimerOrAvatarLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final String text;
    /**
     * Typed Comparable so that it can hold both the disclaimer's String and the avatar's Url. The
     * assignment in the second constructor compiles only because Url is Comparable.
     */
    public final Comparable primary;
    public final Object secondary;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Callers must pass kind 0 or 1 here. With any other value, invoke takes the avatar branch and
     * casts the String in primary to Url, which throws ClassCastException.
     */
    public DisclaimerOrAvatarLambda(Modifier modifier, String text, String primary, Integer secondary, String third, Function0 fourth, Function1 fifth, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.text = text;
        this.primary = primary;
        this.secondary = secondary;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public DisclaimerOrAvatarLambda(Modifier modifier, Url url, String text, Painter painter, Painter fallbackPainter, Shape shape, ColorFilter colorFilter, int changedFlags, int defaultFlags) {
        this.kind = 2;
        this.modifier = modifier;
        this.primary = url;
        this.text = text;
        this.third = painter;
        // The slot order differs from the parameter order: painter goes into third and
        // fallbackPainter into secondary. The default branch of invoke reads them back the same
        // way, so both places must change together.
        this.secondary = fallbackPainter;
        this.fourth = shape;
        this.fifth = colorFilter;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 and 1 have their own cases. A kind of 2, as set by the avatar constructor, and
        // any other value fall to default.
        switch (kind) {
            case 0: {
                String primaryText = (String) this.primary;
                Integer number = (Integer) this.secondary;
                String thirdText = (String) this.third;
                Function0 onClick = (Function0) this.fourth;
                Function1 onTextClick = (Function1) this.fifth;
                ((Number) obj2).intValue();
                DisclaimerKt.Disclaimer(this.modifier, this.text, primaryText, number, thirdText, onClick, onTextClick, (Composer) obj, RecomposeScopeImplKt.a(this.changedFlags | 1), this.defaultFlags);
                return Unit.a;
            }
            case 1: {
                String primaryText = (String) this.primary;
                Integer number = (Integer) this.secondary;
                String thirdText = (String) this.third;
                Function0 onClick = (Function0) this.fourth;
                Function1 onTextClick = (Function1) this.fifth;
                ((Number) obj2).intValue();
                DisclaimerKt.DisclaimerCard(this.modifier, this.text, primaryText, number, thirdText, onClick, onTextClick, (Composer) obj, RecomposeScopeImplKt.a(this.changedFlags | 1), this.defaultFlags);
                return Unit.a;
            }
            default: {
                Url url = (Url) this.primary;
                Painter painter = (Painter) this.third;
                Painter fallbackPainter = (Painter) this.secondary;
                Shape shape = (Shape) this.fourth;
                ColorFilter colorFilter = (ColorFilter) this.fifth;
                ((Number) obj2).intValue();
                BundlingAvatarImageKt.avatarImage(this.modifier, url, this.text, painter, fallbackPainter, shape, colorFilter, (Composer) obj, RecomposeScopeImplKt.a(this.changedFlags | 1), this.defaultFlags);
                return Unit.a;
            }
        }
    }
}
