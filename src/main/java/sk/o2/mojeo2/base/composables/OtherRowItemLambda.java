/*
 * Captures the two ints, the content callback and the changed flags of one OtherRowItem call, and
 * makes that call again with the composer given to invoke. The stored flags get the low bit set
 * before updateChangedFlags, so a stored 0 enters it as 1.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OtherRowItemLambda implements Function2 {
    public final int first;
    public final int second;
    public final Function0 content;
    public final int changedFlags;

    public OtherRowItemLambda(int first, int second, Function0 content, int changedFlags) {
        this.first = first;
        this.second = second;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        OtherRowItemKt.OtherRowItem(this.first, this.second, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
