/*
 * Captures the used and total sizes, progress fraction, optional amount, callback and changed
 * flags of a DataUsageProgress call, and replays that call with the composer supplied to invoke.
 * The flags passed on are the stored ones with 1 ORed in, then run through updateChangedFlags.
 */
package sk.o2.mojeo2.bundling.shareddata.usage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sk.o2.formatter.DataSize;

public final class SharedDataUsageSummaryLambda implements Function2 {
    public final DataSize usedSize;
    public final DataSize totalSize;
    public final float progress;
    /**
     * Boxed, so it may be null; it is handed to DataUsageProgress as it stands.
     */
    public final Long amount;
    public final Function0 callback;
    public final int changed;

    public SharedDataUsageSummaryLambda(DataSize usedSize, DataSize totalSize, float progress, Long amount, Function0 callback, int changed) {
        this.usedSize = usedSize;
        this.totalSize = totalSize;
        this.progress = progress;
        this.amount = amount;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BundlingSharedDataUsageScreenKt.DataUsageProgress(this.usedSize, this.totalSize, this.progress, this.amount, this.callback, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
