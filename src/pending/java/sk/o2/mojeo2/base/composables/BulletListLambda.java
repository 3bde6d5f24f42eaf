/*
 * Captures every argument of BulletListKt.WithIcon and, when invoked with a Composer and a mask,
 * calls WithIcon again with the same values. The stored changed mask is forwarded with its lowest
 * bit set, and the defaults mask passes through unchanged.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the bullet list with icons.
 */
public final class BulletListLambda implements Function2 {
    public final List texts;
    public final int iconRes;
    public final long iconTint;
    public final TextStyle itemTextStyle;
    public final PaddingValues iconTextCellPadding;
    public final float rowSpacing;
    public final float iconSize;
    public final Alignment.Vertical verticalAlignment;
    public final Function1 content;
    /**
     * Changed mask from the original call; only its modified form reaches WithIcon.
     */
    public final int changed;
    public final int defaults;

    public BulletListLambda(List texts, int iconRes, long iconTint, TextStyle itemTextStyle,
            PaddingValues iconTextCellPadding, float rowSpacing, float iconSize, Alignment.Vertical verticalAlignment,
            Function1 content, int changed, int defaults) {
        this.texts = texts;
        this.iconRes = iconRes;
        this.iconTint = iconTint;
        this.itemTextStyle = itemTextStyle;
        this.iconTextCellPadding = iconTextCellPadding;
        this.rowSpacing = rowSpacing;
        this.iconSize = iconSize;
        this.verticalAlignment = verticalAlignment;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Example: a stored 0 becomes 1 before updateChangedFlags adjusts it.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        BulletListKt.WithIcon(texts, iconRes, iconTint, itemTextStyle, iconTextCellPadding, rowSpacing, iconSize,
                verticalAlignment, content, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
