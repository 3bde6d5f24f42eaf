/*
 * Renders one of nine pieces of content built from a single int resource id, chosen by variant.
 * Variants 0, 1, 5 and 6 build the content inline: an icon, a caption, HTML text and a bold label.
 * Each of them first checks the incoming int through composer.p and calls skipToGroupEnd when that
 * returns false. Variants 2, 3, 4 and 7, plus the default branch, call another screen's composable
 * with a fixed mask.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ContentColorKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sk.o2.compose.composables.ModifierExtKt;
import sk.o2.compose.composables.htmltext.HtmlTextKt;
import sk.o2.mojeo2.base.theme.ColorsKt;
import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.mojeo2.base.theme.TypographyExtensionsKt;
import sk.o2.mojeo2.onboarding.facereco.documentcapture.DocumentCaptureScreenKt;
import sk.o2.mojeo2.onboarding.tariffselection.TariffSelectionScreenKt;
import sk.o2.mojeo2.subscription.ui.detail.rows.ProcessingRowKt;
import sk.o2.mojeo2.subscription.ui.faq.SubscriptionsFaqScreenKt;
import sk.o2.mojeo2.trackedorder.simactivation.activated.SimActivatedScreenKt;
import sk.o2.text.Texts;

public final class ScreenContentLambda implements Function2 {
    // Selects which composable content is emitted for the resource id.
    public final int variant;
    /**
     * Used as a painter resource in variant 0, looked up through Texts.getText in variants 1, 5
     * and 6, and passed straight to the delegated composable in the other branches.
     */
    public final int resId;

    public ScreenContentLambda(int resId, int variant) {
        this.variant = variant;
        this.resId = resId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch returns the same Unit instance.
        int variant = this.variant;
        Modifier.Companion companion = Modifier.Companion.v;
        Unit unit = Unit.INSTANCE;
        int resId = this.resId;
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The first argument is bit 0 of the incoming int, and the second is whether its
                // low two bits differ from 2. For example, 2 gives (0, false) and 3 gives (1,
                // true).
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    Modifier withTestTag = ModifierExtKt.withTestTag(companion, "toolbarBackButton");
                    // The icon is drawn from resId, but its description text comes from a fixed
                    // string id rather than from resId. The icon carries the test tag
                    // "toolbarBackButton".
                    IconKt.a(PainterResources_androidKt.painterResource(resId, composer, 0), Texts.getText(2131886156), withTestTag, 0L, composer, 8, 8);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.p(intValue2 & 1, (intValue2 & 3) != 2)) {
                    Modifier padded = PaddingKt.g(SizeKt.d(companion, 1.0f), 20, 24);
                    String text2 = Texts.getText(resId);
                    TextStyle style = TypographyExtensionsKt.captionText(MaterialTheme.c(composer2));
                    // The text color comes from resolveContentColor, which is applied to the Color
                    // consumed from the composer. The style is the caption style derived from the
                    // theme.
                    androidx.compose.material.TextKt.b(text2, padded, ColorsKt.resolveContentColor(((Color) composer2.consume(ContentColorKt.a)).a, composer2), 0L, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, style, composer2, 48, 0, 65016);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                // From here on, the delegating branches skip the p check and pass
                // updateChangedFlags(1) as the mask.
                DocumentCaptureScreenKt.CaptureCard(resId, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 3:
                TariffSelectionScreenKt.TariffSelectionScreen(resId, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 4:
                // This branch passes 7 rather than 1 to updateChangedFlags.
                ProcessingRowKt.ProcessingRow(resId, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            case 5:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (composer3.p(intValue3 & 1, (intValue3 & 3) != 2)) {
                    Modifier padded2 = PaddingKt.f(companion, DimensKt.mediumPadding);
                    String text3 = Texts.getText(resId);
                    TextStyle style2 = MaterialTheme.c(composer3).j;
                    // The text is rendered as HTML with the theme style j and the same resolved
                    // content color as variant 1.
                    HtmlTextKt.HtmlText(text3, padded2, ColorsKt.resolveContentColor(((Color) composer3.consume(ContentColorKt.a)).a, composer3), style2, false, 0, 0, 0, null, null, null, composer3, 0, 0, 2032);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 6:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if (composer4.p(intValue4 & 1, (intValue4 & 3) != 2)) {
                    Modifier padded3 = PaddingKt.g(companion, 6, DimensKt.smallPadding);
                    String text4 = Texts.getText(resId);
                    TextStyle style3 = MaterialTheme.c(composer4).l;
                    FontWeight fontWeight = FontWeight.z;
                    // Unlike variant 1, the color is the fixed ColorsKt.strongGray and the font
                    // weight is set explicitly.
                    androidx.compose.material.TextKt.b(text4, padded3, ColorsKt.strongGray, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, style3, composer4, 196608, 0, 65496);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 7:
                SubscriptionsFaqScreenKt.FaqCard(resId, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                // Any variant value not matched above, including negative ones, ends up here.
                SimActivatedScreenKt.HeaderSection(resId, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return unit;
    }

    /**
     * Stores the same two fields as the two-argument constructor. The extra int does not affect
     * how invoke behaves.
     */
    public ScreenContentLambda(int resId, int extra, int variant) {
        this.variant = variant;
        this.resId = resId;
    }
}
