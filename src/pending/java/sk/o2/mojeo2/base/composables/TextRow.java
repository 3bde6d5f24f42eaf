/*
 * Lays out one of two list rows directly on the composer, choosing by kind. Kind 0, from the
 * constructor that takes checked first, builds a padded row: a column with the title, an optional
 * HTML subtitle and an optional HTML description, followed by a radio button showing checked. Kind
 * 1, from the constructor that takes title first, builds a padded column: a row with an optional
 * dot, the description and a forward button, then a divider, the title and a badge carrying
 * subtitle. Every node is emitted with the same sequence of measure policy, locals, hash and
 * modifier updates.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.ContentColorKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.approvals.db.ApprovalsUtils;
import sk.o2.compose.composables.htmltext.HtmlTextKt;
import sk.o2.mojeo2.base.theme.ColorsKt;
import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.mojeo2.base.theme.TypographyExtensionsKt;

public final class TextRow implements Function2 {
    /**
     * 1 comes from the title-first constructor and 0 from the checked-first one. invoke treats
     * every value other than 0 as kind 1.
     */
    public final int kind;
    public final String title;
    /**
     * May be null in kind 0, which then skips the subtitle entirely. In kind 1 it is passed to
     * BadgeKt.badge as is.
     */
    public final String subtitle;
    public final boolean checked;
    /**
     * May be null in kind 0, which then skips both the spacer and the description text. In kind 1
     * it is passed straight to the text call.
     */
    public final String description;

    public TextRow(String title, String subtitle, boolean checked, String description) {
        this.kind = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.description = description;
    }

    /**
     * Takes the same four values as the other constructor. Only the position of checked tells the
     * two apart and sets kind.
     */
    public TextRow(boolean checked, String title, String subtitle, String description) {
        this.kind = 0;
        this.checked = checked;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // Content is drawn only when p returns true. Its second argument is false only
                // when the low two bits of the mask equal 2, as for 2 or 6, and true for 0, 1 or
                // 3. Otherwise E is called and this invoke emits no content.
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    Modifier.Companion companion = Modifier.Companion.v;
                    // The row modifier applies SizeKt.d with 1.0f first and then PaddingKt.f with
                    // DimensKt.itemPadding.
                    Modifier rowModifier = PaddingKt.f(SizeKt.d(companion, 1.0f), DimensKt.itemPadding);
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.g, Alignment.Companion.k, composer, 54);
                    // The composer's l() value is folded to an int with Long.hashCode and later
                    // handed to Updater with setHash.
                    int rowHash = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap rowLocals = composer.n();
                    Modifier materializedRow = ComposedModifierKt.d(composer, rowModifier);
                    // The constructor function read here is reused for the inner column node, so
                    // it is fetched only once.
                    ComposeUiNode.b.getClass();
                    Function0 constructor = ComposeUiNode.Companion.b;
                    // If j() returns null, ComposablesKt.a() is called and the throw ends the
                    // method, so nothing below runs.
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    // f() decides how the node starts: D with the constructor when it is true, and
                    // o() when it is false. Either way, the updates below follow.
                    if (composer.f()) {
                        composer.D(constructor);
                    } else {
                        composer.o();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    // The updates run in a fixed order: measure policy, composition locals, hash
                    // (followed by applyHash), and finally the materialized modifier. Every other
                    // node in this class repeats this order.
                    Updater.c(composer, rowPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.e;
                    Updater.c(composer, rowLocals, setLocals);
                    Integer boxedRowHash = rowHash;
                    Function2 setHash = ComposeUiNode.Companion.g;
                    Updater.a(composer, boxedRowHash, setHash);
                    Function1 applyHash = ComposeUiNode.Companion.h;
                    Updater.b(composer, applyHash);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c(composer, materializedRow, setModifier);
                    // The column's modifier comes from RowScopeInstance with 1.0f and true. It is
                    // built from the bare companion, not from the row modifier.
                    Modifier columnModifier = RowScopeInstance.a.a(companion, 1.0f, true);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    int columnHash = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap columnLocals = composer.n();
                    Modifier materializedColumn = ComposedModifierKt.d(composer, columnModifier);
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    if (composer.f()) {
                        composer.D(constructor);
                    } else {
                        composer.o();
                    }
                    Updater.c(composer, columnPolicy, setMeasurePolicy);
                    Updater.c(composer, columnLocals, setLocals);
                    // For this inner node the hash goes through ApprovalsUtils.updateComposable,
                    // with the composer given twice, instead of the Updater.a and Updater.b pair
                    // used for the outer row.
                    ApprovalsUtils.updateComposable(columnHash, composer, setHash, composer, applyHash);
                    Updater.c(composer, materializedColumn, setModifier);
                    // The title's style is field e of MaterialTheme.c(composer). The title is the
                    // only text argument; the rest are zeros, nulls and masks.
                    TextStyle titleStyle = MaterialTheme.c(composer).e;
                    androidx.compose.material.TextKt.b(this.title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534);
                    String subtitle = this.subtitle;
                    // A null subtitle still makes an M and G pair, with a different number, so
                    // both outcomes make the same kind of calls; only the non-null branch draws
                    // HtmlText.
                    if (subtitle != null) {
                        composer.M(1143920541);
                        TextStyle subtitleStyle = TypographyExtensionsKt.smallText(MaterialTheme.c(composer));
                        // The subtitle's color is ColorsKt.resolveContentColor of the Color read
                        // through composer.k. Its style is TypographyExtensionsKt.smallText of
                        // MaterialTheme.c(composer).
                        HtmlTextKt.HtmlText(subtitle, null, ColorsKt.resolveContentColor(((Color) composer.k(ContentColorKt.a)).a, composer), subtitleStyle, false, 0, 0, 0, null, null, null, composer, 0, 0, 2034);
                        composer.G();
                    } else {
                        composer.M(1144143090);
                        composer.G();
                    }
                    String description = this.description;
                    if (description != null) {
                        composer.M(1144184816);
                        // The spacer, sized by DimensKt.textSpacing, is added only together with
                        // the description, so a null description leaves no gap after the subtitle.
                        SpacerKt.a(composer, SizeKt.f(companion, DimensKt.textSpacing));
                        // Unlike the subtitle, the description passes 0L as its color argument and
                        // 2038 rather than 2034 as its last mask.
                        HtmlTextKt.HtmlText(description, null, 0L, TypographyExtensionsKt.smallText(MaterialTheme.c(composer)), false, 0, 0, 0, null, null, null, composer, 0, 0, 2038);
                        composer.G();
                    } else {
                        composer.M(1144402002);
                        composer.G();
                    }
                    // The first r() comes after all of the column's text. The radio button is
                    // emitted after it and before the second r().
                    composer.r();
                    // The radio button receives checked as its third argument. The other arguments
                    // are null and false, with masks 3072 and 51.
                    RadioButtonKt.RadioButton(null, false, this.checked, null, null, composer, 3072, 51);
                    composer.r();
                } else {
                    composer.E();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // This is the same gate as in kind 0: it is false only when the low two bits of
                // the mask equal 2.
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    float contentPadding = DimensKt.contentPadding;
                    Modifier.Companion companion = Modifier.Companion.v;
                    // Here PaddingKt.f with DimensKt.contentPadding is applied before SizeKt.d,
                    // the reverse of the order in kind 0's row modifier.
                    Modifier columnModifier = SizeKt.d(PaddingKt.f(companion, contentPadding), 1.0f);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    int columnHash = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap columnLocals = composer.n();
                    Modifier materializedColumn = ComposedModifierKt.d(composer, columnModifier);
                    ComposeUiNode.b.getClass();
                    // Fetched once and reused for the inner row node below.
                    Function0 constructor = ComposeUiNode.Companion.b;
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    if (composer.f()) {
                        composer.D(constructor);
                    } else {
                        composer.o();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    Updater.c(composer, columnPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.e;
                    Updater.c(composer, columnLocals, setLocals);
                    Integer boxedColumnHash = columnHash;
                    Function2 setHash = ComposeUiNode.Companion.g;
                    Updater.a(composer, boxedColumnHash, setHash);
                    Function1 applyHash = ComposeUiNode.Companion.h;
                    Updater.b(composer, applyHash);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c(composer, materializedColumn, setModifier);
                    Modifier rowModifier = SizeKt.d(companion, 1.0f);
                    // This row uses Arrangement.a and mask 48, where kind 0's row used
                    // Arrangement.g and 54.
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, composer, 48);
                    int rowHash = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap rowLocals = composer.n();
                    Modifier materializedRow = ComposedModifierKt.d(composer, rowModifier);
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    if (composer.f()) {
                        composer.D(constructor);
                    } else {
                        composer.o();
                    }
                    Updater.c(composer, rowPolicy, setMeasurePolicy);
                    Updater.c(composer, rowLocals, setLocals);
                    // As in kind 0, the inner node's hash goes through
                    // ApprovalsUtils.updateComposable instead of the Updater.a and Updater.b pair.
                    ApprovalsUtils.updateComposable(rowHash, composer, setHash, composer, applyHash);
                    Updater.c(composer, materializedRow, setModifier);
                    // The dot and its spacer, built from SizeKt.s with 8, appear only when checked
                    // is true. Otherwise an M and G pair with another number is still made, and
                    // the description starts the row.
                    if (this.checked) {
                        composer.M(-975994990);
                        // The dot takes 0 for both its mask and its index. Its color comes from
                        // j() of MaterialTheme.a(composer).
                        DotKt.Dot(0, 0, MaterialTheme.a(composer).j(), composer);
                        SpacerKt.a(composer, SizeKt.s(companion, 8));
                        composer.G();
                    } else {
                        composer.M(-975829698);
                        composer.G();
                    }
                    TextStyle descriptionStyle = MaterialTheme.c(composer).e;
                    Modifier descriptionModifier = RowScopeInstance.a.a(companion, 1.0f, true);
                    // The description uses the same RowScopeInstance modifier form as kind 0's
                    // column, and the forward button follows it in the row.
                    androidx.compose.material.TextKt.b(this.description, descriptionModifier, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, descriptionStyle, composer, 0, 3120, 55292);
                    IconsKt.ForwardButton(null, 0L, composer, 0, 3);
                    // The divider, title and badge come after this r() and before the last one, in
                    // that order.
                    composer.r();
                    // The divider's modifier comes from PaddingKt.h, with DimensKt.itemPadding as
                    // the second argument and 1 as the last.
                    DividerKt.a(PaddingKt.h(companion, 0.0f, DimensKt.itemPadding, 1), 0L, 0.0f, 0.0f, composer, 0, 14);
                    Modifier titleModifier = SizeKt.d(companion, 1.0f);
                    TextStyle titleStyle = TypographyExtensionsKt.smallText(MaterialTheme.c(composer));
                    // The title uses SizeKt.d with 1.0f as its modifier and the smallText style,
                    // and passes 48 as its first mask, where the description passed 0.
                    androidx.compose.material.TextKt.b(this.title, titleModifier, 0L, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 48, 3120, 55292);
                    // subtitle goes to the badge as its fifth argument. The badge's modifier is
                    // PaddingKt.j with DimensKt.badgeTopPadding in the second slot and 13 as the
                    // last.
                    BadgeKt.badge(PaddingKt.j(companion, 0.0f, DimensKt.badgeTopPadding, 0.0f, 0.0f, 13), 0L, 0L, false, this.subtitle, composer, 0, 14);
                    composer.r();
                } else {
                    composer.E();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
