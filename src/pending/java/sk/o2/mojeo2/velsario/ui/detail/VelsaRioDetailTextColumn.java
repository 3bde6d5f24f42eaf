/*
 * Serves as a two-argument composable lambda holding four strings, with its role fixed by the
 * constructor used. The four-string form sets classId 0; the form with a leading int sets classId
 * 1 and drops the int. Role 0 starts one node with a ColumnMeasurePolicy and a modifier from
 * PaddingKt.f with 20. It then emits four TextKt.b calls, a SpacerKt.a call of height 4 after each
 * caption, and the DividerKt.a call between the pairs. Role 1 hands the same four strings, in
 * order, to InfoCard.
 */
package sk.o2.mojeo2.velsario.ui.detail;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.ContentColorKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.base.theme.ColorsKt;
import sk.o2.mojeo2.base.theme.TypographyExtensionsKt;

// classId 0 lays out two caption/bold text pairs split by a divider; classId 1 recomposes the info card.
public final class VelsaRioDetailTextColumn implements Function2 {
    public final int classId;
    /**
     * $title and $value are drawn with captionText and a colour from resolveContentColor;
     * $subtitle and $secondSubtitle are drawn with subtitleBold and 0L as the colour argument.
     */
    public final String $title;
    public final String $subtitle;
    public final String $value;
    public final String $secondSubtitle;

    /**
     * The leading int is never stored; choosing this constructor is what selects classId 1.
     */
    public VelsaRioDetailTextColumn(int i, String str, String str2, String str3, String str4) {
        this.classId = 1;
        this.$title = str;
        this.$subtitle = str2;
        this.$value = str3;
        this.$secondSubtitle = str4;
    }

    public VelsaRioDetailTextColumn(String str, String str2, String str3, String str4) {
        this.classId = 0;
        this.$title = str;
        this.$subtitle = str2;
        this.$value = str3;
        this.$secondSubtitle = str4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Same flag test as the screen content: flags 2 give (0, false) and end in
                // composer.E(), while flags 0 or any odd value let the column be built.
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    Modifier.Companion companion = Modifier.Companion.v;
                    Modifier modifier = PaddingKt.f(companion, 20);
                    ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    // Long.hashCode folds the composer's long key to an int by XOR-ing its high
                    // and low 32 bits, before it reaches Updater.a with ComposeUiNode.Companion.g.
                    int keyHash = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap localMap = composer.n();
                    Modifier materializedModifier = ComposedModifierKt.d(composer, modifier);
                    ComposeUiNode.b.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // When composer.j() returns null, ComposablesKt.a() runs and the following
                    // throw null raises a NullPointerException if that call returns. Either way,
                    // the rest of the branch never runs.
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    // composer.f() picks between D with the factory from ComposeUiNode.Companion.b
                    // and a plain o(); both paths continue into the same five Updater calls.
                    if (composer.f()) {
                        composer.D(nodeFactory);
                    } else {
                        composer.o();
                    }
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, keyHash, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, materializedModifier, ComposeUiNode.Companion.d);
                    TextStyle captionStyle = TypographyExtensionsKt.captionText(MaterialTheme.c(composer));
                    DynamicProvidableCompositionLocal contentColorLocal = ContentColorKt.a;
                    // The field a of the Color read from ContentColorKt.a goes through
                    // resolveContentColor. The second caption repeats the read at its own position
                    // rather than reusing this colour.
                    long contentColor = ColorsKt.resolveContentColor(((Color) composer.k(contentColorLocal)).a, composer);
                    TextKt.b(this.$title, null, contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
                    float f = 4;
                    SpacerKt.a(composer, SizeKt.f(companion, f));
                    TextStyle boldStyle = TypographyExtensionsKt.subtitleBold(MaterialTheme.c(composer));
                    TextKt.b(this.$subtitle, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, boldStyle, composer, 0, 0, 65534);
                    // The divider is emitted after the first bold text and before the second
                    // caption, which is what splits the two pairs.
                    DividerKt.a(PaddingKt.h(companion, 0.0f, 16, 1), 0L, 0.0f, 0.0f, composer, 6, 14);
                    TextStyle captionStyle2 = TypographyExtensionsKt.captionText(MaterialTheme.c(composer));
                    long contentColor2 = ColorsKt.resolveContentColor(((Color) composer.k(contentColorLocal)).a, composer);
                    TextKt.b(this.$value, null, contentColor2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle2, composer, 0, 0, 65530);
                    SpacerKt.a(composer, SizeKt.f(companion, f));
                    TextStyle boldStyle2 = TypographyExtensionsKt.subtitleBold(MaterialTheme.c(composer));
                    TextKt.b(this.$secondSubtitle, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, boldStyle2, composer, 0, 0, 65534);
                    // composer.r() is the last call here and matches composer.C() above; the
                    // texts, spacers and divider are all emitted between the two.
                    composer.r();
                } else {
                    composer.E();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                // This branch never unboxes the second argument, so, unlike role 0, a non-Integer
                // value there does not fail; the flags come from the constant 1.
                int changedFlags = RecomposeScopeImplKt.a(1);
                VelsaRioDetailScreenKt.InfoCard(this.$title, this.$subtitle, this.$value, this.$secondSubtitle, composer2, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
