/*
 * Renders a promotion's visible code as a padded card. Mode 0 builds the card and supplies as its
 * body a new mode-1 instance that carries the same Code.Visible and the same three click
 * callbacks. Mode 1 fills that body with a column. The column holds an image loaded from the code
 * object and then the code's value as text, or just a spacer. A primary button follows, and its
 * callback depends on the code type. When an action is present, an optional hint comes next, then
 * the action row. Each conditional branch sits between an M call with its own integer key and a G
 * call.
 */
package sk.o2.mojeo2.promotion.ui.promotionitemdetail.composables;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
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
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnit;

import coil3.compose.SingletonAsyncImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.approvals.db.ApprovalsUtils;
import sk.o2.mojeo2.base.composables.ButtonsKt;
import sk.o2.mojeo2.base.theme.ColorsKt;
import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.mojeo2.promotion.PromotionItem;
import sk.o2.mojeo2.promotion.ui.promotionitemdetail.Code;
import sk.o2.text.Texts;

public final class VisibleCodeContent implements Function2 {
    // 0: card wrapper, otherwise: the card's column content
    public final int mode;
    /**
     * The code to show, plus an optional action and its actionState; mode 1 reads code, action and
     * actionState from it.
     */
    public final Code.Visible visible;
    /**
     * Wired to the primary button only when the code is a PromotionItem.Code.Text.
     */
    public final Function0 onTextCodeClick;
    /**
     * Wired to the primary button for every code that is not a PromotionItem.Code.Text, including
     * EAN and QR.
     */
    public final Function0 onCodeClick;
    /**
     * Reaches ActionRow only, so it is never used when the visible code has no action.
     */
    public final Function0 onActionClick;

    /**
     * One constructor serves both modes: the mode-0 instance calls it with mode 1 to build its own
     * card body, passing along every field.
     */
    public VisibleCodeContent(Code.Visible visible, Function0 onTextCodeClick, Function0 onCodeClick, Function0 onActionClick, int mode) {
        this.mode = mode;
        this.visible = visible;
        this.onTextCodeClick = onTextCodeClick;
        this.onCodeClick = onCodeClick;
        this.onActionClick = onActionClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Unit unit = Unit.a;
        Modifier.Companion companion = Modifier.Companion.v;
        switch (mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Nothing is laid out unless p, given bit 0 of changed and whether bits 0 and 1
                // together differ from 2, returns true; otherwise only E is called.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    // The card fills the width and is inset by horizontalPadding and
                    // verticalPadding, with cardElevation; its body is the mode-1 instance wrapped
                    // through ComposableLambdaKt under a fixed key.
                    CardKt.a(PaddingKt.g(SizeKt.u(SizeKt.d(companion, 1.0F)), DimensKt.horizontalPadding, DimensKt.verticalPadding), null, 0L, 0L, null,
                            DimensKt.cardElevation, ComposableLambdaKt.b(-132926028, new VisibleCodeContent(this.visible, onTextCodeClick, onCodeClick, onActionClick, 1), composer),
                            composer, 1572864, 30);
                } else {
                    composer.E();
                }
                return unit;
            default:
                Composer composer2 = (Composer) composerArg;
                int changed2 = (Integer) changedArg;
                if (composer2.p(changed2 & 1, (changed2 & 3) != 2)) {
                    Modifier modifier = SizeKt.u(SizeKt.d(companion, 1.0F));
                    float horizontalPadding = DimensKt.horizontalPadding;
                    // horizontalPadding is given for both side values and verticalPadding for the
                    // last value, with 0 between them.
                    Modifier paddedModifier = PaddingKt.j(modifier, horizontalPadding, 0.0F, horizontalPadding, DimensKt.verticalPadding, 2);
                    ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.c, Alignment.Companion.n, composer2, 48);
                    // The composer's long key is folded into an int by Long.hashCode, because it
                    // is later handed to Updater.a as an int.
                    int compositeKeyHash = Long.hashCode(composer2.l());
                    PersistentCompositionLocalMap localMap = composer2.n();
                    Modifier materializedModifier = ComposedModifierKt.d(composer2, paddedModifier);
                    ComposeUiNode.b.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // When j() returns null, ComposablesKt.a() runs and the throw follows, so the
                    // node below is never emitted.
                    if (composer2.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    // Emit the column layout node
                    composer2.C();
                    if (composer2.f()) {
                        composer2.D(nodeFactory);
                    } else {
                        composer2.o();
                    }
                    // The new node gets the column policy, the composition locals, the key hash
                    // and the materialized modifier before any child is added.
                    Updater.c(composer2, policy, ComposeUiNode.Companion.f);
                    Updater.c(composer2, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer2, compositeKeyHash, ComposeUiNode.Companion.g);
                    Updater.b(composer2, ComposeUiNode.Companion.h);
                    Updater.c(composer2, materializedModifier, ComposeUiNode.Companion.d);
                    // The same 40 is used as the spacing above the image and as the gap that
                    // replaces the value text when the value is hidden.
                    float spacerHeight = 40;
                    Modifier imageModifier = SizeKt.f(ApprovalsUtils.spacerThenFillMaxWidth(companion, spacerHeight, composer2, companion, 1.0F), 140);
                    Code.Visible visible = this.visible;
                    PromotionItem.Code code = visible.code;
                    PromotionItem.Action action = visible.action;
                    // The code object itself is the image model, so each code subtype must be
                    // something the Coil singleton loader can resolve; no content description is
                    // given.
                    SingletonAsyncImageKt.a(code, null, imageModifier, ContentScale.Companion.b, 0.0F, composer2, 1573296, 1976);
                    // For example, an EAN code shows its value, a QR code with showValue true
                    // shows it, and a QR code with showValue false or a Text code gets only the 40
                    // spacer.
                    if (!(code instanceof PromotionItem.Code.EAN)
                            && (!(code instanceof PromotionItem.Code.QR) || !((PromotionItem.Code.QR) code).showValue)) {
                        composer2.M(894956800);
                        SpacerKt.a(composer2, SizeKt.f(companion, spacerHeight));
                        composer2.G();
                    } else {
                        composer2.M(894473045);
                        float spacing = DimensKt.smallSpacing;
                        SpacerKt.a(composer2, SizeKt.f(companion, spacing));
                        Modifier textModifier = SizeKt.v(companion, null, 3);
                        // getValue() is called on any code that reaches this branch, which is only
                        // an EAN or a QR with showValue set.
                        String value = code.getValue();
                        TextStyle valueStyle = MaterialTheme.c(composer2).d;
                        TextKt.b(value, textModifier, 0L, 0L, FontWeight.E, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0,
                                null, valueStyle, composer2, 196656, 0, 64988);
                        // The same smallSpacing that precedes the value text is repeated after it,
                        // so the text sits evenly between the image and the button.
                        ApprovalsUtils.verticalSpacer(companion, spacing, composer2);
                    }
                    // Exactly one primary button is added: a Text code gets one label and
                    // onTextCodeClick, and every other code gets a different label and
                    // onCodeClick.
                    if (code instanceof PromotionItem.Code.Text) {
                        composer2.M(895093262);
                        ButtonsKt.PrimaryButton(SizeKt.u(SizeKt.d(companion, 1.0F)), Texts.get(2131888560), false, onTextCodeClick, composer2, 6, 12);
                        composer2.G();
                    } else {
                        composer2.M(895469881);
                        ButtonsKt.PrimaryButton(SizeKt.u(SizeKt.d(companion, 1.0F)), Texts.get(2131888570), false, onCodeClick, composer2, 6, 12);
                        composer2.G();
                    }
                    // With a null action, nothing follows the button except an empty M/G pair.
                    if (action != null) {
                        composer2.M(895894829);
                        // Only these four redirect kinds get the extra hint text; every other
                        // action goes straight to the medium spacer and the action row.
                        if ((action instanceof PromotionItem.Action.Redirect.HwDiscountDynamic) || (action instanceof PromotionItem.Action.Redirect.HwDiscountAbs) || (action instanceof PromotionItem.Action.Redirect.HwDiscountPercentage) || (action instanceof PromotionItem.Action.Redirect.HwCoupon)) {
                            composer2.M(896127112);
                            SpacerKt.a(composer2, SizeKt.f(companion, DimensKt.mediumSpacing));
                            Modifier hintModifier = SizeKt.v(companion, null, 3);
                            TextStyle hintStyle = MaterialTheme.c(composer2).j;
                            // The hint colour starts from the value read through ContentColorKt
                            // and is passed through dimmedColor.
                            long hintColor = ColorsKt.dimmedColor(((Color) composer2.k(ContentColorKt.a)).a, composer2);
                            TextAlign align = new TextAlign(3);
                            long unspecified = TextUnit.c;
                            // The layout callback is set only when the slot still holds
                            // Composer.Companion.a; it is then stored through q, so later passes
                            // reuse the same lambda instance.
                            Object remembered = composer2.x();
                            if (remembered == Composer.Companion.a) {
                                remembered = CodeRowKt$VisibleCodeRow$lambda$0$0$0$$inlined$LocalizedText_fLXpl1I$1.v;
                                composer2.q(remembered);
                            }
                            Function1 textLayoutCallback = (Function1) remembered;
                            TextKt.b(Texts.get(2131888558), hintModifier, hintColor, unspecified, null, unspecified, null, align, unspecified, 1, true,
                                    Integer.MAX_VALUE, 0, textLayoutCallback, hintStyle, composer2, 48, 0, 16384);
                            composer2.G();
                        } else {
                            composer2.M(896646052);
                            composer2.G();
                        }
                        SpacerKt.a(composer2, SizeKt.f(companion, DimensKt.mediumSpacing));
                        // ActionRow receives the action together with visible.actionState and
                        // onActionClick.
                        CodeRowKt.ActionRow(action, visible.actionState, onActionClick, composer2, 0);
                        composer2.G();
                    } else {
                        composer2.M(896931748);
                        composer2.G();
                    }
                    composer2.r();
                } else {
                    composer2.E();
                }
                return unit;
        }
    }
}
