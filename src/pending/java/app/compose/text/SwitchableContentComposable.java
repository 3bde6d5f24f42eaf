/*
 * Packs five composable bodies into one Function2, where the captured variant chooses which body
 * runs for the captured text. Variants 0 and 4 make the same TextKt.b call. Variant 1 builds a
 * column of spacers, an icon and HtmlText, and 2 draws a copy icon described by the text. Variant
 * 3 makes a padded TextKt.b call with a theme style, and any other value shows a ToolbarTitle when
 * text is not null. Every branch checks the same changed-flag test first, calls composer.E instead
 * of its body when the test fails, and returns Unit.
 */
package app.compose.text;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sk.o2.compose.composables.ModifierExtKt;
import sk.o2.compose.composables.TextResourceKt;
import sk.o2.compose.composables.htmltext.HtmlTextKt;
import sk.o2.mojeo2.base.composables.ToolbarKt;
import sk.o2.mojeo2.base.theme.DimensKt;

public final class SwitchableContentComposable implements Function2 {
    /**
     * Values 0 through 4 select a specific body, and any other int, including negatives, falls to
     * the default branch.
     */
    public final int variant;
    public final String text;

    public SwitchableContentComposable(String text, int variant) {
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        String text = this.text;
        Modifier.Companion companion = Modifier.Companion.v;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // Unlike the other wrappers, this reads the changed int. composer.p gets bit 0 and
                // whether the low two bits differ from 2, so changed 2 passes false and changed 3
                // passes true. A false result sends control to composer.E.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    TextKt.b(this.text, null, 0L, 0L, FontWeight.E, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                } else {
                    composer.E();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    // Column with a top spacer, an icon, the HTML text and a bottom spacer
                    Modifier modifier = SizeKt.d(companion, 1.0f);
                    // padding feeds only the bottom spacer. The padded modifier below uses its own
                    // literal 32, so editing this value does not change the side padding.
                    int padding = 32;
                    Modifier paddedModifier = PaddingKt.h(modifier, (float) 32, 0.0f, 2);
                    ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.n, composer, 48);
                    int hashCode = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap localMap = composer.n();
                    Modifier materializedModifier = ComposedModifierKt.d(composer, paddedModifier);
                    ComposeUiNode.b.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // With no applier from composer.j(), invalidApplier is called and the branch
                    // then throws, so nothing below runs.
                    if (composer.j() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.C();
                    // composer.f() decides whether D receives nodeFactory or o() is called. Either
                    // way, the Updater calls that follow run in the same order.
                    if (composer.f()) {
                        composer.D(nodeFactory);
                    } else {
                        composer.o();
                    }
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, materializedModifier, ComposeUiNode.Companion.d);
                    // The children sit after the Updater calls and before composer.r(), and new
                    // ones belong in that span.
                    SpacerKt.a(composer, SizeKt.f(companion, DimensKt.topSpacing));
                    IconKt.a(PainterResources_androidKt.a(R.drawable.ic_info_circle, composer, 0), null, null, 0, composer, 56, 12);
                    TextStyle bodyStyle = androidx.versionedparcelable.a_2.i(companion, DimensKt.iconSpacing, composer, composer).i;
                    // HtmlText gets the body style, softWrap false and 3 in its maxLines position.
                    // The other arguments are nulls and zeros, plus 2006 as the default mask.
                    HtmlTextKt.HtmlText(this.text, null, 0, bodyStyle, false, 3, 0, 0, null, null, null, composer, 0, 0, 2006);
                    SpacerKt.a(composer, SizeKt.f(companion, (float) padding));
                    composer.r();
                } else {
                    composer.E();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    Modifier modifier = ModifierExtKt.testTag(companion, "evdeRaContentComposableEvdeRaPaymentDetailsCopyIcon");
                    // The accessibility description is built by textResource from the
                    // copy-to-clipboard string resource and text, and the tint comes from
                    // MaterialTheme.a(composer).j().
                    IconKt.a(PainterResources_androidKt.a(R.drawable.ic_copy, composer, 0), TextResourceKt.textResource(R.string.accessibility_components_copy_to_clipboard, text), modifier, MaterialTheme.a(composer).j(), composer, 8, 0);
                } else {
                    composer.E();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    // Unlike variants 0 and 4, this call adds a modifier from SizeKt.v and
                    // PaddingKt.g with contentPadding. It also uses FontWeight.G and a style from
                    // MaterialTheme.c(composer).l, and passes 65500 as its last flag.
                    TextKt.b(this.text, PaddingKt.g(SizeKt.v(companion, null, 3), DimensKt.contentPadding, 6), 0, 0, FontWeight.G, 0, null, null, 0, 0, false, 0, 0, null, MaterialTheme.c(composer).l, composer, 196608, 0, 65500);
                } else {
                    composer.E();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    TextKt.b(this.text, null, 0L, 0L, FontWeight.E, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                } else {
                    composer.E();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    // Each M call is matched by a G. The outer pair wraps both paths, and the null
                    // and non-null paths open inner groups with different keys.
                    composer.M(-165651452);
                    if (text == null) {
                        // A null text leaves this group empty, so no title is shown.
                        composer.M(-165651453);
                        composer.G();
                    } else {
                        composer.M(-165651452);
                        ToolbarKt.ToolbarTitle(text, composer, 0);
                        composer.G();
                    }
                    composer.G();
                } else {
                    composer.E();
                }
                return unit;
            }
        }
    }
}
