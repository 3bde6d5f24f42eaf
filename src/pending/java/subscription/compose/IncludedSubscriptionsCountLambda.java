/*
 * Compose callback that renders an included-subscriptions count block from an
 * IncludedSubscriptionsCountItem, with kind choosing what is drawn. Kind 0 builds a row holding a
 * column of two texts, then a card whose content is a second instance of this class with kind 1
 * and the same item. Any other kind builds a row with one text formatted from the item's active
 * and maximum counts. invoke casts its arguments to a Composer and an Integer and calls j.
 */
package subscription.compose;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.CardKt;
import androidx.compose.material.ContentColorKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.approvals.db.ApprovalsUtils;
import sk.o2.mojeo2.base.theme.ColorExtensionsKt;
import sk.o2.mojeo2.base.theme.ColorsKt;
import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.mojeo2.subscription.ui.list.IncludedSubscriptionsCountItem;
import sk.o2.text.Texts;

public final class IncludedSubscriptionsCountLambda implements Function2 {
    /**
     * kind 0 draws the outer row with its card, and any other value draws only the count text.
     */
    public final int kind;
    /**
     * The default branch reads the two counts from item, and the kind-0 branch passes item on to
     * the nested kind-1 lambda.
     */
    public final IncludedSubscriptionsCountItem item;

    public IncludedSubscriptionsCountLambda(IncludedSubscriptionsCountItem includedSubscriptionsCountItem, int kind) {
        this.kind = kind;
        this.item = includedSubscriptionsCountItem;
    }

    /**
     * Both branches begin with the same test on i2 and emit content only when composer.p returns
     * true; otherwise only composer.E() is called, and Unit is returned either way.
     */
    public final Object j(Composer composer, int i2) {
        BiasAlignment.Vertical vertical = Alignment.Companion.j;
        Modifier.Companion companion = Modifier.Companion.v;
        Object obj;
        switch (this.kind) {
            case 0: {
                // composer.p receives i2 & 1 and whether the low two bits of i2 differ from 2: for
                // i2 = 2 these are 0 and false, for i2 = 3 they are 1 and true.
                if (composer.p(i2 & 1, (i2 & 3) != 2)) {
                    Modifier text = PaddingKt.g(SizeKt.u(SizeKt.d(companion, 1.0f)), DimensKt.c, DimensKt.d);
                    // The semantics function comes from composer.x(), and a new a_2(22) is built
                    // and handed to composer.q only when that call returns Composer.Companion.a.
                    obj = composer.x();
                    if (obj == Composer.Companion.a) {
                        obj = new kotlin.sequences.a_2(22);
                        composer.q(obj);
                    }
                    Modifier semantics = SemanticsModifierKt.semantics(text, true, (Function1) obj);
                    RowMeasurePolicy a = RowKt.a(Arrangement.g, vertical, composer, 6);
                    int hashCode = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap persistentCompositionLocalMap = composer.n();
                    Modifier modifier = ComposedModifierKt.d(composer, semantics);
                    ComposeUiNode.b.getClass();
                    Function0 function0 = ComposeUiNode.Companion.b;
                    // If composer.j() is null, ComposablesKt.a() runs and, if it returns, throw
                    // null raises NullPointerException, so nothing below runs in that case.
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    // composer.f() decides whether the factory function0 goes to composer.D or
                    // composer.o() is called instead; the column and the kind-1 row repeat the
                    // same choice.
                    if (composer.f()) {
                        composer.D(function0);
                    } else {
                        composer.o();
                    }
                    // The update functions and hashInit are kept in locals so the column applies
                    // the same ones in the same order: policy, local map, hash, init, then
                    // modifier.
                    Function2 policyUpdate = ComposeUiNode.Companion.f;
                    Updater.c(composer, a, policyUpdate);
                    Function2 mapUpdate = ComposeUiNode.Companion.e;
                    Updater.c(composer, persistentCompositionLocalMap, mapUpdate);
                    Integer valueOf = hashCode;
                    Function2 hashUpdate = ComposeUiNode.Companion.g;
                    Updater.a(composer, valueOf, hashUpdate);
                    Function1 hashInit = ComposeUiNode.Companion.h;
                    Updater.b(composer, hashInit);
                    Function2 modifierUpdate = ComposeUiNode.Companion.d;
                    Updater.c(composer, modifier, modifierUpdate);

                    Modifier columnModifier = SizeKt.v(companion, null, 3);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    int columnHash = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap columnMap = composer.n();
                    Modifier columnNodeModifier = ComposedModifierKt.d(composer, columnModifier);
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    if (composer.f()) {
                        composer.D(function0);
                    } else {
                        composer.o();
                    }
                    Updater.c(composer, columnPolicy, policyUpdate);
                    Updater.c(composer, columnMap, mapUpdate);
                    // ApprovalsUtils.updateComposable takes the place of the row's Updater.a and
                    // Updater.b pair, receiving columnHash, hashUpdate and hashInit.
                    ApprovalsUtils.updateComposable(columnHash, composer, hashUpdate, composer, hashInit);
                    Updater.c(composer, columnNodeModifier, modifierUpdate);

                    Modifier v = SizeKt.v(companion, null, 3);
                    String text2 = Texts.getText(2131888904);
                    TextStyle textStyle = MaterialTheme.c(composer).i;
                    Modifier modifier2 = v;
                    // The heading's colour comes from resolveContentColor applied to the current
                    // ContentColorKt.a value, while the second text passes 0L for colour and uses
                    // a different MaterialTheme.c style field.
                    TextKt.b(text2, modifier2, ColorsKt.resolveContentColor(((Color) composer.k(ContentColorKt.a)).a, composer), 0L, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65528);

                    Modifier modifier2x = SizeKt.v(companion, null, 3);
                    TextKt.b(Texts.getText(2131888905), modifier2x, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            MaterialTheme.c(composer).g, composer, 48, 0, 65532);
                    // Kind 0 makes two C() calls and two r() calls; this first r() follows the
                    // column's two texts, and the card is emitted before the second.
                    composer.r();
                    // The card's content is a new IncludedSubscriptionsCountLambda with kind 1 and
                    // the same item, so the count text drawn by the default branch appears inside
                    // the card.
                    CardKt.a(SizeKt.v(companion, Alignment.Companion.f, 2), MaterialTheme.b(composer).a,
                            ColorExtensionsKt.surfaceColor(MaterialTheme.a(composer)),
                            ColorExtensionsKt.disabledColor(MaterialTheme.a(composer)), null, 0,
                            ComposableLambdaKt.b(-807703398, new IncludedSubscriptionsCountLambda(item, 1), composer), composer, 1794054, 0);
                    composer.r();
                } else {
                    composer.E();
                }
                return Unit.INSTANCE;
            }
            default: {
                // This is the same i2 test as kind 0, so both kinds emit content for the same flag
                // values.
                if (composer.p(1 & i2, (i2 & 3) != 2)) {
                    Modifier rowModifier = SizeKt.v(companion, null, 3);
                    // This row uses Arrangement.a with the shared vertical alignment and applies
                    // its update functions inline, with one C() and one r() around its single
                    // text.
                    RowMeasurePolicy policy = RowKt.a(Arrangement.a, vertical, composer, 0);
                    int hashCode = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap persistentCompositionLocalMap = composer.n();
                    Modifier modifier = ComposedModifierKt.d(composer, rowModifier);
                    ComposeUiNode.b.getClass();
                    Function0 function0 = ComposeUiNode.Companion.b;
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    if (composer.f()) {
                        composer.D(function0);
                    } else {
                        composer.o();
                    }
                    Updater.c(composer, policy, ComposeUiNode.Companion.f);
                    Updater.c(composer, persistentCompositionLocalMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, modifier, ComposeUiNode.Companion.d);

                    Modifier text = PaddingKt.f(SizeKt.v(companion, null, 3), DimensKt.e);

                    TextStyle textStyle = MaterialTheme.c(composer).g;

                    // Both counts go through String.valueOf before formatting, so with
                    // activeIncludedSubscriptions 2 and maxIncludedSubscriptionsCount 5 the two
                    // arguments are "2" and "5".
                    String text2x = Texts.formatTwoArgs(2131888903, String.valueOf(this.item.activeIncludedSubscriptions),
                            String.valueOf(this.item.maxIncludedSubscriptionsCount));
                    TextKt.b(text2x, text, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65532);

                    composer.r();
                } else {
                    composer.E();
                }
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument is unboxed from Integer, so a null there fails with
        // NullPointerException.
        return this.j((Composer) p1, (Integer) p2);
    }
}
