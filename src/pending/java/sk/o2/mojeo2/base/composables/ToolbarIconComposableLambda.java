/*
 * A Function2 over a ToolbarItemAction.Icon whose behaviour is fixed by the constructor used. The
 * one-argument constructor sets kind 0, which draws the icon directly from the incoming composer.
 * The two-argument constructor sets kind 1, which replays ToolbarKt.ToolbarIcon with a fresh
 * Composer.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarIconComposableLambda implements Function2 {
    public final ToolbarItemAction.Icon $icon;
    // Selects which composable is invoked
    public final int $kind;

    public ToolbarIconComposableLambda(ToolbarItemAction.Icon icon) {
        this.$kind = 0;
        this.$icon = icon;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Kind 0 uses the incoming change value: it passes bit 0, and whether the two low
                // bits differ from 2, to the composer test that picks the branch.
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    // The painter comes from icon.iconRes, and the value stored as tint is read
                    // through MaterialTheme with the composer. Both go to IconKt with
                    // icon.contentDescription.
                    Painter painter = PainterResources_androidKt.a(this.$icon.iconRes, composer, 0);
                    long tint = MaterialTheme.a(composer).e();
                    IconKt.a(painter, this.$icon.contentDescription, null, tint, composer, 8, 4);
                } else {
                    composer.E();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // This kind stores no change bits, so only the force bit 1 is adjusted and passed.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ToolbarKt.ToolbarIcon(this.$icon, composer2, changedFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * The int argument only selects this constructor; its value is not stored.
     */
    public ToolbarIconComposableLambda(ToolbarItemAction.Icon icon, int i) {
        this.$kind = 1;
        this.$icon = icon;
    }
}
