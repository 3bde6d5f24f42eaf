package sk.o2.mojeo2.bundling.uicomponents.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback for the tier progress row with details. Title, flag, label, detail, color and
 * handler are forwarded in capture order. The mask is updateChangedFlags(changed | 1), built from
 * the constructor's `changed`.
 */
public final class BundlingTierProgressLambda implements Function2 {
    public final String title;
    public final boolean active;
    public final String label;
    public final String detail;
    public final long color;
    public final Function0 onClick;
    private final int changed;

    public BundlingTierProgressLambda(String str, boolean z, String str2, String str3, long j, Function0 function0, int changed) {
        this.title = str;
        this.active = z;
        this.label = str2;
        this.detail = str3;
        this.color = j;
        this.onClick = function0;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BundlingTierProgressWithDetailsContentKt.BundlingTierProgressWithDetailsContent(this.title, this.active, this.label, this.detail, this.color, this.onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
