/*
 * Draws a hero NBO dashboard row as a Compose (Composer, changed) lambda in two layers. Variant 0
 * builds a Card with the shared HeroNboRowKt.cornerShape and passes, as its content, a new
 * variant-1 instance of this class wrapped by ComposableLambdaKt.b. Variant 1 picks UniversalRow,
 * GiftRow or ScratchCardRow by the item's runtime type. The first two receive onClick, and the
 * scratch card receives onScratchCardClick.
 */
package sk.o2.mojeo2.dashboard.rows;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.CardKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.compose.composables.ModifierExtKt;
import sk.o2.mojeo2.base.theme.ColorExtensionsKt;
import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.mojeo2.dashboard.HeroNboItem;

public final class HeroNboRowComposable implements Function2 {
    // 0 draws the surrounding card, 1 draws the card content for the concrete item type
    public final int variant;
    public final HeroNboItem item;
    public final Function1 onClick;
    public final Function1 onScratchCardClick;

    public HeroNboRowComposable(HeroNboItem heroNboItem, Function1 onClick, Function1 onScratchCardClick, int variant) {
        this.variant = variant;
        this.item = heroNboItem;
        this.onClick = onClick;
        this.onScratchCardClick = onScratchCardClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        RoundedCornerShape shape;
        Composer composer;
        int variant = this.variant;
        Function1 onScratchCardClick = this.onScratchCardClick;
        Function1 onClick = this.onClick;
        HeroNboItem heroNboItem = this.item;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                shape = HeroNboRowKt.cornerShape;
                // composer.p gets the lowest bit of changed and whether its two low bits differ
                // from 2. A false result sends the branch to composer.E() and no card is built.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    Modifier fillWidth = SizeKt.u(SizeKt.d(Modifier.Companion.v, 1.0f));
                    float padding = DimensKt.rowPadding;
                    // The fourth padding argument depends on the item. With a row padding p,
                    // hasBottomPadding() true gives (p, p, p, p) and false gives (p, p, p, 0).
                    Modifier modifier = ModifierExtKt.testTag(PaddingKt.i(fillWidth, padding, padding, padding, heroNboItem.hasBottomPadding() ? padding : 0), "heroNboRowSurfaceCard");
                    long backgroundColor = Color.i;
                    long contentColor = ColorExtensionsKt.cardContentColor(MaterialTheme.a(composer));
                    // The content lambda copies the same item and both callbacks into a variant-1
                    // instance, so the type dispatch below runs inside the card. The constant
                    // 630706342 is passed to ComposableLambdaKt.b along with it.
                    CardKt.a(modifier, HeroNboRowKt.cornerShape, backgroundColor, contentColor, null, 0, ComposableLambdaKt.b(630706342, new HeroNboRowComposable(heroNboItem, onClick, onScratchCardClick, 1), composer), composer, 1769904, 16);
                } else {
                    composer.E();
                }
                break;
            default:
                composer = (Composer) composerArg;
                int changedFlags = ((Integer) changedArg).intValue();
                shape = HeroNboRowKt.cornerShape;
                if (!composer.p(changedFlags & 1, (changedFlags & 3) != 2)) {
                    composer.E();
                    break;
                } else {
                    // Each type branch opens with composer.M and its own constant and closes with
                    // composer.G, so the three cases never share a constant.
                    if (heroNboItem instanceof HeroNboItem.Universal) {
                        composer.M(518408260);
                        HeroNboRowKt.UniversalRow((HeroNboItem.Universal) heroNboItem, onClick, composer, 0);
                        composer.G();
                    } else if (heroNboItem instanceof HeroNboItem.Gift) {
                        composer.M(518410495);
                        HeroNboRowKt.GiftRow((HeroNboItem.Gift) heroNboItem, onClick, composer, 0);
                        composer.G();
                    } else if (heroNboItem instanceof HeroNboItem.ScratchCard) {
                        composer.M(518412814);
                        HeroNboRowKt.ScratchCardRow((HeroNboItem.ScratchCard) heroNboItem, onScratchCardClick, composer, 0);
                        composer.G();
                    } else {
                        // A HeroNboItem that is none of Universal, Gift or ScratchCard reaches
                        // this throw, so each further subtype needs its own branch above.
                        throw androidx.camera.core.impl.a_2.s(518406628, composer);
                    }
                    break;
                }
        }
        return unit;
    }
}
