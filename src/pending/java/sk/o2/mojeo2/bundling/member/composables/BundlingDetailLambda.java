/*
 * Builds the content of one detail row as composable UI, choosing between two layouts by the
 * variant number fixed at construction. Variant 0 shows a shared-data item: a title beside a
 * toggle switch, then a status badge and a subtitle. The switch can be locked by state kept in the
 * composer and driven by an effect object that holds the item and both state holders. Any other
 * variant shows an unpaid invoice: a label and price beside an image, then an optional pay button,
 * a caption and an optional paid badge. Every layout node opened with C() is closed by a matching
 * r() in reverse order.
 */
package sk.o2.mojeo2.bundling.member.composables;

import androidx.compose.foundation.ImageKt;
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
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.approvals.db.ApprovalsUtils;
import sk.o2.compose.composables.TextResourceKt;
import sk.o2.formatter.DateFormatterKt;
import sk.o2.formatter.Price;
import sk.o2.mojeo2.base.composables.BadgeKt;
import sk.o2.mojeo2.base.composables.ButtonsKt;
import sk.o2.mojeo2.base.composables.SwitchKt;
import sk.o2.mojeo2.base.theme.ColorsKt;
import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.mojeo2.base.theme.TypographyExtensionsKt;
import sk.o2.mojeo2.bundling.member.Item;
import sk.o2.text.Texts;

public final class BundlingDetailLambda implements Function2 {
    /**
     * 0 selects the shared-data layout and every other value selects the invoice layout; item and
     * onAction must match that choice, or the casts in invoke throw ClassCastException.
     */
    public final int variant;
    public final Item item;
    /**
     * Held as the raw Function type so one field can serve both variants: a Function1 receiving
     * the switch change in variant 0, and a Function0 pay callback otherwise.
     */
    public final Function onAction;

    /**
     * The int comes last here, after the item and the callback, although variant is stored first.
     */
    public BundlingDetailLambda(Item item, Function function, int i) {
        this.variant = i;
        this.item = item;
        this.onAction = function;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = Unit.a;
        BiasAlignment.Vertical verticalAlignment = Alignment.Companion.k;
        BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.m;
        Modifier.Companion companion = Modifier.Companion.v;
        Function function = this.onAction;
        Item item = this.item;
        switch (variant) {
            case 0: {
                Item.SharedDataManagement management = (Item.SharedDataManagement) item;
                Function1 onCheckedChange = (Function1) function;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The second argument is false only when changed & 3 equals 2. For example,
                // changed = 2 gives (2 & 3) != 2 false and changed & 1 = 0, while changed = 0 or 1
                // gives true. When p returns false, the else branch calls E() and nothing below is
                // emitted.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    Modifier fillWidth = SizeKt.d(companion, 1.0F);
                    float itemSpacing = DimensKt.itemSpacing;
                    Modifier padded = PaddingKt.g(fillWidth, DimensKt.screenPadding, itemSpacing);
                    // The semantics lambda is built only when the value read back equals the
                    // sentinel held in empty, and is then handed to q. Otherwise the stored object
                    // is used, so no new ItemSemanticsLambda(2) is made on that pass.
                    Object semantics = composer.x();
                    Object empty = Composer.Companion.a;
                    if (semantics == empty) {
                        semantics = new ItemSemanticsLambda(2);
                        composer.q(semantics);
                    }
                    Modifier semanticsModifier = SemanticsModifierKt.b(padded, true, (Function1) semantics);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, horizontalAlignment, composer, 0);
                    int hashCode = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap map = composer.n();
                    Modifier columnModifier = ComposedModifierKt.d(composer, semanticsModifier);
                    ComposeUiNode.b.getClass();
                    Function0 constructor = ComposeUiNode.Companion.b;
                    // If j() returns null, this branch ends in throw null, which raises a
                    // NullPointerException, so none of the layout below is emitted.
                    if (composer.j() == null) {
                        androidx.compose.runtime.ComposablesKt.a();
                        throw null;
                    }
                    // D is called with the node constructor only when f() is true, and o() is
                    // called otherwise. The same C, f, then D-or-o sequence opens every layout
                    // node in this file.
                    composer.C();
                    if (composer.f()) {
                        composer.D(constructor);
                    } else {
                        composer.o();
                    }
                    // These four setters are fetched once and reused when the nested row below is
                    // opened with the same sequence.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    Updater.c(composer, columnPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.e;
                    Updater.c(composer, map, setLocalMap);
                    Integer hash = hashCode;
                    Function2 setHash = ComposeUiNode.Companion.g;
                    Updater.a(composer, hash, setHash);
                    Function1 reuse = ComposeUiNode.Companion.h;
                    Updater.b(composer, reuse);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c(composer, columnModifier, setModifier);
                    // Both state holders go through the same sentinel check. The status holder
                    // starts at null and the lock holder at FALSE, and a new holder is created
                    // only when nothing is stored yet.
                    Object badgeState = composer.x();
                    if (badgeState == empty) {
                        badgeState = SnapshotStateKt.g(null);
                        composer.q(badgeState);
                    }
                    MutableState statusState = (MutableState) badgeState;
                    Object lockState = composer.x();
                    if (lockState == empty) {
                        lockState = SnapshotStateKt.g(Boolean.FALSE);
                        composer.q(lockState);
                    }
                    MutableState lockedState = (MutableState) lockState;
                    Item.SharedDataManagement.ChangeStatus changeStatus = management.changeStatus;
                    Boolean checked = management.checked;
                    // The effect object is rebuilt when L(management) returns true or when no
                    // value is stored yet. It therefore captures the current management item
                    // together with both state holders.
                    boolean managementChanged = composer.L(management);
                    Object effect = composer.x();
                    if (managementChanged || effect == empty) {
                        effect = new ComposablesKt$rememberBadgeAndLock$1$1(management, statusState, lockedState, null);
                        composer.q(effect);
                    }
                    // changeStatus and checked are passed ahead of the effect object. Both states
                    // are read right after, so while they still hold their initial values,
                    // badgeStatus is null and isLocked is false.
                    EffectsKt.f(changeStatus, checked, (Function2) effect, composer);
                    SharedDataBadgeStatus badgeStatus = (SharedDataBadgeStatus) statusState.getValue();
                    Boolean lockedValue = (Boolean) lockedState.getValue();
                    boolean isLocked = lockedValue;
                    Modifier rowFillWidth = SizeKt.d(companion, 1.0F);
                    // Opens the row as a second node inside the column. It is closed by the first
                    // r() below, before the badge is added.
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, verticalAlignment, composer, 48);
                    int rowHashCode = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap rowMap = composer.n();
                    Modifier rowModifier = ComposedModifierKt.d(composer, rowFillWidth);
                    if (composer.j() == null) {
                        androidx.compose.runtime.ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    if (composer.f()) {
                        composer.D(constructor);
                    } else {
                        composer.o();
                    }
                    Updater.c(composer, rowPolicy, setMeasurePolicy);
                    Updater.c(composer, rowMap, setLocalMap);
                    ApprovalsUtils.updateComposable(rowHashCode, composer, setHash, composer, reuse);
                    Updater.c(composer, rowModifier, setModifier);
                    Modifier weighted = RowScopeInstance.a.a(companion, 1.0F, true);
                    // The title is placed in the row with the modifier built from 1.0F and true,
                    // before a fixed spacer and the switch.
                    TextKt.b(management.title, weighted, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyExtensionsKt.titleSmall(MaterialTheme.c(composer)), composer, 0, 0, 65532);
                    SpacerKt.a(composer, SizeKt.s(companion, itemSpacing));
                    // The switch is enabled only when canToggle is true and the lock state is
                    // false. For example, canToggle true with isLocked true disables it, while it
                    // still shows management.checked. onCheckedChange is passed through as given.
                    SwitchKt.AppSwitch(management.checked, management.canToggle && !isLocked, onCheckedChange, composer, 0, 0);
                    // Closes the row, so the spacer, badge and subtitle that follow go into the
                    // outer column.
                    composer.r();
                    SpacerKt.a(composer, SizeKt.f(companion, DimensKt.smallSpacing));
                    // Receives the status read from statusState, which stays null until that
                    // holder is given another value.
                    ComposablesKt.showSharedDataBadge(badgeStatus, composer, 0);
                    Modifier subtitleModifier = ApprovalsUtils.spacerThenFillMaxWidth(companion, itemSpacing, composer, companion, 1.0F);
                    String subtitle = management.subtitle;
                    TextStyle style = TypographyExtensionsKt.bodySmall(MaterialTheme.c(composer));
                    // The subtitle color is derived through secondaryTextColor from the content
                    // color currently provided by the composer.
                    TextKt.b(subtitle, subtitleModifier, ColorsKt.secondaryTextColor(((Color) composer.k(ContentColorKt.a)).a, composer), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528);
                    // Closes the column opened at the start of this variant, which balances the
                    // two C() calls with two r() calls.
                    composer.r();
                } else {
                    composer.E();
                }
                return unit;
            }
            default: {
                // Reached for every variant other than 0; item must be an UnpaidInvoice and the
                // callback a Function0.
                Item.UnpaidInvoice invoice = (Item.UnpaidInvoice) item;
                Function0 onPay = (Function0) function;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.p(1 & changed, (changed & 3) != 2)) {
                    Modifier padded = PaddingKt.f(SizeKt.d(companion, 1.0F), DimensKt.screenPadding);
                    Arrangement.Vertical top = Arrangement.c;
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(top, horizontalAlignment, composer, 0);
                    int hashCode = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap map = composer.n();
                    Modifier columnModifier = ComposedModifierKt.d(composer, padded);
                    ComposeUiNode.b.getClass();
                    Function0 constructor = ComposeUiNode.Companion.b;
                    if (composer.j() == null) {
                        androidx.compose.runtime.ComposablesKt.a();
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
                    Function2 setLocalMap = ComposeUiNode.Companion.e;
                    Updater.c(composer, map, setLocalMap);
                    Integer hash = hashCode;
                    Function2 setHash = ComposeUiNode.Companion.g;
                    Updater.a(composer, hash, setHash);
                    Function1 reuse = ComposeUiNode.Companion.h;
                    Updater.b(composer, reuse);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c(composer, columnModifier, setModifier);
                    Modifier rowFillWidth = SizeKt.d(companion, 1.0F);
                    // This row holds three children in order: an inner column with label and
                    // price, a fixed spacer, and an image.
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.g, verticalAlignment, composer, 54);
                    int rowHashCode = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap rowMap = composer.n();
                    Modifier rowModifier = ComposedModifierKt.d(composer, rowFillWidth);
                    if (composer.j() == null) {
                        androidx.compose.runtime.ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    if (composer.f()) {
                        composer.D(constructor);
                    } else {
                        composer.o();
                    }
                    Updater.c(composer, rowPolicy, setMeasurePolicy);
                    Updater.c(composer, rowMap, setLocalMap);
                    ApprovalsUtils.updateComposable(rowHashCode, composer, setHash, composer, reuse);
                    Updater.c(composer, rowModifier, setModifier);
                    // Third node of this variant, nested inside the row; it is closed first, by
                    // the r() after the price.
                    ColumnMeasurePolicy innerPolicy = ColumnKt.a(top, horizontalAlignment, composer, 0);
                    int innerHashCode = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap innerMap = composer.n();
                    Modifier innerModifier = ComposedModifierKt.d(composer, companion);
                    if (composer.j() == null) {
                        androidx.compose.runtime.ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    if (composer.f()) {
                        composer.D(constructor);
                    } else {
                        composer.o();
                    }
                    Updater.c(composer, innerPolicy, setMeasurePolicy);
                    Updater.c(composer, innerMap, setLocalMap);
                    ApprovalsUtils.updateComposable(innerHashCode, composer, setHash, composer, reuse);
                    Updater.c(composer, innerModifier, setModifier);
                    // The label comes from a fixed text resource and is drawn in the secondary
                    // text color in caption style.
                    String text = Texts.getText(2131886467);
                    TextStyle labelStyle = TypographyExtensionsKt.caption(MaterialTheme.c(composer));
                    TextKt.b(text, null, ColorsKt.secondaryTextColor(((Color) composer.k(ContentColorKt.a)).a, composer), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
                    // isPaid and isFinal are read once here and decide the image, the button, the
                    // caption and the badge below.
                    Price price = invoice.price;
                    boolean isPaid = invoice.isPaid;
                    boolean isFinal = invoice.isFinal;
                    // The amount is shown as whatever Price.toString() returns.
                    TextKt.b(price.toString(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.c(composer).b, composer, 0, 0, 65534);
                    // Closes the inner column, so the spacer and image go into the row.
                    composer.r();
                    float itemSpacing = DimensKt.itemSpacing;
                    SpacerKt.a(composer, SizeKt.s(companion, itemSpacing));
                    // The drawable resource id is chosen by isFinal, with one id for final
                    // invoices and another for all others.
                    ImageKt.a(PainterResources_androidKt.a(isFinal ? 2131165583 : 2131165465, composer, 0), null, null, null, null, 0.0F, null, composer, 56, 124);
                    // Closes the row. The pay button, caption and badge below go into the outer
                    // column.
                    composer.r();
                    // Every outcome of the isPaid and isFinal checks calls M with its own integer
                    // key and then G, including the empty else branches. Each path therefore makes
                    // matching M and G pairs.
                    if (!isPaid) {
                        composer.M(-1786254423);
                        SpacerKt.a(composer, SizeKt.f(companion, itemSpacing));
                        // If the invoice is unpaid and final, a full-width primary button is
                        // shown; if it is unpaid and not final, a secondary button is shown. Both
                        // use the same text resource and call onPay.
                        if (isFinal) {
                            composer.M(-1786181356);
                            ButtonsKt.PrimaryButton(SizeKt.d(companion, 1.0F), Texts.getText(2131886479), false, onPay, composer, 6, 12);
                            composer.G();
                        } else {
                            composer.M(-1785888716);
                            ButtonsKt.SecondaryButton(SizeKt.d(companion, 1.0F), Texts.getText(2131886479), false, false, null, onPay, composer, 6, 28);
                            composer.G();
                        }
                        // Closes the group opened for the unpaid case, after the inner group for
                        // the button kind has been closed.
                        composer.G();
                    } else {
                        composer.M(-1785597099);
                        composer.G();
                    }
                    SpacerKt.a(composer, SizeKt.f(companion, itemSpacing));
                    // A final invoice gets a fixed caption. Otherwise a resource string is
                    // formatted with invoice.dueDate, which is passed through formatDateWithFlags
                    // with flags 7.
                    TextKt.b(isFinal ? Texts.getText(2131886466)
                            : TextResourceKt.formatResource(2131886465, DateFormatterKt.formatDateWithFlags(7, invoice.dueDate)), null, 0L, 0L, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null,
                            TypographyExtensionsKt.caption(MaterialTheme.c(composer)), composer, 0, 0, 65534);
                    // A paid invoice shows a spacer and an InfoBadge and no button; an unpaid one
                    // shows the button and no badge.
                    if (isPaid) {
                        composer.M(-1785039223);
                        SpacerKt.a(composer, SizeKt.f(companion, itemSpacing));
                        BadgeKt.InfoBadge(SizeKt.d(companion, 1.0F), true, Texts.getText(2131886464), 0, composer, 54, 8);
                        composer.G();
                    } else {
                        composer.M(-1784750923);
                        composer.G();
                    }
                    // Closes the outer column, the last of the three nodes opened in this variant.
                    composer.r();
                } else {
                    // Reached when the changed-flag check above returns false; nothing is emitted
                    // for the invoice.
                    composer.E();
                }
                return unit;
            }
        }
    }
}
