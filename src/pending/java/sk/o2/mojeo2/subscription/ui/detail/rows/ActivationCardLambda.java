/*
 * Holds an activation item and its click callbacks, and picks one of three bodies by kind when
 * invoked with a composer and change flags. Kind 0 emits a full-width padded column: a title, an
 * HTML description, a badge only when the item has a code, a primary button, an optional secondary
 * button, and a Netflix row only for Netflix items. Kind 1 forwards every stored value to
 * ActivationRow and any other kind forwards them to ActivationCard, both with fixed flags. The
 * badge callback is an ActivationItemCallback of kind 1, so tapping it hands item.code to
 * onBadgeClick.
 */
package sk.o2.mojeo2.subscription.ui.detail.rows;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.ContentColorKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.approvals.db.ApprovalsUtils;
import sk.o2.compose.composables.htmltext.HtmlTextKt;
import sk.o2.mojeo2.base.composables.BadgeKt;
import sk.o2.mojeo2.base.composables.ButtonsKt;
import sk.o2.mojeo2.base.theme.ColorsKt;
import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.mojeo2.subscription.SubscriptionSubClass;
import sk.o2.mojeo2.subscription.ui.detail.ActivationItem;
import sk.o2.text.Texts;

public final class ActivationCardLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 builds the inline column, 1 forwards to ActivationRow, and
     * any other value forwards to ActivationCard.
     */
    public final int kind;
    public final ActivationItem item;
    public final Function1 onBadgeClick;
    public final Function0 onFirstClick;
    public final Function0 onNetflixClick;
    public final Function0 onSecondClick;

    /**
     * Lets the caller choose kind, so the same class can wrap ActivationRow or ActivationCard as
     * well as the inline column.
     */
    public ActivationCardLambda(ActivationItem item, Function0 onFirstClick, Function0 onSecondClick, Function0 onNetflixClick,
            Function1 onBadgeClick, int changed, int kind) {
        this.kind = kind;
        this.item = item;
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
        this.onNetflixClick = onNetflixClick;
        this.onBadgeClick = onBadgeClick;
    }

    /**
     * Always selects the kind 0 body. Its argument order differs from the other constructor:
     * onBadgeClick comes second here rather than last.
     */
    public ActivationCardLambda(ActivationItem item, Function1 onBadgeClick, Function0 onFirstClick, Function0 onSecondClick,
            Function0 onNetflixClick) {
        this.kind = 0;
        this.item = item;
        this.onBadgeClick = onBadgeClick;
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
        this.onNetflixClick = onNetflixClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.a;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // The body runs only when composer.p accepts bit 0 of changed and the test
                    // that the low two bits differ from 2. For example, changed 2 gives 0 and
                    // false, while changed 3 gives 1 and true. When p declines, the else branch
                    // calls E instead of building the column.
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        Modifier.Companion companion = Modifier.Companion.v;
                        Modifier modifier = SizeKt.u(SizeKt.d(companion, 1.0F));
                        float horizontalPadding = DimensKt.horizontalPadding;
                        float verticalPadding = DimensKt.verticalPadding;
                        Modifier paddedModifier = PaddingKt.g(modifier, horizontalPadding, verticalPadding);
                        ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.c, Alignment.Companion.n, composer, 48);
                        int compositeKeyHash = Long.hashCode(composer.l());
                        PersistentCompositionLocalMap localMap = composer.n();
                        Modifier materializedModifier = ComposedModifierKt.d(composer, paddedModifier);
                        ComposeUiNode.b.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.b;
                        // A null j() stops the method here: ComposablesKt.a() is called, then
                        // throw null raises a NullPointerException before C() is reached.
                        if (composer.j() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        composer.C();
                        // f() chooses between D with nodeFactory and o. On either path, the
                        // Updater calls that follow then set the column's policy, local map, key
                        // hash and materialized modifier, in that order, before any child.
                        if (composer.f()) {
                            composer.D(nodeFactory);
                        } else {
                            composer.o();
                        }
                        Updater.c(composer, policy, ComposeUiNode.Companion.f);
                        Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                        Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
                        Updater.b(composer, ComposeUiNode.Companion.h);
                        Updater.c(composer, materializedModifier, ComposeUiNode.Companion.d);
                        TextStyle titleStyle = MaterialTheme.c(composer).b;
                        long unspecifiedColor = Color.i;
                        long unspecifiedSize = TextUnit.c;
                        // The text-layout callback is read back with x. Only when that value
                        // equals the Composer.Companion.a marker is the shared inlined lambda
                        // stored with q; otherwise the value read back is used as is.
                        Object remembered = composer.x();
                        Object empty = Composer.Companion.a;
                        if (remembered == empty) {
                            remembered = ActivationRowKt$ActivationCard$lambda$0$0$$inlined$LocalizedText_fLXpl1I$1.v;
                            composer.q(remembered);
                        }
                        Function1 onTextLayout = (Function1) remembered;
                        TextKt.b(Texts.get(2131888834), companion, unspecifiedColor, unspecifiedSize, null, unspecifiedSize, null, null,
                                unspecifiedSize, 1, true, Integer.MAX_VALUE, 0, onTextLayout, titleStyle, composer, 0, 0, 16384);
                        float itemSpacing = DimensKt.itemSpacing;
                        SpacerKt.a(composer, SizeKt.f(companion, itemSpacing));
                        Modifier descriptionModifier = SizeKt.u(SizeKt.d(companion, 1.0F));
                        String description = Texts.get(2131888833);
                        TextStyle bodyStyle = MaterialTheme.c(composer).j;
                        // The description is rendered as HTML, not plain text like the title. Its
                        // color is the current content color passed through ColorsKt.subtleColor.
                        HtmlTextKt.HtmlText(description, descriptionModifier,
                                ColorsKt.subtleColor(((Color) composer.k(ContentColorKt.a)).a, composer), bodyStyle,
                                false, 3, 0, 0, null, null, null, composer, 48, 0, 2000);
                        SpacerKt.a(composer, SizeKt.f(companion, verticalPadding));
                        ActivationItem item = this.item;
                        String code = item.code;
                        boolean activated = item.activated;
                        // The badge block appears only when item.code is non-null. Each branch
                        // opens a group with its own M key and closes it with G, so the empty
                        // branch keeps the same M-then-G call pattern as the filled one.
                        if (code != null) {
                            composer.M(320534556);
                            Modifier badgeModifier = SizeKt.d(companion, 1.0F);
                            Function1 onBadgeClick = this.onBadgeClick;
                            // Uses | rather than ||, so both L and z run on every pass. The click
                            // callback is rebuilt when either check reports true, or when the
                            // value read back is the marker.
                            boolean inputsChanged = composer.L(onBadgeClick) | composer.z(item);
                            Object onClick = composer.x();
                            if (inputsChanged || onClick == empty) {
                                // Kind 1 of ActivationItemCallback hands item.code to
                                // onBadgeClick, not item.detail.text.
                                onClick = new ActivationItemCallback(onBadgeClick, item, 1);
                                composer.q(onClick);
                            }
                            BadgeKt.Badge(badgeModifier, 0L, 0L, null, (Function0) onClick,
                                    ComposableLambdaKt.b(-1511887256, new ActivationBadgeContentLambda(item, 0), composer), composer,
                                    196614, 14);
                            ApprovalsUtils.verticalSpacer(companion, itemSpacing, composer);
                            composer.G();
                        } else {
                            composer.M(321567631);
                            composer.G();
                        }
                        // The primary button is emitted whatever the other flags are. It receives
                        // the negation of item.activated as its third argument and onFirstClick as
                        // its action.
                        ButtonsKt.PrimaryButton(SizeKt.u(SizeKt.d(companion, 1.0F)), Texts.get(2131888826), !activated, false, null,
                                onFirstClick, composer, 6, 24);
                        // The secondary button and the spacer before it appear only when
                        // secondaryActionVisible is true.
                        if (item.secondaryActionVisible) {
                            composer.M(321981512);
                            SpacerKt.a(composer, SizeKt.f(companion, itemSpacing));
                            ButtonsKt.SecondaryButton(SizeKt.u(SizeKt.d(companion, 1.0F)), Texts.get(2131888828), false, onSecondClick,
                                    composer, 6, 12);
                            composer.G();
                        } else {
                            composer.M(322357263);
                            composer.G();
                        }
                        // The subclass is compared by identity with the NETFLIX enum constant. The
                        // row receives the same activated flag that the primary button's argument
                        // is derived from.
                        if (item.subClass == SubscriptionSubClass.NETFLIX) {
                            composer.M(322441397);
                            SpacerKt.a(composer, SizeKt.f(companion, itemSpacing));
                            ActivationRowKt.NetflixRow(activated, this.onNetflixClick, composer, 6);
                            composer.G();
                        } else {
                            composer.M(322681647);
                            composer.G();
                        }
                        // r() is the last call on the column path, after every child including the
                        // conditional ones.
                        composer.r();
                    } else {
                        composer.E();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Both forwarding kinds ignore the value of obj2 beyond its Integer cast and
                    // pass RecomposeScopeImplKt.a(1) as flags.
                    int updated = RecomposeScopeImplKt.a(1);
                    // ActivationRow and ActivationCard take the callbacks in the order first,
                    // second, Netflix, badge, which is not the order of this class's second
                    // constructor.
                    ActivationRowKt.ActivationRow(this.item, onFirstClick, onSecondClick, this.onNetflixClick, onBadgeClick, composer,
                            updated);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updated = RecomposeScopeImplKt.a(1);
                    ActivationRowKt.ActivationCard(this.item, onFirstClick, onSecondClick, this.onNetflixClick, onBadgeClick, composer,
                            updated);
                    return unit;
                }
        }
    }
}
