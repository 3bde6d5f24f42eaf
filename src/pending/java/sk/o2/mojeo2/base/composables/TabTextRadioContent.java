/*
 * Draws one of three small layouts from a stored text and boolean, chosen by the constructor that
 * built the object. Variant 0 is a row with an optional dot before a tab label; variant 1 is a
 * padded row with a label and a radio button; any other variant makes an OutroContent call. The
 * first two branches lay out a row node themselves through Composer and Updater calls. Each guards
 * that work with composer.p on the incoming flags and calls composer.E otherwise. The constructors
 * differ only in parameter order and count, and that is what selects the variant.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.mojeo2.onboarding.outro.OutroScreenKt;

public final class TabTextRadioContent implements Function2 {
    public final String $text;
    public final boolean $this_selectedIndicator;
    /**
     * 0 for (boolean, String), 1 for (String, boolean) and 2 for (int, String, boolean), so
     * swapping the argument order changes the layout.
     */
    public final int variant;

    public TabTextRadioContent(boolean selectedIndicator, String text) {
        this.variant = 0;
        this.$this_selectedIndicator = selectedIndicator;
        this.$text = text;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        // Both row branches use this vertical alignment and the plain Modifier.Companion, which
        // are read once before the switch.
        BiasAlignment.Vertical verticalAlignment = Alignment.Companion.k;
        Modifier.Companion companion = Modifier.Companion.v;
        boolean selectedIndicator = this.$this_selectedIndicator;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) changedObject;
                // The second argument is false only when the two low bits of the flags equal 2.
                // For flags 2 it is false with a first argument of 0; for 3 it is true with 1; for
                // 0 it is true with 0.
                if (composer.p(1 & intValue, (intValue & 3) != 2)) {
                    RowMeasurePolicy policy = RowKt.a(Arrangement.g(6), verticalAlignment, composer, 54);
                    // The hash of composer.l() is taken before the node is started and later
                    // passed to Updater.a along with ComposeUiNode.Companion.g.
                    int hashCode = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap map = composer.n();
                    Modifier modifier = ComposedModifierKt.d(composer, companion);
                    ComposeUiNode.b.getClass();
                    Function0 factory = ComposeUiNode.Companion.b;
                    // When composer.j() returns null, ComposablesKt.a() runs, and if it returns,
                    // throw null raises a NullPointerException, so nothing below runs.
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    // composer.f() picks between composer.D with the factory and composer.o().
                    // Either way, the five Updater calls that follow always run.
                    if (composer.f()) {
                        composer.D(factory);
                    } else {
                        composer.o();
                    }
                    Updater.c(composer, policy, ComposeUiNode.Companion.f);
                    Updater.c(composer, map, ComposeUiNode.Companion.e);
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, modifier, ComposeUiNode.Companion.d);
                    // Each side of this branch is wrapped in composer.M, with a different number
                    // per side, and composer.G. Only the true side draws a Dot, colored from
                    // MaterialTheme.a(composer).b().
                    if (selectedIndicator) {
                        composer.M(982576419);
                        DotKt.Dot(0, 0, MaterialTheme.a(composer).b(), composer);
                        composer.G();
                    } else {
                        composer.M(982652338);
                        composer.G();
                    }
                    // The label carries the fixed test tag "tabText" whatever text it shows.
                    Modifier textModifier = sk.o2.compose.composables.ModifierExtKt.withTestTag(companion, "tabText");
                    TextStyle style = MaterialTheme.c(composer).k;
                    androidx.compose.material.TextKt.b(this.$text, textModifier, 0L, 0L, null, 0L, null, null, 0L, 2,
                            false, 1, 0, null, style, composer, 0, 3120, 55292);
                    // composer.r() is reached only after the optional dot and the label have both
                    // been emitted.
                    composer.r();
                } else {
                    composer.E();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) changedObject;
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    // SizeKt.d gets 1.0f, and PaddingKt.g gets the HorizontalPadding and
                    // VerticalPadding dimensions from DimensKt.
                    Modifier modifier = PaddingKt.g(SizeKt.d(companion, 1.0f), DimensKt.HorizontalPadding, DimensKt.VerticalPadding);
                    RowMeasurePolicy policy = RowKt.a(Arrangement.g, verticalAlignment, composer, 54);
                    int hashCode = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap composition = composer.n();
                    Modifier rowModifier = ComposedModifierKt.d(composer, modifier);
                    ComposeUiNode.b.getClass();
                    Function0 factory = ComposeUiNode.Companion.b;
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    if (composer.f()) {
                        composer.D(factory);
                    } else {
                        composer.o();
                    }
                    Updater.c(composer, policy, ComposeUiNode.Companion.f);
                    Updater.c(composer, composition, ComposeUiNode.Companion.e);
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, rowModifier, ComposeUiNode.Companion.d);
                    String text = this.$text;
                    // Here the test tag is the label text itself, so two rows with the same text
                    // carry the same tag.
                    androidx.compose.material.TextKt.b(text, sk.o2.compose.composables.ModifierExtKt.withTestTag(companion, text), 0L, 0L,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.c(composer).g, composer,
                            0, 0, 65532);
                    // The stored boolean fills the third RadioButton parameter, and the object
                    // arguments are null.
                    RadioButtonKt.RadioButton(null, false, this.$this_selectedIndicator, null, null, composer, 3072, 51);
                    composer.r();
                } else {
                    composer.E();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // The constant updateChangedFlags(7) is passed whatever Integer reaches invoke.
                OutroScreenKt.OutroContent(this.$text, selectedIndicator, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            }
        }
    }

    public TabTextRadioContent(String text, boolean selectedIndicator) {
        this.variant = 1;
        this.$text = text;
        this.$this_selectedIndicator = selectedIndicator;
    }

    // the first argument is not kept; recomposition uses fixed flags
    public TabTextRadioContent(int ignored, String text, boolean selectedIndicator) {
        this.variant = 2;
        this.$text = text;
        this.$this_selectedIndicator = selectedIndicator;
    }
}
