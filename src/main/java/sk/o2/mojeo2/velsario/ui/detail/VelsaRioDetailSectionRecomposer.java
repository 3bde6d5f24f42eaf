/*
 * Adapts one of three section composables of the detail screen to the two-argument Kotlin function
 * shape, over a single captured VelsaRioDetail. classId picks the target: 0 draws StatusBadge, 1
 * draws DetailHeader, and anything else draws DetailInfoList. Each branch casts the first argument
 * to Composer and passes flags from updateChangedFlags(1), which is a constant. Nothing the caller
 * sends in the second argument reaches the section.
 */
package sk.o2.mojeo2.velsario.ui.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposes one of the detail sections, chosen by classId, for the captured detail.
public final class VelsaRioDetailSectionRecomposer implements Function2 {
    public final int classId;
    public final VelsaRioDetail $detail;

    /**
     * The middle int is accepted but never stored or read. Only classId affects behaviour.
     */
    public VelsaRioDetailSectionRecomposer(VelsaRioDetail detail, int changed, int classId) {
        this.classId = classId;
        this.$detail = detail;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any classId other than 0 or 1, negatives and large values alike, falls to the default
        // branch.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                VelsaRioDetailScreenKt.StatusBadge(this.$detail, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                VelsaRioDetailScreenKt.DetailHeader(this.$detail, composer2, changedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                VelsaRioDetailScreenKt.DetailInfoList(this.$detail, composer3, changedFlags3);
                return Unit.INSTANCE;
        }
    }
}
