/*
 * Holds one of ten dashboard row bodies, picked by an integer kind and fed two stored values, and
 * runs it when invoked with a Composer and a boxed changed-flags integer. Kinds 0, 2 and 9 build
 * their layout inline: a clickable multi-SIM card over an image, a ComfortPay panel with a
 * status-dependent button and message, and a usage summary ending in postpaid badges or a prepaid
 * gap. Kinds 1 and 3 to 8 unpack their pair and hand it to a row function in another class. Each
 * inline branch gathers node values, opens a node, writes its properties through Updater and later
 * balances it with composer.r.
 */
package sk.o2.mojeo2.dashboard.rows;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.text.TextStyle;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.approvals.db.ApprovalsUtils;
import sk.o2.compose.composables.ModifierExtKt;
import sk.o2.compose.composables.TextResourceKt;
import sk.o2.mojeo2.base.composables.BadgeKt;
import sk.o2.mojeo2.base.composables.ButtonsKt;
import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.mojeo2.base.theme.TypographyExtensionsKt;
import sk.o2.mojeo2.dashboard.BundlingItem;
import sk.o2.mojeo2.dashboard.ComfortPayItem;
import sk.o2.mojeo2.dashboard.FooterItem;
import sk.o2.mojeo2.dashboard.HeroNboItem;
import sk.o2.mojeo2.dashboard.MultiSimItem;
import sk.o2.mojeo2.dashboard.SectionTitleItem;
import sk.o2.mojeo2.dashboard.UsageItem;
import sk.o2.text.Texts;

/**
 * A Function2 whose body is fixed at construction. invoke expects obj to be the Composer and obj2
 * the boxed changed flags, and returns Unit unless a branch throws.
 */
public final class DashboardRowContent2 implements Function2 {
    /**
     * Branch selector: 0 to 8 pick the matching case, and any other value, including the 9 set by
     * the UsageItem constructor, runs the usage row.
     */
    public final int kind;
    /**
     * first and second carry the branch inputs and are cast per branch, so their roles differ:
     * onClick is first for kinds 0 and 9 but second for kinds 2, 4, 5 and 6.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the kind and both inputs as given; the caller must pair them with the types the
     * chosen branch casts to, or invoke fails with ClassCastException.
     */
    public DashboardRowContent2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // Values shared by several branches are read once: the start alignment, the bare
        // Modifier.Companion that inline chains are built on, the Unit returned, and the index
        // that only the postpaid hints loop uses.
        BiasAlignment.Horizontal start = Alignment.Companion.m;
        Modifier.Companion companion = Modifier.Companion.v;
        int index = 0;
        Unit unit = Unit.a;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0:
                {
                    Function0 onClick = (Function0) first;
                    MultiSimItem item = (MultiSimItem) second;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    RoundedCornerShape shape = MultiSimRowKt.shape;
                    // changed is the boxed flags from obj2. The second argument is false only when
                    // its low two bits equal 2, for example 2 or 6, and true for 0, 1 or 3. When
                    // composer.p returns false the card is not built and the else branch calls
                    // composer.E.
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        // The card's modifier passes ratio 1.75 to AspectRatioKt.a, so a 350-wide
                        // slot is 200 tall, and gives onClick to ClickableKt.b with Role(0).
                        Modifier modifier = ClickableKt.b(AspectRatioKt.a(SizeKt.d(companion, 1.0F), 1.75F), false, null,
                                new Role(0), onClick, 11);
                        // Outer box node. Its policy, local map, key hash and materialized
                        // modifier are gathered before the node is opened, then written in the
                        // same order used by each node setup in this file.
                        MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.a, false);
                        int keyHash = Long.hashCode(composer.l());
                        PersistentCompositionLocalMap localMap = composer.n();
                        Modifier materialized = ComposedModifierKt.d(composer, modifier);
                        ComposeUiNode.b.getClass();
                        Function0 createNode = ComposeUiNode.Companion.b;
                        // If composer.j returns null, ComposablesKt.a is called and throw null
                        // raises a NullPointerException. The node is opened only after this check.
                        if (composer.j() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        composer.C();
                        // composer.f chooses between composer.D with createNode and composer.o.
                        // Both paths are followed by the same property writes.
                        if (composer.f()) {
                            composer.D(createNode);
                        } else {
                            composer.o();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                        Updater.c(composer, boxPolicy, setMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.e;
                        Updater.c(composer, localMap, setLocalMap);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.g;
                        Updater.a(composer, keyHashValue, setKeyHash);
                        Function1 nodeCheck = ComposeUiNode.Companion.h;
                        Updater.b(composer, nodeCheck);
                        Function2 setModifier = ComposeUiNode.Companion.d;
                        Updater.c(composer, materialized, setModifier);
                        FillElement fillMaxSize = SizeKt.c;
                        // The drawable is given fillMaxSize and is emitted before the column. The
                        // column reuses that same fillMaxSize modifier with contentPadding added.
                        ImageKt.a(PainterResources_androidKt.a(2131165745, composer, 0), null, fillMaxSize, null,
                                ContentScale.Companion.a, 0.0F, null, composer, 25016, 104);
                        Modifier paddedModifier = PaddingKt.f(fillMaxSize, DimensKt.contentPadding);
                        // Inner column node, opened inside the box with its own key hash, local
                        // map and materialized modifier instead of reusing the box's values.
                        ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, start, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.l());
                        PersistentCompositionLocalMap columnLocalMap = composer.n();
                        Modifier columnModifier = ComposedModifierKt.d(composer, paddedModifier);
                        if (composer.j() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        composer.C();
                        if (composer.f()) {
                            composer.D(createNode);
                        } else {
                            composer.o();
                        }
                        Updater.c(composer, columnPolicy, setMeasurePolicy);
                        Updater.c(composer, columnLocalMap, setLocalMap);
                        // ApprovalsUtils.updateComposable takes the key hash, setter and node
                        // check that the box wrote with Updater.a and Updater.b, and replaces
                        // those two calls.
                        ApprovalsUtils.updateComposable(columnKeyHash, composer, setKeyHash, composer, nodeCheck);
                        Updater.c(composer, columnModifier, setModifier);
                        ContentTexts texts;
                        // Title and button text come from the four MultiSimItem variants. Both
                        // empty-slot cases share one button text, and the partially filled and
                        // full cases share another. Any other value throws
                        // NoWhenBranchMatchedException.
                        if (item.equals(MultiSimItem.EmptySlotsFreeFirstSlot.INSTANCE)) {
                            texts = new ContentTexts(Texts.getText(2131886813), Texts.getText(2131886816));
                        } else if (item instanceof MultiSimItem.EmptySlotsChargeableFirstSlot) {
                            // Only the chargeable case uses textResource with an argument: the
                            // slot price's toString is formatted into the title.
                            texts = new ContentTexts(TextResourceKt.textResource(2131886812,
                                    ((MultiSimItem.EmptySlotsChargeableFirstSlot) item).price.toString()),
                                    Texts.getText(2131886816));
                        } else if (item.equals(MultiSimItem.PartiallyFilledSlots.INSTANCE)) {
                            texts = new ContentTexts(Texts.getText(2131886817), Texts.getText(2131886815));
                        } else {
                            if (!item.equals(MultiSimItem.FullSlots.INSTANCE)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            texts = new ContentTexts(Texts.getText(2131886814), Texts.getText(2131886815));
                        }
                        // The title's modifier starts from 0.55F and is then passed with 1.0F and
                        // true to ColumnScopeInstance.a.a before reaching TextKt.b.
                        Modifier widthModifier = SizeKt.d(companion, 0.55F);
                        Modifier weightedModifier = ColumnScopeInstance.a.a(widthModifier, 1.0F, true);
                        TextStyle textStyle = MaterialTheme.c(composer).e;
                        TextKt.b(texts.title, weightedModifier, 0L, 0L, null, 0L, null, null, 0L, 2, false, 0, 0, null,
                                textStyle, composer, 0, 48, 63484);
                        MultiSimRowKt.MultiSimButton(SizeKt.f(ApprovalsUtils.spacerThenFillMaxWidth(companion,
                                DimensKt.sectionSpacing, composer, companion, 1.0F), 40), texts.buttonText, composer, 6);
                        // One composer.r for each node this branch opened, the column first and
                        // then the box.
                        composer.r();
                        composer.r();
                    } else {
                        composer.E();
                    }
                    return unit;
                }
            case 1:
                {
                    Modifier modifier = (Modifier) first;
                    BundlingItem.Eligible.General.CashbackReminder cashbackReminder = (BundlingItem.Eligible.General.CashbackReminder) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    BundlingRowKt.CashbackReminderRow(modifier, cashbackReminder, composer, RecomposeScopeImplKt.a(7));
                    return unit;
                }
            case 2:
                {
                    // status is read before the skip check and later decides both the button style
                    // and the message colour.
                    ComfortPayItem item = (ComfortPayItem) first;
                    ComfortPayItem.Status status = item.status;
                    Function1 onClick = (Function1) second;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        // One full-width column padded by contentPadding. ComfortPayContent goes
                        // first, and the button and optional message follow inside the same
                        // column.
                        Modifier modifier = PaddingKt.f(SizeKt.d(companion, 1.0F), DimensKt.contentPadding);
                        ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, start, composer, 48);
                        int keyHash = Long.hashCode(composer.l());
                        PersistentCompositionLocalMap localMap = composer.n();
                        Modifier materialized = ComposedModifierKt.d(composer, modifier);
                        ComposeUiNode.b.getClass();
                        Function0 createNode = ComposeUiNode.Companion.b;
                        if (composer.j() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        composer.C();
                        if (composer.f()) {
                            composer.D(createNode);
                        } else {
                            composer.o();
                        }
                        Updater.c(composer, columnPolicy, ComposeUiNode.Companion.f);
                        Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                        Updater.a(composer, keyHash, ComposeUiNode.Companion.g);
                        Updater.b(composer, ComposeUiNode.Companion.h);
                        Updater.c(composer, materialized, ComposeUiNode.Companion.d);
                        ComfortPayRowKt.ComfortPayContent(item, composer, 0);
                        // Ordinal 0 gets a PrimaryButton and ordinals 1 and 2 a SecondaryButton;
                        // any other ordinal throws through androidx.camera.core.impl.a_2.s. Both
                        // buttons share modifier and text and differ in style and in the kind
                        // given to ComfortPayButtonClick.
                        int ordinal = status.ordinal();
                        Object empty = Composer.Companion.a;
                        if (ordinal != 0) {
                            if (ordinal != 1 && ordinal != 2) {
                                throw androidx.camera.core.impl.a_2.s(-639707147, composer);
                            }
                            // Each branch wraps its content in composer.M with its own constant
                            // and a closing composer.G; keep each M here matched by its G.
                            composer.M(-639692998);
                            Modifier buttonModifier = PaddingKt.j(SizeKt.d(companion, 1.0F), 0.0F, DimensKt.buttonTopPadding, 0.0F, 0.0F, 13);
                            String buttonText = Texts.getText(2131886778);
                            // The single | runs both composer.L(onClick) and composer.z(item) on
                            // every pass. If either is true, or composer.x returns the
                            // Composer.Companion.a sentinel, a new ComfortPayButtonClick goes to
                            // composer.q; otherwise the stored callback is reused.
                            boolean invalid = composer.L(onClick) | composer.z(item);
                            Object callback = composer.x();
                            if (invalid || callback == empty) {
                                // ComfortPayButtonClick gets kind 1 here and kind 0 in the primary
                                // branch, so the two status groups build differently configured
                                // callbacks.
                                callback = new ComfortPayButtonClick(onClick, item, 1);
                                composer.q(callback);
                            }
                            ButtonsKt.SecondaryButton(buttonModifier, buttonText, false, (Function0) callback, composer, 0, 12);
                            composer.G();
                        } else {
                            composer.M(-639705830);
                            Modifier buttonModifier = PaddingKt.j(SizeKt.d(companion, 1.0F), 0.0F, DimensKt.buttonTopPadding, 0.0F, 0.0F, 13);
                            String buttonText = Texts.getText(2131886778);
                            boolean invalid = composer.L(onClick) | composer.z(item);
                            Object callback = composer.x();
                            if (invalid || callback == empty) {
                                callback = new ComfortPayButtonClick(onClick, item, 0);
                                composer.q(callback);
                            }
                            ButtonsKt.PrimaryButton(buttonModifier, buttonText, false, false, null, (Function0) callback, composer, 0, 28);
                            composer.G();
                        }
                        // The message block runs only for a non-null statusMessage. The else
                        // branch still makes an empty M and G pair with a different constant.
                        if (item.statusMessage != null) {
                            composer.M(1644775299);
                            int statusOrdinal = status.ordinal();
                            long textColor;
                            // Ordinals 0 and 1 take their colour from
                            // MaterialTheme.a(composer).c() and ordinal 2 from .b(), so ordinal 1
                            // gets a secondary button but the same text colour as ordinal 0. Other
                            // ordinals throw.
                            if (statusOrdinal != 0 && statusOrdinal != 1) {
                                if (statusOrdinal != 2) {
                                    throw androidx.camera.core.impl.a_2.s(-639678588, composer);
                                }
                                composer.M(-639673309);
                                textColor = MaterialTheme.a(composer).b();
                                composer.G();
                            } else {
                                composer.M(-639675670);
                                textColor = MaterialTheme.a(composer).c();
                                composer.G();
                            }
                            // A textSpacing spacer separates the button from the message, which
                            // uses smallStyle and the chosen colour.
                            SpacerKt.a(composer, SizeKt.f(companion, DimensKt.textSpacing));
                            Modifier textModifier = SizeKt.v(companion, null, 3);
                            TextKt.b(item.statusMessage, textModifier, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    TypographyExtensionsKt.smallStyle(MaterialTheme.c(composer)), composer, 48, 0, 65528);
                            composer.G();
                        } else {
                            composer.M(1645360548);
                            composer.G();
                        }
                        // Balances the single column node opened for this row.
                        composer.r();
                    } else {
                        composer.E();
                    }
                    return unit;
                }
            case 3:
                {
                    Modifier modifier = (Modifier) first;
                    FooterItem footerItem = (FooterItem) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Kinds 3 to 6 and 8 follow the kind 1 pattern but pass
                    // RecomposeScopeImplKt.a(1). Kinds 4 to 6 forward a hero item together with
                    // its Function1 onClick.
                    FooterRowKt.FooterRow(modifier, footerItem, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 4:
                {
                    HeroNboItem.Universal universal = (HeroNboItem.Universal) first;
                    Function1 onClick = (Function1) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    HeroNboRowKt.UniversalHeroNboRow(universal, onClick, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 5:
                {
                    HeroNboItem.Gift gift = (HeroNboItem.Gift) first;
                    Function1 onClick = (Function1) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    HeroNboRowKt.GiftHeroNboRow(gift, onClick, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 6:
                {
                    HeroNboItem.ScratchCard scratchCard = (HeroNboItem.ScratchCard) first;
                    Function1 onClick = (Function1) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    HeroNboRowKt.ScratchCardHeroNboRow(scratchCard, onClick, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 7:
                {
                    Modifier modifier = (Modifier) first;
                    String str = (String) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Kind 7 draws only the multi-SIM button with a modifier and text chosen by
                    // the caller, passing RecomposeScopeImplKt.a(7) as kind 1 does.
                    MultiSimRowKt.MultiSimButton(modifier, str, composer, RecomposeScopeImplKt.a(7));
                    return unit;
                }
            case 8:
                {
                    Modifier modifier = (Modifier) first;
                    SectionTitleItem sectionTitleItem = (SectionTitleItem) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    SectionTitleRowKt.SectionTitleRow(modifier, sectionTitleItem, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            default:
                {
                    // Runs for kind 9 and any kind outside 0 to 8. As in kind 0, first is the
                    // Function0 onClick and second the item, here a UsageItem.
                    UsageItem usageItem = (UsageItem) second;
                    Function0 onClick = (Function0) first;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        // Full-width column holding, in order, the header, the optional validity,
                        // data, renewal and price lines, and then a postpaid badge column or a
                        // prepaid gap.
                        Modifier modifier = SizeKt.d(companion, 1.0F);
                        Arrangement.Horizontal horizontalStart = Arrangement.a;
                        ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, start, composer, 0);
                        int keyHash = Long.hashCode(composer.l());
                        PersistentCompositionLocalMap localMap = composer.n();
                        Modifier materialized = ComposedModifierKt.d(composer, modifier);
                        ComposeUiNode.b.getClass();
                        Function0 createNode = ComposeUiNode.Companion.b;
                        if (composer.j() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        composer.C();
                        if (composer.f()) {
                            composer.D(createNode);
                        } else {
                            composer.o();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                        Updater.c(composer, columnPolicy, setMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.e;
                        Updater.c(composer, localMap, setLocalMap);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.g;
                        Updater.a(composer, keyHashValue, setKeyHash);
                        Function1 nodeCheck = ComposeUiNode.Companion.h;
                        Updater.b(composer, nodeCheck);
                        Function2 setModifier = ComposeUiNode.Companion.d;
                        Updater.c(composer, materialized, setModifier);
                        // onClick is passed only to UsageHeader; none of the UsageInfoLine calls
                        // below receive it.
                        UsageRowKt.UsageHeader(usageItem.getHeader(), onClick, composer, 0);
                        // Each optional field adds its line only when non-null and is shown
                        // through String.valueOf. The null branches still make empty M and G pairs
                        // with their own constants.
                        if (usageItem.getValidity() != null) {
                            composer.M(283287363);
                            UsageRowKt.UsageInfoLine(2131886853, String.valueOf(usageItem.getValidity()), composer, 0);
                            composer.G();
                        } else {
                            composer.M(283498783);
                            composer.G();
                        }
                        UsageItem.Data data = usageItem.getData();
                        if (data != null) {
                            composer.M(283624023);
                            // Remaining, Used and DailyRemaining show their amount under their own
                            // label ids. Unlimited reuses the Remaining label id with a fixed text
                            // in place of an amount, and any other Data throws.
                            if (data instanceof UsageItem.Data.Remaining) {
                                composer.M(1117529208);
                                UsageRowKt.UsageInfoLine(2131886852, ((UsageItem.Data.Remaining) data).amount.toString(), composer, 0);
                                composer.G();
                            } else if (data instanceof UsageItem.Data.Used) {
                                composer.M(1117536659);
                                UsageRowKt.UsageInfoLine(2131886855, ((UsageItem.Data.Used) data).amount.toString(), composer, 0);
                                composer.G();
                            } else if (data instanceof UsageItem.Data.DailyRemaining) {
                                composer.M(1117544276);
                                UsageRowKt.UsageInfoLine(2131886844, ((UsageItem.Data.DailyRemaining) data).amount.toString(), composer,
                                        0);
                                composer.G();
                            } else {
                                if (!data.equals(UsageItem.Data.Unlimited.INSTANCE)) {
                                    throw androidx.camera.core.impl.a_2.s(1117527819, composer);
                                }
                                composer.M(1117551698);
                                UsageRowKt.UsageInfoLine(2131886852, Texts.getText(2131886854), composer, 0);
                                composer.G();
                            }
                            // Matches the composer.M(283624023) opened before the type checks,
                            // after the inner variant group has closed.
                            composer.G();
                        } else {
                            composer.M(284602879);
                            composer.G();
                        }
                        if (usageItem.getRenewal() != null) {
                            composer.M(284648604);
                            UsageRowKt.UsageInfoLine(2131886843, String.valueOf(usageItem.getRenewal()), composer, 0);
                            composer.G();
                        } else {
                            composer.M(284774495);
                            composer.G();
                        }
                        if (usageItem.getPrice() != null) {
                            composer.M(284823475);
                            UsageRowKt.UsageInfoLine(2131886851, String.valueOf(usageItem.getPrice()), composer, 0);
                            composer.G();
                        } else {
                            composer.M(284958015);
                            composer.G();
                        }
                        // Postpaid opens a further column node inside the main column, padded with
                        // 20, 12, 20 and 20 and built with Arrangement.g(8).
                        if (usageItem instanceof UsageItem.Postpaid) {
                            composer.M(285074358);
                            Modifier fillWidth = SizeKt.d(companion, 1.0F);
                            float padding = 20;
                            Modifier paddedModifier = PaddingKt.i(fillWidth, padding, 12, padding, padding);
                            ColumnMeasurePolicy badgePolicy = ColumnKt.a(Arrangement.g(8), start, composer, 6);
                            int badgeKeyHash = Long.hashCode(composer.l());
                            PersistentCompositionLocalMap badgeLocalMap = composer.n();
                            Modifier badgeModifier = ComposedModifierKt.d(composer, paddedModifier);
                            if (composer.j() == null) {
                                ComposablesKt.a();
                                throw null;
                            }
                            composer.C();
                            if (composer.f()) {
                                composer.D(createNode);
                            } else {
                                composer.o();
                            }
                            Updater.c(composer, badgePolicy, setMeasurePolicy);
                            Updater.c(composer, badgeLocalMap, setLocalMap);
                            // Replaces the key hash and node check writes the same way as kind 0's
                            // inner column.
                            ApprovalsUtils.updateComposable(badgeKeyHash, composer, setKeyHash, composer, nodeCheck);
                            Updater.c(composer, badgeModifier, setModifier);
                            composer.M(1236220924);
                            UsageItem.Postpaid postpaid = (UsageItem.Postpaid) usageItem;
                            // Each hint string becomes a full-width HintBadge tagged hintsText. An
                            // empty list emits no hint badges, but the InfoBadge below still
                            // appears.
                            ArrayList hints = postpaid.hints;
                            int size = hints.size();
                            // index is still 0 from the top of invoke and size is captured before
                            // the loop, so hints are walked once from the start.
                            while (index < size) {
                                Object hint = hints.get(index);
                                index++;
                                String hintText = (String) hint;
                                BadgeKt.HintBadge(ModifierExtKt.withTestTag(SizeKt.d(companion, 1.0F), "hintsText"), 0L, 0L, true, hintText, composer,
                                        3072, 6);
                            }
                            composer.G();
                            // The info badge, tagged infoBadgeText, follows the hints and shows
                            // postpaid.infoText.
                            BadgeKt.InfoBadge(ModifierExtKt.withTestTag(SizeKt.d(companion, 1.0F), "infoBadgeText"), true, postpaid.infoText, 0,
                                    composer, 48, 8);
                            // composer.r balances the badge column and composer.G closes the
                            // postpaid group; the main column is balanced after the branch.
                            composer.r();
                            composer.G();
                        } else {
                            // Any UsageItem that is neither Postpaid nor Prepaid throws. Prepaid
                            // adds only a sectionSpacing gap in place of badges.
                            if (!(usageItem instanceof UsageItem.Prepaid)) {
                                throw androidx.camera.core.impl.a_2.s(1117572924, composer);
                            }
                            composer.M(286360393);
                            ApprovalsUtils.verticalSpacer(companion, DimensKt.sectionSpacing, composer);
                        }
                        // Balances the main usage column opened at the start of this branch.
                        composer.r();
                    } else {
                        composer.E();
                    }
                    return unit;
                }
        }
    }

    /**
     * Alternative form where the last int is the kind; first and second are stored in the order
     * given.
     */
    public DashboardRowContent2(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Builds the usage row. Kind 9 falls to the default branch, with the UsageItem in second and
     * the header's click callback in first.
     */
    public DashboardRowContent2(UsageItem usageItem, Function0 onClick) {
        this.kind = 9;
        this.second = usageItem;
        this.first = onClick;
    }
}
