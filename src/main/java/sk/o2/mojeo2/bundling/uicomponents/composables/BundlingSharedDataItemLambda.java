/*
 * Captures every argument of the shared data item's top content composable, including its change
 * mask and defaults bitmask, so that invoke can call that composable again with the supplied
 * Composer and return Unit.
 */
package sk.o2.mojeo2.bundling.uicomponents.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sk.o2.formatter.DataSize;

public final class BundlingSharedDataItemLambda implements Function2 {
    public final Modifier modifier;
    public final DataSize dataSize;
    public final DataSize otherDataSize;
    public final float fraction;
    public final Long timestamp;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    /**
     * timestamp is a boxed Long and is stored as the same reference, so a null passed here reaches
     * the composable as null.
     */
    public BundlingSharedDataItemLambda(Modifier modifier, DataSize dataSize, DataSize otherDataSize, float fraction, Long timestamp, boolean enabled, Function0 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.dataSize = dataSize;
        this.otherDataSize = otherDataSize;
        this.fraction = fraction;
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Only changed goes through updateChangedFlags, with bit 0 forced on. defaults is
        // forwarded untouched, so parameters that took their default values keep those markers on
        // the repeated call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BundlingSharedDataItemTopContentKt.SharedDataItemTopContent(this.modifier, this.dataSize, this.otherDataSize, this.fraction, this.timestamp, this.enabled, this.onClick, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
