/*
 * Draws one of twenty-two Jetpack Compose UI pieces from a single Function2 class: the selector
 * field chooses a switch branch in invoke, and the three Object fields hold that branch's
 * arguments. The caller passes a Composer as the first invoke argument and an Integer as the
 * second. Most branches cast the three fields and forward them to a screen-level composable.
 * Branches 1, 6, 7 and 10 build their layout inline, and branches 13, 14 and 17 call composables
 * or loop over tabs without opening a layout node. Every branch returns Unit unless it throws.
 */
package sk.o2.mojeo2.intro.dashboard.ui;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material.CardKt;
import androidx.compose.material.CheckboxKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import java.util.List;

import kotlin.Function;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import sk.o2.approvals.db.ApprovalsUtils;
import sk.o2.base.viewmodel.ErrorDetails;
import sk.o2.compose.composables.htmltext.HtmlTextKt;
import sk.o2.formatter.DateFormatterKt;
import sk.o2.formatter.Price;
import sk.o2.mojeo2.base.composables.ButtonsKt;
import sk.o2.mojeo2.base.composables.CheckBoxWithTextKt;
import sk.o2.mojeo2.base.composables.TabRowKt;
import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.mojeo2.base.theme.TypographyExtensionsKt;
import sk.o2.mojeo2.dashboard.rows.DashboardRowsLambda;
import sk.o2.mojeo2.intro.dashboard.data.IntroData;
import sk.o2.mojeo2.draratec.composables.FreeMsisdnsBodyKt;
import sk.o2.mojeo2.draratec.datamodel.FreeMsisdnItem;
import sk.o2.mojeo2.draratec.setupwizard.summary.DraraTecSetupSummaryScreenKt;
import sk.o2.mojeo2.draratec.setupwizard.summary.DraraTecSetupSummaryViewModel;
import sk.o2.mojeo2.main.ToolbarIconBadge;
import sk.o2.mojeo2.main.ui.MainToolbarKt;
import sk.o2.mojeo2.multisim.MultiSim;
import sk.o2.mojeo2.multisim.management.slots.MultiSimSlotsScreenKt;
import sk.o2.mojeo2.multisim.management.slots.SlotItem;
import sk.o2.mojeo2.onboarding.flow.contractdocuments.copychecksum.CopyChecksumLambda;
import sk.o2.mojeo2.onboarding.flow.contractdocuments.list.ContractDocumentsScreenKt;
import sk.o2.mojeo2.onboarding.flow.contractdocuments.list.DocumentItem;
import sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails.EntrepreneurDetailsAttachment;
import sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails.EntrepreneurEditDetailsScreenKt;
import sk.o2.mojeo2.promocodes.PromoCodesViewModel;
import sk.o2.mojeo2.promocodes.composables.AvailablePromoCodeClick;
import sk.o2.mojeo2.promotion.ui.scratchcarddetail.ScratchCardItem;
import sk.o2.mojeo2.promotion.ui.scratchcarddetail.composables.ScratchOverlayKt;
import sk.o2.mojeo2.promotion.ui.tabs.composables.ScratchedScratchRowKt;
import sk.o2.mojeo2.prospect.main.dashboard.ui.ProspectDashboardViewModel;
import sk.o2.mojeo2.ratedevents.EventItem;
import sk.o2.mojeo2.ratedevents.Highlight;
import sk.o2.mojeo2.ratedevents.RatedEventsScreenKt;
import sk.o2.mojeo2.registeredcard.comfortpay.activation.ComfortPayActivationViewModel;
import sk.o2.mojeo2.services.ServicesScreenRefreshAction;
import sk.o2.mojeo2.services.Tab;
import sk.o2.mojeo2.services.detail.dialog.ServiceDialogScreenKt;
import sk.o2.mojeo2.services.detail.dialog.ServiceDialogViewModel;
import sk.o2.mojeo2.tariffdetails.ui.subscriptions.TariffSelectionSubscriptionsDialogScreenKt;
import sk.o2.mojeo2.usage.PagerScrollAction;
import sk.o2.mojeo2.usage.UsageDetailViewModel;
import sk.o2.mojeo2.usage.composable.ItemsKt;
import sk.o2.mojeo2.wrapped.composables.ErrorViewKt;
import sk.o2.text.Texts;
import sk.o2.url.Url;

/**
 * One class serves many unrelated call sites, so the same three fields change meaning from branch
 * to branch. The selector alone decides how first, second and third are cast in invoke. Selector
 * values 0 to 20 have their own cases, and any other value, negative ones included, falls through
 * to the toolbar branch.
 */
public final class DashboardContentLambda implements Function2 {
    /**
     * First argument of the chosen branch, for example a Modifier in case 0, a Double price in
     * case 1 or a List of tabs in case 14.
     */
    public final Object first;
    /**
     * Second argument. In the constructors that take a Function0 and a Function, this field
     * receives the Function parameter, not the Function0.
     */
    public final Object second;
    /**
     * Third argument. It holds the Function0 parameter when built through the Function0/Function
     * constructors, which is why cases 8, 10, 13 and 15 read their Function0 from third.
     */
    public final Object third;
    /**
     * Switch key for invoke. It is final and set once per instance, so an instance always draws
     * the same branch.
     */
    public final int selector;

    /**
     * The leading int i is not stored. Only i1 becomes the selector, and obj, obj2 and obj3 map to
     * first, second and third in order.
     */
    public DashboardContentLambda(int i, int i1, Object obj, Object obj2, Object obj3) {
        this.selector = i1;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Plain form: the three objects map in order to first, second and third, and i is the
     * selector.
     */
    public DashboardContentLambda(Object obj, Object obj2, Object obj3, int i) {
        this.selector = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Argument order differs from field order. function0 goes into third and function into second,
     * so a call like (state, onLogout, onAction, 10) gives case 10 onLogout from third and
     * onAction from second.
     */
    public DashboardContentLambda(Object obj, Function0 function0, Function function, int i) {
        this.selector = i;
        this.first = obj;
        this.third = function0;
        this.second = function;
    }

    /**
     * Same mapping as the four-argument Function0/Function constructor. The extra i is ignored,
     * and i1 becomes the selector.
     */
    public DashboardContentLambda(Object obj, Function0 function0, Function function, int i, int i1) {
        this.selector = i1;
        this.first = obj;
        this.third = function0;
        this.second = function;
    }

    /**
     * obj is cast to Composer in every branch. obj2 is cast to Integer only in branches that test
     * it (1, 6, 7, 10, 13, 14, 17), and the delegating branches never read it. Each branch returns
     * the shared unit value or throws.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int selector = this.selector;
        BiasAlignment.Horizontal centerHorizontally = Alignment.Companion.n;
        BiasAlignment.Horizontal start = Alignment.Companion.m;
        Modifier.Companion modifierCompanion = Modifier.Companion.v;
        // The value named empty is compared against composer.x() in the callback-caching steps of
        // cases 6, 7, 14 and 17, where it marks that no object has yet been stored for that spot.
        Object empty = Composer.Companion.a;
        // Always false. It is read only in case 13, where the conditional therefore yields the
        // same boolean as the comparison alone.
        boolean fallback = false;
        Unit unit = Unit.a;
        // Declared outside the switch and read only by case 7. It stays null unless expiresAt is
        // non-null.
        String formattedDate = null;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Each case block re-casts the shared fields to its own types. A selector paired with
        // fields of other types fails with a ClassCastException at the first cast.
        switch (selector) {
            // Delegates a campaign banner with modifier, banner data and click callback taken from
            // first, second and third.
            case 0:
                {
                    Modifier modifier = (Modifier) first;
                    IntroData.CampaignBanner banner = (IntroData.CampaignBanner) second;
                    Function0 onClick = (Function0) third;
                    Composer composer = (Composer) obj;
                    IntroDashboardScreenKt.CampaignBanner(modifier, banner, onClick, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            // Price header and two limit rows in one column. Either limit may be null, and then
            // its row receives nulls.
            case 1:
                {
                    Double price = (Double) first;
                    DraraTecSetupSummaryViewModel.State.ConvertedLimit convertedLimit = (DraraTecSetupSummaryViewModel.State.ConvertedLimit) second;
                    DraraTecSetupSummaryViewModel.State.ConvertedLimit convertedLimit2 = (DraraTecSetupSummaryViewModel.State.ConvertedLimit) third;
                    Composer composer = (Composer) obj;
                    // Unboxing obj2 throws a NullPointerException if the caller passes null here.
                    int changed = (Integer) obj2;
                    // Two bits of changed decide the branch. For example, changed = 2 gives (2 &
                    // 3) == 2, so the second argument is false and the low bit is 0. changed = 3
                    // gives true and 1. Only when composer.p returns true is the column emitted,
                    // otherwise composer.E runs and nothing is drawn.
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        Modifier modifier = PaddingKt.g(SizeKt.d(modifierCompanion, 1.0F), DimensKt.verticalPadding, DimensKt.horizontalPadding);
                        ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.c, start, composer, 0);
                        int keyHash = Long.hashCode(composer.l());
                        PersistentCompositionLocalMap localMap = composer.n();
                        Modifier materialized = ComposedModifierKt.d(composer, modifier);
                        ComposeUiNode.b.getClass();
                        Function0 constructor = ComposeUiNode.Companion.b;
                        // If composer.j() returns null, ComposablesKt.a() runs, and throw null
                        // raises a NullPointerException should a() return normally, so the steps
                        // below never run in that state.
                        if (composer.j() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        // When composer.f() is true a node is created through the constructor from
                        // ComposeUiNode.Companion.b, otherwise composer.o() runs. The Updater
                        // calls then write the policy, local map, key hash and materialized
                        // modifier. This opening is paired with the composer.r() at the end of the
                        // branch.
                        composer.C();
                        if (composer.f()) {
                            composer.D(constructor);
                        } else {
                            composer.o();
                        }
                        Updater.c(composer, policy, ComposeUiNode.Companion.f);
                        Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                        Updater.a(composer, keyHash, ComposeUiNode.Companion.g);
                        Updater.b(composer, ComposeUiNode.Companion.h);
                        Updater.c(composer, materialized, ComposeUiNode.Companion.d);
                        // Children are called in screen order: header, spacer, first limit row,
                        // spacer, second limit row. Reordering these calls reorders the column.
                        DraraTecSetupSummaryScreenKt.SummaryPriceHeader(price, composer, 0);
                        float spacing = DimensKt.itemSpacing;
                        SpacerKt.a(composer, SizeKt.f(modifierCompanion, spacing));
                        // Each limit field is null-checked separately. With convertedLimit ==
                        // null, value, convertedValue and note all arrive as null.
                        DraraTecSetupSummaryScreenKt.LimitRow(2131887895, 2131887893, convertedLimit != null ? convertedLimit.value : null,
                                convertedLimit != null ? convertedLimit.convertedValue : null, convertedLimit != null ? convertedLimit.note : null, composer, 6);
                        SpacerKt.a(composer, SizeKt.f(modifierCompanion, spacing));
                        // Unlike the first row, the note argument is always null here, whatever
                        // convertedLimit2 holds.
                        DraraTecSetupSummaryScreenKt.LimitRow(2131887901, 2131887894, convertedLimit2 != null ? convertedLimit2.value : null,
                                convertedLimit2 != null ? convertedLimit2.convertedValue : null, null, composer, 196614);
                        // Closes the single opening sequence of this branch. It must stay after
                        // the last child and before the else.
                        composer.r();
                    } else {
                        composer.E();
                    }
                    return unit;
                }
            // Delegates a slot row. Like cases 3 and 16, it passes RecomposeScopeImplKt.a(7) where
            // most delegating cases pass a(1).
            case 2:
                {
                    Modifier modifier = (Modifier) first;
                    SlotItem slotItem = (SlotItem) second;
                    Function0 onClick = (Function0) third;
                    Composer composer = (Composer) obj;
                    MultiSimSlotsScreenKt.SlotRow(modifier, slotItem, onClick, composer, RecomposeScopeImplKt.a(7));
                    return unit;
                }
            // Delegates substatus info with a Price. It also uses RecomposeScopeImplKt.a(7).
            case 3:
                {
                    Modifier modifier = (Modifier) first;
                    MultiSim.Slot.Substatus substatus = (MultiSim.Slot.Substatus) second;
                    Price price = (Price) third;
                    Composer composer = (Composer) obj;
                    MultiSimSlotsScreenKt.SubstatusInfo(modifier, substatus, price, composer, RecomposeScopeImplKt.a(7));
                    return unit;
                }
            // Delegates a contract document row. The click handler is a Function1, unlike the
            // Function0 in cases 0 and 2.
            case 4:
                {
                    String str = (String) first;
                    DocumentItem.Badge badge = (DocumentItem.Badge) second;
                    Function1 onClick = (Function1) third;
                    Composer composer = (Composer) obj;
                    ContractDocumentsScreenKt.DocumentRow(str, badge, onClick, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            // Delegates an attachment row for entrepreneur details, with a Function1 click handler
            // from third.
            case 5:
                {
                    Modifier modifier = (Modifier) first;
                    EntrepreneurDetailsAttachment entrepreneurDetailsAttachment = (EntrepreneurDetailsAttachment) second;
                    Function1 onClick = (Function1) third;
                    Composer composer = (Composer) obj;
                    EntrepreneurEditDetailsScreenKt.AttachmentRow(modifier, entrepreneurDetailsAttachment, onClick, composer,
                            RecomposeScopeImplKt.a(1));
                    return unit;
                }
            // Checkbox beside HTML text in a row. The checkbox reads its checked value from
            // mutableState, and its callback captures the same state object.
            case 6:
                {
                    MutableState mutableState = (MutableState) first;
                    String text = (String) second;
                    Function1 onLinkClick = (Function1) third;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // Same two-bit test as case 1. A false result skips both the row and its
                    // children.
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        Modifier modifier = SizeKt.u(SizeKt.d(modifierCompanion, 1.0F));
                        BiasAlignment.Vertical centerVertically = Alignment.Companion.k;
                        RowMeasurePolicy policy = RowKt.a(Arrangement.e, centerVertically, composer, 54);
                        int keyHash = Long.hashCode(composer.l());
                        PersistentCompositionLocalMap localMap = composer.n();
                        Modifier materialized = ComposedModifierKt.d(composer, modifier);
                        ComposeUiNode.b.getClass();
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
                        Updater.c(composer, policy, ComposeUiNode.Companion.f);
                        Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                        Updater.a(composer, keyHash, ComposeUiNode.Companion.g);
                        Updater.b(composer, ComposeUiNode.Companion.h);
                        Updater.c(composer, materialized, ComposeUiNode.Companion.d);
                        // The checkbox and the text are each given SizeKt.v(modifierCompanion,
                        // null, 3).
                        Modifier checkboxModifier = SizeKt.v(modifierCompanion, null, 3);
                        boolean booleanValue = (Boolean) mutableState.getValue();
                        // The callback is rebuilt only when composer.L reports a change for
                        // mutableState or composer.x() returns the empty marker. Otherwise the
                        // object composer.x() returned is passed on unchanged.
                        boolean stateChanged = composer.L(mutableState);
                        Object onCheckedChange = composer.x();
                        // A different mutableState instance therefore yields a new c_2 callback,
                        // and the same one reuses the stored callback.
                        if (stateChanged || onCheckedChange == empty) {
                            onCheckedChange = new androidx.compose.foundation.text.contextmenu.provider.c_2(mutableState, 6);
                            composer.q(onCheckedChange);
                        }
                        CheckboxKt.a(booleanValue, (Function1) onCheckedChange, checkboxModifier, false, null, composer, 384);
                        // onLinkClick from third is passed straight through to HtmlText as one of
                        // its trailing arguments.
                        HtmlTextKt.HtmlText(text, SizeKt.v(modifierCompanion, null, 3), 0L, null, false, 0, 0, 0, null, onLinkClick, null,
                                composer, 48, 0, 1532);
                        // Pairs with the single row opening above.
                        composer.r();
                    } else {
                        composer.E();
                    }
                    return unit;
                }
            // Promo code card screen section: gradient column with image, title, validity text,
            // clickable card and a secondary button. first is the available promo item, second the
            // card handler and third the button handler.
            case 7:
                {
                    PromoCodesViewModel.State.Item.Available available = (PromoCodesViewModel.State.Item.Available) first;
                    Function1 onCardClick = (Function1) second;
                    Function1 onButtonClick = (Function1) third;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        Modifier modifier = SizeKt.d(modifierCompanion, 1.0F);
                        // Five colours are built in this fixed order and wrapped as a list for the
                        // gradient brush behind the whole column. Changing the order changes the
                        // gradient.
                        Color[] colorArr = new Color[5];
                        long color0 = ColorKt.d(4278256274L);
                        colorArr[0] = new Color(color0);
                        long color1 = ColorKt.d(4278200518L);
                        colorArr[1] = new Color(color1);
                        long color2 = ColorKt.d(4278210815L);
                        colorArr[2] = new Color(color2);
                        long color3 = ColorKt.d(4283732479L);
                        colorArr[3] = new Color(color3);
                        long color4 = ColorKt.d(4289714175L);
                        colorArr[4] = new Color(color4);
                        // The brush goes onto the full-width modifier, and that modified chain is
                        // what gets materialized for the column node below.
                        Modifier backgroundModifier = BackgroundKt.a(modifier,
                                Brush.Companion.b(CollectionsKt.M(colorArr), 0.0F, 0.0F, 14));
                        // This column uses centerHorizontally, where case 1's column uses start.
                        ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.c, centerHorizontally, composer, 48);
                        int keyHash = Long.hashCode(composer.l());
                        PersistentCompositionLocalMap localMap = composer.n();
                        Modifier materialized = ComposedModifierKt.d(composer, backgroundModifier);
                        ComposeUiNode.b.getClass();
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
                        Updater.c(composer, policy, ComposeUiNode.Companion.f);
                        Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                        Updater.a(composer, keyHash, ComposeUiNode.Companion.g);
                        Updater.b(composer, ComposeUiNode.Companion.h);
                        Updater.c(composer, materialized, ComposeUiNode.Companion.d);
                        Modifier imageModifier = SizeKt.d(modifierCompanion, 1.0F);
                        // The image is drawn from a drawable resource id, with no content
                        // description passed.
                        ImageKt.a(PainterResources_androidKt.a(2131165532, composer, 0), null, imageModifier,
                                Alignment.Companion.e, ContentScale.Companion.d, 0.0F, null, composer, 28088, 96);
                        float sectionSpacing = DimensKt.sectionSpacing;
                        SpacerKt.a(composer, SizeKt.f(modifierCompanion, sectionSpacing));
                        float horizontalPadding = DimensKt.horizontalPadding;
                        Modifier titleModifier = PaddingKt.h(modifierCompanion, horizontalPadding, 0.0F, 2);
                        // Title text comes from a string resource and is drawn with a TextAlign(3)
                        // value, the typography style field c and the theme colour from e().
                        String text = Texts.getText(2131888046);
                        TextStyle textStyle = MaterialTheme.c(composer).c;
                        TextKt.b(text, titleModifier, MaterialTheme.a(composer).e(), 0L, null, 0L, null, new TextAlign(3), 0L,
                                0, false, 0, 0, null, textStyle, composer, 0, 0, 65016);
                        SpacerKt.a(composer, SizeKt.f(modifierCompanion, sectionSpacing));
                        Modifier validityModifier = PaddingKt.h(modifierCompanion, horizontalPadding, 0.0F, 2);
                        // expiresAt may be null. Only a non-null value is formatted with the flag
                        // value 7.
                        Long expiresAt = available.expiresAt;
                        if (expiresAt != null) {
                            formattedDate = DateFormatterKt.formatDateWithFlags(7, expiresAt);
                        }
                        // A missing date becomes the empty string, so the message still formats.
                        // For example, expiresAt == null leaves formattedDate null and passes ""
                        // as the single argument.
                        String formatOneArg = Texts.formatOneArg(2131888044, formattedDate == null ? "" : formattedDate);
                        TextStyle validityStyle = TypographyExtensionsKt.secondaryBody(MaterialTheme.c(composer));
                        HtmlTextKt.HtmlText(formatOneArg, validityModifier, MaterialTheme.a(composer).a(), validityStyle, false, 3, 0, 0, null, null,
                                null, composer, 0, 0, 2000);
                        // The card modifier puts a small-spacing spacer before a full-width
                        // modifier from ApprovalsUtils, then adds horizontal padding.
                        Modifier cardModifier = PaddingKt.h(ApprovalsUtils.spacerThenFillMaxWidth(modifierCompanion, DimensKt.smallSpacing, composer, modifierCompanion, 1.0F),
                                horizontalPadding, 0.0F, 2);
                        // Bitwise | rather than || is used, so composer.L and composer.z both run
                        // on every pass. The card callback is rebuilt when either onCardClick or
                        // available differs.
                        boolean cardClickChanged = composer.L(onCardClick) | composer.z(available);
                        Object cardClick = composer.x();
                        if (cardClickChanged || cardClick == empty) {
                            cardClick = new AvailablePromoCodeClick(onCardClick, available, 0);
                            composer.q(cardClick);
                        }
                        // The cached card callback becomes the click handler, and the card body is
                        // a composable lambda built from CopyChecksumLambda with tag 20 and the
                        // available item.
                        CardKt.a(ClickableKt.b(cardModifier, false, null, null, (Function0) cardClick, 15), null,
                                MaterialTheme.a(composer).h(), 0L, null, 0.0F,
                                ComposableLambdaKt.b(-199899800,
                                new CopyChecksumLambda(20, available),
                                composer), composer, 1572864, 58);
                        // The button modifier uses a fraction of 0.5F where the other rows use
                        // 1.0F, with horizontal padding on three sides and vertical padding on the
                        // top.
                        Modifier buttonModifier = PaddingKt.i(SizeKt.d(modifierCompanion, 0.5F), horizontalPadding, DimensKt.verticalPadding, horizontalPadding, horizontalPadding);
                        String buttonText = Texts.getText(2131888045);
                        // Same caching as the card, but keyed on onButtonClick. The
                        // AvailablePromoCodeClick tag is 1 here and 0 for the card, which keeps
                        // the two handlers distinct.
                        boolean buttonClickChanged = composer.L(onButtonClick) | composer.z(available);
                        Object buttonClick = composer.x();
                        if (buttonClickChanged || buttonClick == empty) {
                            buttonClick = new AvailablePromoCodeClick(onButtonClick, available, 1);
                            composer.q(buttonClick);
                        }
                        // The button is the last child. The composer.r() that follows closes the
                        // gradient column.
                        ButtonsKt.SecondaryButton(buttonModifier, buttonText, false, (Function0) buttonClick, composer, 0, 12);
                        composer.r();
                    } else {
                        composer.E();
                    }
                    return unit;
                }
            // Delegates the scratch overlay. The Function0 comes from third and the Function1 from
            // second, matching the Function0/Function constructors.
            case 8:
                {
                    ScratchCardItem.BackgroundInfo backgroundInfo = (ScratchCardItem.BackgroundInfo) first;
                    Function0 function0 = (Function0) third;
                    Function1 function1 = (Function1) second;
                    Composer composer = (Composer) obj;
                    ScratchOverlayKt.ScratchOverlay(backgroundInfo, function0, function1, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            // Delegates a scratched-off row. The item type here comes from the promotion tabs
            // package, not the scratch card detail package imported above.
            case 9:
                {
                    Modifier modifier = (Modifier) first;
                    sk.o2.mojeo2.promotion.ui.tabs.ScratchCardItem.ScratchedOff scratchedOff = (sk.o2.mojeo2.promotion.ui.tabs.ScratchCardItem.ScratchedOff) second;
                    Function1 onClick = (Function1) third;
                    Composer composer = (Composer) obj;
                    ScratchedScratchRowKt.ScratchedScratchRow(modifier, scratchedOff, onClick, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            // Prospect dashboard built from three nested columns. The innermost column holds the
            // fixed title and the state content, and below it come an animated action and a logout
            // button.
            case 10:
                {
                    ProspectDashboardViewModel.State state = (ProspectDashboardViewModel.State) first;
                    // onLogout is read from third and onAction from second, so swapping them at
                    // construction swaps which button does what.
                    Function0 onLogout = (Function0) third;
                    Function0 onAction = (Function0) second;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        // The outer column uses SizeKt.c directly as its modifier, and
                        // paddedModifier is built from it for the second column.
                        FillElement fillMaxSize = SizeKt.c;
                        Arrangement.Vertical top = Arrangement.c;
                        ColumnMeasurePolicy policy = ColumnKt.a(top, start, composer, 0);
                        int keyHash = Long.hashCode(composer.l());
                        PersistentCompositionLocalMap localMap = composer.n();
                        Modifier materialized = ComposedModifierKt.d(composer, fillMaxSize);
                        ComposeUiNode.b.getClass();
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
                        Updater.c(composer, policy, setMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.e;
                        Updater.c(composer, localMap, setLocalMap);
                        Integer keyHashBoxed = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.g;
                        Updater.a(composer, keyHashBoxed, setKeyHash);
                        Function1 resetNode = ComposeUiNode.Companion.h;
                        Updater.b(composer, resetNode);
                        Function2 setModifier = ComposeUiNode.Companion.d;
                        Updater.c(composer, materialized, setModifier);
                        // Second column: the same modifier with padding 20, opened with the same
                        // steps as the outer one.
                        Modifier paddedModifier = PaddingKt.f(fillMaxSize, 20);
                        ColumnMeasurePolicy innerPolicy = ColumnKt.a(top, start, composer, 0);
                        int innerKeyHash = Long.hashCode(composer.l());
                        PersistentCompositionLocalMap innerLocalMap = composer.n();
                        Modifier innerMaterialized = ComposedModifierKt.d(composer, paddedModifier);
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
                        Updater.c(composer, innerPolicy, setMeasurePolicy);
                        Updater.c(composer, innerLocalMap, setLocalMap);
                        // ApprovalsUtils.updateComposable takes the place of the Updater.a and
                        // Updater.b calls used for the outer column, with the same key-hash and
                        // reset functions.
                        ApprovalsUtils.updateComposable(innerKeyHash, composer, setKeyHash, composer, resetNode);
                        Updater.c(composer, innerMaterialized, setModifier);
                        Modifier.Companion companion = Modifier.Companion.v;
                        Modifier fillWidth = SizeKt.d(companion, 1.0F);
                        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
                        // The third column gets a weight of 1.0F with fill set to true through
                        // ColumnScopeInstance. It uses Arrangement.e and centerHorizontally, so
                        // its content arranges differently from the two outer columns.
                        Modifier weighted = columnScopeInstance.a(fillWidth, 1.0F, true);
                        ColumnMeasurePolicy centeredPolicy = ColumnKt.a(Arrangement.e, centerHorizontally, composer, 54);
                        int centeredKeyHash = Long.hashCode(composer.l());
                        PersistentCompositionLocalMap centeredLocalMap = composer.n();
                        Modifier centeredMaterialized = ComposedModifierKt.d(composer, weighted);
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
                        Updater.c(composer, centeredPolicy, setMeasurePolicy);
                        Updater.c(composer, centeredLocalMap, setLocalMap);
                        ApprovalsUtils.updateComposable(centeredKeyHash, composer, setKeyHash, composer, resetNode);
                        Updater.c(composer, centeredMaterialized, setModifier);
                        // The title is a fixed literal rather than a resource string, drawn with
                        // the typography style field b.
                        TextKt.b("Prospect section", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                MaterialTheme.c(composer).b, composer, 6, 0, 65534);
                        Modifier contentModifier = PaddingKt.j(companion, 0.0F, 8, 0.0F, 0.0F, 13);
                        // state.content is converted with String.valueOf before display, so any
                        // value type can be shown.
                        String content = String.valueOf(state.content);
                        TextStyle contentStyle = MaterialTheme.c(composer).i;
                        TextKt.b(content, contentModifier, 0L, 0L, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, contentStyle,
                                composer, 48, 0, 65020);
                        // Closes the innermost column only. The animated action and the button
                        // below are therefore children of the padded second column.
                        composer.r();
                        // Whether the action appears depends on state.showAction. Its content is a
                        // DashboardRowsLambda with tag 5 that receives onAction.
                        AnimatedVisibilityKt.b(columnScopeInstance, state.showAction, null, null, null, null,
                                ComposableLambdaKt.b(1045723095, new DashboardRowsLambda(5, onAction),
                                composer), composer, 1572870, 30);
                        // The button label is the literal "Logout", and state.loading is passed as
                        // one of its arguments.
                        ButtonsKt.PrimaryButton(SizeKt.d(companion, 1.0F), "Logout", null, state.loading, false, onLogout, composer, 54, 20);
                        // These two composer.r() calls close the padded column and then the outer
                        // column, balancing the three openings in this branch.
                        composer.r();
                        composer.r();
                    } else {
                        composer.E();
                    }
                    return unit;
                }
            // Delegates a rated event row with a Function1 click handler.
            case 11:
                {
                    Modifier modifier = (Modifier) first;
                    EventItem eventItem = (EventItem) second;
                    Function1 onClick = (Function1) third;
                    Composer composer = (Composer) obj;
                    RatedEventsScreenKt.EventRow(modifier, eventItem, onClick, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            // Delegates highlighted text. The TextStyle comes from third, with no callback
            // involved.
            case 12:
                {
                    String str = (String) first;
                    Highlight highlight = (Highlight) second;
                    TextStyle textStyle = (TextStyle) third;
                    Composer composer = (Composer) obj;
                    RatedEventsScreenKt.HighlightedText(str, highlight, textStyle, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            // Consent checkbox with text. No layout node is opened here, so no composer.r() is
            // needed.
            case 13:
                {
                    ComfortPayActivationViewModel.State.CardConsentForm cardConsentForm = (ComfortPayActivationViewModel.State.CardConsentForm) first;
                    Function0 function0 = (Function0) third;
                    Function1 function1 = (Function1) second;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // The conditional with fallback is the same test as in the other branches,
                    // because fallback is false.
                    if (composer.p(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        // Text and checked state come from the form. The Function0 from third and
                        // the Function1 from second follow in that order.
                        CheckBoxWithTextKt.CheckBoxWithText(PaddingKt.f(SizeKt.d(modifierCompanion, 1.0F), DimensKt.itemSpacing), cardConsentForm.text, cardConsentForm.checked, function0,
                                function1, composer, 0, 0);
                    } else {
                        composer.E();
                    }
                    return unit;
                }
            // Tab row items for a list of Tab objects. Each item's selection and click action
            // depend on its position in the list.
            case 14:
                {
                    List list = (List) first;
                    PagerState pagerState = (PagerState) second;
                    CoroutineScope coroutineScope = (CoroutineScope) third;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        // index counts positions by hand so each tab gets its own position
                        // alongside the element.
                        int index = 0;
                        for (Object next : list) {
                            int nextIndex = index + 1;
                            // index becomes negative only after it overflows past
                            // Integer.MAX_VALUE items. In that case CollectionsKt.l0() runs and
                            // throw null raises a NullPointerException if it returns.
                            if (index < 0) {
                                CollectionsKt.l0();
                                throw null;
                            }
                            Tab tab = (Tab) next;
                            // A tab is selected when pagerState.l() equals its position. For
                            // example, with l() returning 1 and three tabs, only the second tab
                            // gets selected = true.
                            boolean selected = pagerState.l() == index;
                            String title = tab.title;
                            // The click action is rebuilt when the scope, the pager state or the
                            // index differs, and the bitwise | runs all three checks each time.
                            boolean clickChanged = composer.z(coroutineScope) | composer.L(pagerState) | composer.d(index);
                            Object onClick = composer.x();
                            if (clickChanged || onClick == empty) {
                                onClick = new ServicesScreenRefreshAction(index, pagerState, coroutineScope);
                                composer.q(onClick);
                            }
                            // Every tab gets the same TabItem call apart from title, click action
                            // and selected flag.
                            TabRowKt.TabItem(0, 13, composer, null, title, (Function0) onClick, selected, false, false);
                            index = nextIndex;
                        }
                    } else {
                        composer.E();
                    }
                    return unit;
                }
            // Delegates the service dialog screen. The Function0 from third is passed before the
            // Function0 from second.
            case 15:
                {
                    ServiceDialogViewModel.State state = (ServiceDialogViewModel.State) first;
                    Function0 function0 = (Function0) third;
                    Function0 function02 = (Function0) second;
                    Composer composer = (Composer) obj;
                    ServiceDialogScreenKt.ServiceDialogScreen(state, function0, function02, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            // Delegates subscriptions content with a Url and an error callback. It passes
            // RecomposeScopeImplKt.a(7).
            case 16:
                {
                    Modifier modifier = (Modifier) first;
                    Url link = (Url) second;
                    Function1 onError = (Function1) third;
                    Composer composer = (Composer) obj;
                    TariffSelectionSubscriptionsDialogScreenKt.SubscriptionsContent(modifier, link, onError, composer,
                            RecomposeScopeImplKt.a(7));
                    return unit;
                }
            // Same tab-row pattern as case 14, but the tabs come from state.tabs and each title is
            // picked by the tab's subtype.
            case 17:
                {
                    UsageDetailViewModel.State state = (UsageDetailViewModel.State) first;
                    PagerState pagerState = (PagerState) second;
                    CoroutineScope coroutineScope = (CoroutineScope) third;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        int index = 0;
                        // An empty state.tabs draws no items and creates no click actions.
                        for (Object next : state.tabs) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.l0();
                                throw null;
                            }
                            UsageDetailViewModel.State.Tab tab = (UsageDetailViewModel.State.Tab) next;
                            boolean selected = pagerState.l() == index;
                            int titleRes;
                            // Data, Call, Message and Other each map to their own string resource.
                            // The instanceof checks run in that order.
                            if (tab instanceof UsageDetailViewModel.State.Tab.Data) {
                                titleRes = 2131889027;
                            } else if (tab instanceof UsageDetailViewModel.State.Tab.Call) {
                                titleRes = 2131889023;
                            } else if (tab instanceof UsageDetailViewModel.State.Tab.Message) {
                                titleRes = 2131889091;
                            } else {
                                // A tab of any fifth subtype throws NoWhenBranchMatchedException,
                                // so adding a subtype requires a new branch here.
                                if (!(tab instanceof UsageDetailViewModel.State.Tab.Other)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                titleRes = 2131889045;
                            }
                            String title = Texts.getText(titleRes);
                            // The cache key is the same three values as case 14. A tab that keeps
                            // its index keeps its PagerScrollAction instance.
                            boolean clickChanged = composer.z(coroutineScope) | composer.L(pagerState) | composer.d(index);
                            Object onClick = composer.x();
                            if (clickChanged || onClick == empty) {
                                // Unlike case 14's ServicesScreenRefreshAction, each tab here gets
                                // a PagerScrollAction built from its index, the pager state and
                                // the scope.
                                onClick = new PagerScrollAction(index, pagerState, coroutineScope);
                                composer.q(onClick);
                            }
                            TabRowKt.TabItem(0, 13, composer, null, title, (Function0) onClick, selected, false, false);
                            index = nextIndex;
                        }
                    } else {
                        composer.E();
                    }
                    return unit;
                }
            // Delegates an error view with a retry callback from third.
            case 18:
                {
                    Modifier modifier = (Modifier) first;
                    ErrorDetails errorDetails = (ErrorDetails) second;
                    Function0 onRetry = (Function0) third;
                    Composer composer = (Composer) obj;
                    ErrorViewKt.ErrorView(modifier, errorDetails, onRetry, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            // Delegates a usage service item. The Function2 from second is passed before the
            // Function1 from third.
            case 19:
                {
                    UsageDetailViewModel.State.Card.Service service = (UsageDetailViewModel.State.Card.Service) first;
                    Function2 function2 = (Function2) second;
                    Function1 function1 = (Function1) third;
                    Composer composer = (Composer) obj;
                    ItemsKt.ServiceItem(service, function2, function1, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            // Delegates a free number row with a Function1 click handler.
            case 20:
                {
                    Modifier modifier = (Modifier) first;
                    FreeMsisdnItem freeMsisdnItem = (FreeMsisdnItem) second;
                    Function1 onClick = (Function1) third;
                    Composer composer = (Composer) obj;
                    FreeMsisdnsBodyKt.FreeMsisdnRow(modifier, freeMsisdnItem, onClick, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            // Every selector not matched above lands here, so a typo in a selector draws the main
            // toolbar instead of failing. The fields are then cast as badge, string and click
            // callback.
            default:
                {
                    ToolbarIconBadge badge = (ToolbarIconBadge) first;
                    String str = (String) second;
                    Function0 onClick = (Function0) third;
                    Composer composer = (Composer) obj;
                    MainToolbarKt.MainToolbar(badge, str, onClick, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
        }
    }
}
