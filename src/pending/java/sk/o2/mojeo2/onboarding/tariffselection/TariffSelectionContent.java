/*
 * Supplies three composable bodies from one Function2, picked by variant and each wired to the
 * single onActionClick callback. Variant 0 draws a box that holds an image and a padded column
 * with a title, an HTML description and a contoured button. Variant 1 delegates to
 * TariffSelectionScreenKt.TariffSelectionButton, and any other value draws the onboarding toolbar.
 * Compose calls invoke with the Composer and the changed-flags integer, and the body must open and
 * close its layout nodes in matching pairs.
 */
package sk.o2.mojeo2.onboarding.tariffselection;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.approvals.db.ApprovalsUtils;
import sk.o2.compose.composables.htmltext.HtmlTextKt;
import sk.o2.mojeo2.base.composables.ButtonsKt;
import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.mojeo2.base.theme.TypographyExtensionsKt;
import sk.o2.mojeo2.onboarding.composables.OnboardingToolbarKt;
import sk.o2.text.Texts;

public final class TariffSelectionContent implements Function2 {
    public final int variant;
    public final Function0 onActionClick;

    // Always builds the TariffSelectionButton variant; the int argument is ignored.
    public TariffSelectionContent(int i, Function0 function0) {
        this.variant = 1;
        this.onActionClick = function0;
    }

    /**
     * The trailing byte is not stored; only the int chooses the variant.
     */
    public TariffSelectionContent(Function0 function0, int i, byte b) {
        this.variant = i;
        this.onActionClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Function0 function0 = this.onActionClick;
        Unit unit = Unit.a;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // When the low two bits of the changed flags equal 2, the caller reported no
                // change, and composer.p then uses bit 0 to decide whether the body must still
                // run; if not, composer.E skips the whole group.
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.i, false);
                    int hashCode = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap localMap = composer.n();
                    Modifier.Companion companion = Modifier.Companion.v;
                    Modifier boxModifier = ComposedModifierKt.d(composer, companion);
                    ComposeUiNode.b.getClass();
                    Function0 function02 = ComposeUiNode.Companion.b;
                    // A null composer.j() means no applier is present, and the call and the throw
                    // end the body here so that no node is emitted without one.
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    // When composer.f() holds, a new layout node is created through the factory
                    // function02; otherwise composer.o() reuses the node already in the tree.
                    if (composer.f()) {
                        composer.D(function02);
                    } else {
                        composer.o();
                    }
                    // Writes the measure policy, the composition locals, the composite hash and
                    // the modifier into the opened node; these setters run after the node is
                    // opened and before any of its children.
                    Updater.c(composer, boxPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Function2 function2 = ComposeUiNode.Companion.g;
                    Updater.a(composer, Integer.valueOf(hashCode), function2);
                    Function1 function1 = ComposeUiNode.Companion.h;
                    Updater.b(composer, function1);
                    Updater.c(composer, boxModifier, ComposeUiNode.Companion.d);
                    // The image gets a 0.5f size fraction of its parent.
                    Modifier imageModifier = SizeKt.d(companion, 0.5f);
                    ImageKt.a(PainterResources_androidKt.a(2131165533, composer, 0), null, imageModifier, null, null, 0.0f, null, composer, 440, 120);
                    float padding = 30;
                    // Padding is 30 on start, top and end, while the bottom uses the shared
                    // screenBottomPadding dimension.
                    Modifier columnModifier = PaddingKt.i(SizeKt.c, padding, padding, padding, DimensKt.screenBottomPadding);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    int hashCode2 = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap localMap2 = composer.n();
                    Modifier columnContentModifier = ComposedModifierKt.d(composer, columnModifier);
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    if (composer.f()) {
                        composer.D(function02);
                    } else {
                        composer.o();
                    }
                    Updater.c(composer, columnPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap2, ComposeUiNode.Companion.e);
                    // Applies hashCode2 with the same function2 and function1 setters that the box
                    // used, this time for the column node.
                    ApprovalsUtils.updateComposable(hashCode2, composer, function2, composer, function1);
                    Updater.c(composer, columnContentModifier, ComposeUiNode.Companion.d);
                    TextKt.b(Texts.getText(2131888082), null, MaterialTheme.a(composer).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.c(composer).d, composer, 0, 0, 65530);
                    Modifier spacerWithSize = ApprovalsUtils.spacerThenFillMaxWidth(companion, DimensKt.descriptionTopSpacing, composer, companion, 0.66f);
                    // The HTML description gets a modifier built from descriptionTopSpacing and a
                    // 0.66f fraction, and it uses the theme's small text style.
                    HtmlTextKt.HtmlText(Texts.getText(2131888081), spacerWithSize, MaterialTheme.a(composer).e(), TypographyExtensionsKt.smallText(MaterialTheme.c(composer)), false, 0, 0, 0, null, null, null, composer, 48, 0, 2032);
                    // In this variant the button is the only element that receives onActionClick;
                    // its modifier is built with buttonTopSpacing.
                    ButtonsKt.contouredTextButton(null, androidx.versionedparcelable.a_2.l(companion, DimensKt.buttonTopSpacing, composer, 2131888080), false, function0, composer, 0, 13);
                    // The first call closes the column node and the second closes the box node,
                    // which balances the two nodes opened above; dropping either leaves the node
                    // tree unbalanced.
                    composer.r();
                    composer.r();
                } else {
                    composer.E();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Ignores the incoming flags and hands the button composable a mask built by
                // RecomposeScopeImplKt.a(1).
                TariffSelectionScreenKt.TariffSelectionButton(function0, composer2, RecomposeScopeImplKt.a(1));
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer3.p(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The toolbar takes onActionClick as its callback and passes null for its
                    // third argument.
                    OnboardingToolbarKt.OnboardingToolbarConnected(2131887434, function0, null, composer3, 0, 4);
                } else {
                    composer3.E();
                }
                return unit;
        }
    }
}
