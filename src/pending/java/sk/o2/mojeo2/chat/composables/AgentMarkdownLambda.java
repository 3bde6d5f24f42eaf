/*
 * Restart callback that, given a Composer, calls ItemRowsKt.AgentMarkdownItemRow again with the
 * modifier, item, width, selection callback and default mask captured at construction. The second
 * invoke argument is ignored.
 */
package sk.o2.mojeo2.chat.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.chat.AgentMarkdownItem;

public final class AgentMarkdownLambda implements Function2 {
    public final AgentMarkdownItem $item;
    public final float $maxWidth;
    public final Function1 $onSelect;
    public final int $changed;
    /**
     * Passed through untouched as the last argument, separate from the $changed mask.
     */
    public final int $default;
    public final Modifier $startPadding;

    public AgentMarkdownLambda(Modifier modifier, AgentMarkdownItem item, float maxWidth, Function1 onSelect, int changed, int defaults) {
        this.$startPadding = modifier;
        this.$item = item;
        this.$maxWidth = maxWidth;
        this.$onSelect = onSelect;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is ORed into the stored changed mask before
        // RecomposeScopeImplKt.updateChangedFlags, e.g. $changed 6 becomes 7.
        ItemRowsKt.AgentMarkdownItemRow(this.$startPadding, this.$item, this.$maxWidth, this.$onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}
