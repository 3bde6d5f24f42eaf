/*
 * Restart callback that, given a Composer, calls ItemRowsKt.ItemBubble again with the modifier,
 * background color, elevation, both click callbacks and content captured at construction. The
 * second invoke argument is ignored.
 */
package sk.o2.mojeo2.chat.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemRowButtonsLambda implements Function2 {
    public final long $backgroundColor;
    public final ComposableLambdaImpl $content;
    public final float $elevation;
    /**
     * ItemBubble receives this ahead of $onSecondClick, so the argument order in the call matters.
     */
    public final Function0 $onFirstClick;
    public final Function0 $onSecondClick;
    public final int $changed;
    public final Modifier $startPadding;

    public ItemRowButtonsLambda(Modifier modifier, long backgroundColor, float elevation, Function0 onFirstClick, Function0 onSecondClick, ComposableLambdaImpl content, int changed) {
        this.$startPadding = modifier;
        this.$backgroundColor = backgroundColor;
        this.$elevation = elevation;
        this.$onFirstClick = onFirstClick;
        this.$onSecondClick = onSecondClick;
        this.$content = content;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // $changed | 1 sets bit 0 before RecomposeScopeImplKt.updateChangedFlags, e.g. 0 becomes 1
        // and 4 becomes 5; the two callbacks are passed first, then second.
        ItemRowsKt.ItemBubble(this.$startPadding, this.$backgroundColor, this.$elevation, this.$onFirstClick, this.$onSecondClick, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
