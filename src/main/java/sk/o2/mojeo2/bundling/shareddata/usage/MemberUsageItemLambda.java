/*
 * Wraps one MemberUsageItem as a two-argument function of a composer and a flag integer. Kind 0
 * draws the item's row and any other kind draws its avatar, both through
 * BundlingSharedDataUsageScreenKt. Either way the flags come from updateChangedFlags(1) and the
 * result is Unit.
 */
package sk.o2.mojeo2.bundling.shareddata.usage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MemberUsageItemLambda implements Function2 {
    public final int kind;
    public final MemberUsageItem item;

    public MemberUsageItemLambda(MemberUsageItem item, int changed, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                BundlingSharedDataUsageScreenKt.MemberUsageRow(this.item, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                BundlingSharedDataUsageScreenKt.MemberAvatar(this.item, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
