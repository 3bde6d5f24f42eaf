/*
 * Calls one of two tile composables again with a captured modifier and two strings, returning
 * Unit. Variant 0 targets the tile value content and any other value targets the tile text
 * content. The two int fields swap roles between the branches, so a caller must fill them
 * according to the variant it sets.
 */
package sk.o2.mojeo2.bundling.uicomponents.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BundlingTileContentLambda implements Function2 {
    // Selects which composable invoke() renders.
    public final int variant;
    public final Modifier modifier;
    public final String text;
    public final String secondText;
    public final int intParam;
    public final int flags;

    /**
     * variant is the last argument. intParam and flags are stored as given, and their meaning
     * depends on the variant.
     */
    public BundlingTileContentLambda(Modifier modifier, String str, String str2, int intParam, int flags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.text = str;
        this.secondText = str2;
        this.intParam = intParam;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // In variant 0, flags is the change mask, with bit 0 added, and intParam is passed
                // as the first plain argument.
                BundlingTileContentKt.BundlingTileValueContent(this.intParam, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.text, this.secondText);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // In the default branch, intParam is the change mask, with bit 0 added, and flags
                // is passed unchanged as the second argument.
                BundlingTileContentKt.BundlingTileTextContent(RecomposeScopeImplKt.updateChangedFlags(this.intParam | 1), this.flags, composer2, this.modifier, this.text, this.secondText);
                return Unit.INSTANCE;
        }
    }
}
