/*
 * Draws one unscratched scratch card row as a composable two-argument function that takes a
 * Composer and an Integer of change flags. Variant 0 picks the image, Xmas or default row
 * composable from the card's background info. Variants 1, 2 and any other value call the default,
 * Xmas or image row directly, with flags from updateChangedFlags(1). The card and onClick are
 * passed unchanged to whichever row is drawn.
 */
package sk.o2.mojeo2.promotion.ui.tabs.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.promotion.ui.tabs.ScratchCardItem;
import sk.o2.url.Url;

public final class UnscratchedScratchCardLambda implements Function2 {
    public final ScratchCardItem.Unscratched item;
    public final Function1 onClick;
    public final int variant;

    public UnscratchedScratchCardLambda(ScratchCardItem.Unscratched unscratched, Function1 function1) {
        this.variant = 0;
        this.item = unscratched;
        this.onClick = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // Row content runs only when composer.p returns true. Its arguments are the low
                // bit of changed and whether the two low bits differ from 2: changed = 2 gives
                // false, while 0 or 3 give true. Otherwise the group is skipped.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    ScratchCardItem.Unscratched unscratched = this.item;
                    ScratchCardItem.Unscratched.BackgroundInfo backgroundInfo = unscratched.backgroundInfo;
                    Url url = backgroundInfo.url;
                    Function1 function1 = this.onClick;
                    // The URL is checked before the type, so a card whose type is XMAS but whose
                    // url is non-null still gets the image row.
                    if (url != null) {
                        composer.M(-51579747);
                        UnscratchedScratchCardRowKt.ImageUnscratchedScratchCardRow(unscratched, function1, composer, 0);
                        composer.G();
                    } else if (backgroundInfo.type == ScratchCardItem.Unscratched.BackgroundInfo.Type.XMAS) {
                        composer.M(-51364545);
                        UnscratchedScratchCardRowKt.XmasUnscratchedScratchCardRow(unscratched, function1, composer, 0);
                        composer.G();
                    } else {
                        composer.M(-51231741);
                        UnscratchedScratchCardRowKt.DefaultUnscratchedScratchCardRow(unscratched, function1, composer, 0);
                        composer.G();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                int defaultRowFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                UnscratchedScratchCardRowKt.DefaultUnscratchedScratchCardRow(this.item, this.onClick, (Composer) obj, defaultRowFlags);
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                int xmasRowFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                UnscratchedScratchCardRowKt.XmasUnscratchedScratchCardRow(this.item, this.onClick, (Composer) obj, xmasRowFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                int imageRowFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                UnscratchedScratchCardRowKt.ImageUnscratchedScratchCardRow(this.item, this.onClick, (Composer) obj, imageRowFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes variant from the last argument: 1 gives the default row and 2 the Xmas row in invoke.
     * Any other value except 0 gives the image row, and 0 gives the chooser branch.
     */
    public UnscratchedScratchCardLambda(ScratchCardItem.Unscratched unscratched, Function1 function1, int flags, int variant) {
        this.variant = variant;
        this.item = unscratched;
        this.onClick = function1;
    }
}
