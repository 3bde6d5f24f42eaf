/*
 * Replays one of six small composables that each take a Modifier and a text. Variant values 0 to 4
 * pick one of five badge styles from BadgeKt, and anything else picks
 * PromotionItemExpandedCodeScreenKt.ExpandedCodeText. The meaning of flags depends on the branch:
 * for the badges it is the changed mask that gets bit 0 set, and for the code text it is passed as
 * the last argument.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.promotion.ui.expandedcode.PromotionItemExpandedCodeScreenKt;

public final class BadgeOrPromotionLambda implements Function2 {
    // Selects the badge to draw (0-4) or the expanded promotion code text (5).
    public final int variant;
    public final Modifier modifier;
    public final String text;
    /**
     * In variants 0 to 4 this is combined with 1 and run through updateChangedFlags. In the
     * default branch it is passed on untouched as the trailing argument.
     */
    public final int flags;

    /**
     * Always produces variant 5, so invoke takes the ExpandedCodeText branch.
     */
    public BadgeOrPromotionLambda(Modifier modifier, String text, int changed, int flags) {
        this.variant = 5;
        this.modifier = modifier;
        this.text = text;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Modifier modifier = this.modifier;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // All badge branches share the same shape and differ only in the BadgeKt function they
        // call. Any variant above 4 reaches the default branch.
        switch (variant) {
            case 0:
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                BadgeKt.compactSuccessBadge(modifier, this.text, composer, changed);
                break;
            case 1:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                BadgeKt.compactNoteBadge(modifier, this.text, composer, changed2);
                break;
            case 2:
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                BadgeKt.invertedAttentionBadge(modifier, this.text, composer, changed3);
                break;
            case 3:
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                BadgeKt.compactAttentionBadge(modifier, this.text, composer, changed4);
                break;
            case 4:
                int changed5 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                BadgeKt.compactErrorBadge(modifier, this.text, composer, changed5);
                break;
            default:
                // This branch uses a fixed mask of 1 instead of the stored flags, which go to the
                // final parameter.
                int changed6 = RecomposeScopeImplKt.updateChangedFlags(1);
                PromotionItemExpandedCodeScreenKt.ExpandedCodeText(modifier, this.text, composer, changed6, this.flags);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Lets the caller choose variant directly: 0 to 4 select a badge and any larger value selects
     * the code text. flags is stored as the mask for the badge branches.
     */
    public BadgeOrPromotionLambda(Modifier modifier, String text, int flags, int variant, byte marker) {
        this.variant = variant;
        this.modifier = modifier;
        this.text = text;
        this.flags = flags;
    }
}
