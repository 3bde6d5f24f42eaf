/*
 * Restart callback that, given a Composer, re-renders one chat item row: classId 0 casts the
 * captured Item to UserTextItem and calls ItemRowsKt.UserTextItemRow, and any other classId casts
 * it to AgentImageItem and calls ItemRowsKt.AgentImageItemRow. Both receive the same captured
 * modifier, start padding, select and delete callbacks and default mask.
 */
package sk.o2.mojeo2.chat.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.chat.AgentImageItem;
import sk.o2.mojeo2.chat.Item;
import sk.o2.mojeo2.chat.UserTextItem;

public final class ItemRowLambda implements Function2 {
    // Selects which of the merged lambda bodies runs
    public final int $classId;
    public final Modifier $modifier;
    /**
     * Its concrete type must match $classId, otherwise the cast in invoke throws
     * ClassCastException.
     */
    public final Item $item;
    public final float $startPadding;
    public final Function1 $onSelect;
    public final Function1 $onDelete;
    public final int $changed;
    public final int $default;

    public ItemRowLambda(Modifier modifier, Item item, float startPadding, Function1 onSelect, Function1 onDelete, int changed, int defaults, int classId) {
        this.$classId = classId;
        this.$modifier = modifier;
        this.$item = item;
        this.$startPadding = startPadding;
        this.$onSelect = onSelect;
        this.$onDelete = onDelete;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.$classId) {
            case 0:
                UserTextItem userTextItem = (UserTextItem) this.$item;
                // Bit 0 is ORed into $changed before updateChangedFlags, e.g. 2 becomes 3; the
                // second invoke argument is not used.
                ItemRowsKt.UserTextItemRow(this.$modifier, userTextItem, this.$startPadding, this.$onSelect, this.$onDelete, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
            default:
                AgentImageItem agentImageItem = (AgentImageItem) this.$item;
                // Any classId other than 0 lands here, so values such as 1 or 7 both render the
                // image row.
                ItemRowsKt.AgentImageItemRow(this.$modifier, agentImageItem, this.$startPadding, this.$onSelect, this.$onDelete, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
        }
    }
}
