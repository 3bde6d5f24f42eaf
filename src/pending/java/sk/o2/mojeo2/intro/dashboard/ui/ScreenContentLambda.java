/*
 * Serves as one reusable two-argument Compose callback for many screens: the int chosen at
 * construction selects which composable invoke renders, and first and second hold that
 * composable's two inputs. Variant 0 builds the intro dashboard banner column inline. Variants 1
 * through 25, and every other value, forward to a screen or row function, passing the composer and
 * flags derived from changed. invoke expects a Composer as its first argument and an Integer as
 * its second, and since all fields are final an instance always renders the same call.
 */
package sk.o2.mojeo2.intro.dashboard.ui;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.base.Signal;
import sk.o2.compose.composables.ModifierExtKt;
import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.mojeo2.intro.dashboard.data.IntroData;
import sk.o2.mojeo2.draratec.management.antifraud.DraraTecAntiFraudProtectionScreenKt;
import sk.o2.mojeo2.login.LoginScreenKt;
import sk.o2.mojeo2.login.LoginViewModel;
import sk.o2.mojeo2.main.ChatFabState;
import sk.o2.mojeo2.main.ui.ChatFabKt;
import sk.o2.mojeo2.multisim.MultiSim;
import sk.o2.mojeo2.multisim.order.categoryselection.composables.CategoriesPagerKt;
import sk.o2.mojeo2.multisim.order.simtypeselection.MultiSimOrderSimTypeSelectionScreenKt;
import sk.o2.mojeo2.onboarding.documenttypeselection.country.DocumentIssuingCountrySelectionScreenKt;
import sk.o2.mojeo2.onboarding.documenttypeselection.country.DocumentIssuingCountrySelectionViewModel;
import sk.o2.mojeo2.onboarding.documenttypeselection.documenttype.DocumentTypeOptionsScreenKt;
import sk.o2.mojeo2.onboarding.documenttypeselection.documenttype.DocumentTypeOptionsViewModel;
import sk.o2.mojeo2.onboarding.emailverification.verifiedemail.VerifiedEmailDialogScreenKt;
import sk.o2.mojeo2.onboarding.emailverification.verifiedemail.VerifiedEmailDialogViewModel;
import sk.o2.mojeo2.onboarding.emailverification.verifyemail.VerifyEmailDialogScreenKt;
import sk.o2.mojeo2.onboarding.emailverification.verifyemail.VerifyEmailDialogViewModel;
import sk.o2.mojeo2.onboarding.flow.contractdocuments.summary.ContractDocumentSummaryScreenKt;
import sk.o2.mojeo2.onboarding.flow.contractdocuments.summary.ContractDocumentSummaryViewModel;
import sk.o2.mojeo2.onboarding.flow.transactiontype.info.TransactionTypeInfoScreenKt;
import sk.o2.mojeo2.other.OtherItem;
import sk.o2.mojeo2.other.OtherScreenKt;
import sk.o2.mojeo2.promotion.ui.promotionitemdetail.Code;
import sk.o2.mojeo2.promotion.ui.promotionitemdetail.Conditions;
import sk.o2.mojeo2.promotion.ui.promotionitemdetail.composables.CodeRowKt;
import sk.o2.mojeo2.promotion.ui.promotionitemdetail.composables.ConditionsRowKt;
import sk.o2.mojeo2.prospect.customerswap.CustomerSwapScreenKt;
import sk.o2.mojeo2.prospect.customerswap.CustomerSwapViewModel;
import sk.o2.mojeo2.securedurl.SecuredUrlScreenKt;
import sk.o2.mojeo2.selectsubscriber.loading.SelectSubscriberLoaderScreenKt;
import sk.o2.mojeo2.selectsubscriber.loading.SelectSubscriberLoaderViewModel;
import sk.o2.mojeo2.services.detail.ServiceDetailItemBody;
import sk.o2.mojeo2.services.detail.ServiceDetailScreenKt;
import sk.o2.mojeo2.subscription.ui.detail.DeactivationItem;
import sk.o2.mojeo2.subscription.ui.detail.SubscriptionsItem;
import sk.o2.mojeo2.subscription.ui.detail.rows.DeactivationRowKt;
import sk.o2.mojeo2.subscription.ui.detail.rows.SubscriptionsRowKt;
import sk.o2.mojeo2.tariffchange.ui.termination.success.TariffTerminationSuccessDialogScreenKt;
import sk.o2.msisdn.Msisdn;

public final class ScreenContentLambda implements Function2 {
    /**
     * In variant 0 this int is the painter resource for the banner icon. In every other variant it
     * is OR-ed with 1 and passed through RecomposeScopeImplKt.a as the flags argument of the
     * target function.
     */
    public final int changed;
    /**
     * Selects the switch branch in invoke. Values 0 through 25 each have a case, and any other
     * value, negative ones included, reaches the chat badge default.
     */
    public final int variant;
    /**
     * Untyped inputs that each branch casts to what its target needs, so a mismatch between
     * variant and the stored objects only fails, with ClassCastException, when invoke runs.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the callback in first and the other object in second, the reverse of the argument
     * order. Branches such as 3, 5, 6, 16 and 20 read the Function1 from first and pass it as the
     * target's second argument.
     */
    public ScreenContentLambda(Object obj, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.second = obj;
        this.first = function1;
        this.changed = i;
    }

    /**
     * Keeps both objects in argument order: obj goes to first and obj2 to second. The int i
     * becomes changed and i2 the variant.
     */
    public ScreenContentLambda(Object obj, Object obj2, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.a;
        Object obj3 = this.first;
        Object obj4 = this.second;
        switch (this.variant) {
            case 0:
                // Banner row: clickable column with an icon and a title
                Function1 function1 = (Function1) obj3;
                // function1 and banner both feed the click lambda built below, and banner also
                // supplies the title text and the value passed to IntroDashboardScreenKt.j.
                IntroData.Banner banner = (IntroData.Banner) obj4;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The body runs only when composer.p returns true. It receives bit 0 of the flags
                // and whether the low two bits differ from 2, so flags of 2 give (0, false) and
                // flags of 3 give (1, true).
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    FillElement fillMaxWidth = SizeKt.c;
                    // The bitwise | makes both checks on function1 and banner run even when the
                    // first reports true. The click lambda is rebuilt when either check is true or
                    // when composer.x() returns Composer.Companion.a; otherwise the value from
                    // composer.x() is used as is.
                    boolean inputsChanged = composer.L(function1) | composer.z(banner);
                    Object onClick = composer.x();
                    if (inputsChanged || onClick == Composer.Companion.a) {
                        // Variant 1 of IntroDashboardActionLambda is built with function1 and
                        // banner, then handed to composer.q, so a new instance appears only on the
                        // conditions checked above.
                        onClick = new IntroDashboardActionLambda(1, function1, banner);
                        composer.q(onClick);
                    }
                    // The chain order affects layout and click area: fill width first, then the
                    // click handler with onClick, then IntroDashboardScreenKt.j with banner.d,
                    // then DimensKt.c padding, and finally the test tag used to find the column.
                    Modifier modifierAddTestTag = ModifierExtKt.a(PaddingKt.f(IntroDashboardScreenKt.j(ClickableKt.b(fillMaxWidth, false, null, null, (Function0) onClick, 15), banner.d), DimensKt.c), "introDashboardScreenBannersColumn");
                    // Children stack vertically using Arrangement.g and Alignment.Companion.m. The
                    // 6 is the flags value passed to ColumnKt.a.
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.g, Alignment.Companion.m, composer, 6);
                    // The composer's long key is folded to an int with Long.hashCode and later
                    // written to the node through Updater.a.
                    int compositeKeyHash = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap localMap = composer.n();
                    // The modifier chain built above is materialized against this composer before
                    // it is attached to the node.
                    Modifier materializedModifier = ComposedModifierKt.d(composer, modifierAddTestTag);
                    ComposeUiNode.b.getClass();
                    Function0 nodeConstructor = ComposeUiNode.Companion.b;
                    // When composer.j() is null, ComposablesKt.a() is called and the throw null
                    // that follows ends the branch, so no node is emitted.
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    // composer.C() opens the node that composer.r() closes after the icon and the
                    // title. The two calls must stay paired around the children.
                    composer.C();
                    // composer.f() decides between composer.D with nodeConstructor and
                    // composer.o(); only one of the two runs per pass.
                    if (composer.f()) {
                        composer.D(nodeConstructor);
                    } else {
                        composer.o();
                    }
                    // The measure policy, the local map, the key hash and the materialized
                    // modifier are written to the node in this order before the children are
                    // emitted.
                    Updater.c(composer, columnMeasurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, materializedModifier, ComposeUiNode.Companion.d);
                    // The icon gets no content description, its own test tag, and the tint from
                    // MaterialTheme.a(composer).h(). The 56 and 0 are the flag arguments of
                    // IconKt.a.
                    IconKt.a(PainterResources_androidKt.a(this.changed, composer, 0), null, ModifierExtKt.a(Modifier.Companion.v, "introDashboardScreenBannersIcon"), MaterialTheme.a(composer).h(), composer, 56, 0);
                    // The title shows banner.b in the same color as the icon and uses the text
                    // style MaterialTheme.c(composer).e. The mask 65528 goes along with the many
                    // default arguments.
                    TextKt.b(banner.b, ModifierExtKt.a(Modifier.Companion.v, "introDashboardScreenBannersTitleText"), MaterialTheme.a(composer).h(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.c(composer).e, composer, 0, 0, 65528);
                    composer.r();
                } else {
                    // Reached when composer.p returns false. No click lambda is created and no
                    // node is emitted for this pass.
                    composer.E();
                }
                return unit;
            case 1:
                // In each forwarding case the flags argument is unboxed and the result discarded.
                // Only the cast has an effect: it throws ClassCastException for a non-Integer and
                // NullPointerException for null.
                Long l = (Long) obj3;
                Function0 function0 = (Function0) obj4;
                ((Integer) obj2).intValue();
                // This branch and every later one pass changed | 1 through RecomposeScopeImplKt.a,
                // so changed = 0 becomes a(1) and changed = 6 becomes a(7). Bit 0 is set on each
                // call, whatever the caller stored.
                DraraTecAntiFraudProtectionScreenKt.b(l, function0, (Composer) obj, RecomposeScopeImplKt.a(this.changed | 1));
                break;
            case 2:
                // Variants 2, 7, 9, 17 and 19 follow the same shape: a state object from first and
                // a Function0 from second, passed in that order.
                LoginViewModel.State state = (LoginViewModel.State) obj3;
                Function0 function02 = (Function0) obj4;
                ((Integer) obj2).intValue();
                LoginScreenKt.b(state, function02, (Composer) obj, RecomposeScopeImplKt.a(this.changed | 1));
                break;
            case 3:
                // Here second holds the pager state and first the Function1. This matches the
                // first constructor when it is given the state and a callback.
                PagerState pagerState = (PagerState) obj4;
                ((Integer) obj2).intValue();
                CategoriesPagerKt.b(pagerState, (Function1) obj3, (Composer) obj, RecomposeScopeImplKt.a(this.changed | 1));
                break;
            case 4:
                Modifier modifier = (Modifier) obj3;
                MultiSim.SimType simType = (MultiSim.SimType) obj4;
                ((Integer) obj2).intValue();
                MultiSimOrderSimTypeSelectionScreenKt.a(modifier, simType, (Composer) obj, RecomposeScopeImplKt.a(this.changed | 1));
                break;
            case 5:
                // As in variant 3, the state is read from second and the Function1 from first,
                // then passed state first.
                DocumentIssuingCountrySelectionViewModel.State state2 = (DocumentIssuingCountrySelectionViewModel.State) obj4;
                ((Integer) obj2).intValue();
                DocumentIssuingCountrySelectionScreenKt.b(state2, (Function1) obj3, (Composer) obj, RecomposeScopeImplKt.a(this.changed | 1));
                break;
            case 6:
                DocumentTypeOptionsViewModel.State state3 = (DocumentTypeOptionsViewModel.State) obj4;
                ((Integer) obj2).intValue();
                // Same layout as variant 5, but for the document type options state.
                DocumentTypeOptionsScreenKt.b(state3, (Function1) obj3, (Composer) obj, RecomposeScopeImplKt.a(this.changed | 1));
                break;
            case 7:
                VerifiedEmailDialogViewModel.State state4 = (VerifiedEmailDialogViewModel.State) obj3;
                Function0 function03 = (Function0) obj4;
                ((Integer) obj2).intValue();
                VerifiedEmailDialogScreenKt.a(state4, function03, (Composer) obj, RecomposeScopeImplKt.a(this.changed | 1));
                break;
            case 8:
                // Variants 8 and 10 read a ColumnScope from first and pass it as the first
                // argument of the dialog content function, with the matching state from second.
                ColumnScope columnScope = (ColumnScope) obj3;
                VerifiedEmailDialogViewModel.State state5 = (VerifiedEmailDialogViewModel.State) obj4;
                ((Integer) obj2).intValue();
                VerifiedEmailDialogScreenKt.c(columnScope, state5, (Composer) obj, RecomposeScopeImplKt.a(this.changed | 1));
                break;
            case 9:
                VerifyEmailDialogViewModel.State state6 = (VerifyEmailDialogViewModel.State) obj3;
                Function0 function04 = (Function0) obj4;
                ((Integer) obj2).intValue();
                VerifyEmailDialogScreenKt.a(state6, function04, (Composer) obj, RecomposeScopeImplKt.a(this.changed | 1));
                break;
            case 10:
                ColumnScope columnScope2 = (ColumnScope) obj3;
                VerifyEmailDialogViewModel.State state7 = (VerifyEmailDialogViewModel.State) obj4;
                ((Integer) obj2).intValue();
                VerifyEmailDialogScreenKt.c(columnScope2, state7, (Composer) obj, RecomposeScopeImplKt.a(this.changed | 1));
                break;
            case 11:
                Function1 function12 = (Function1) obj3;
                ContractDocumentSummaryViewModel.State.Item item = (ContractDocumentSummaryViewModel.State.Item) obj4;
                ((Integer) obj2).intValue();
                // The item is passed before the callback even though first holds the callback, so
                // here argument order differs from field order.
                ContractDocumentSummaryScreenKt.d(item, function12, (Composer) obj, RecomposeScopeImplKt.a(this.changed | 1));
                break;
            case 12:
                List list = (List) obj3;
                Function0 function05 = (Function0) obj4;
                ((Integer) obj2).intValue();
                // first must be a List here, and its element type is not checked by this cast.
                TransactionTypeInfoScreenKt.a(list, function05, (Composer) obj, RecomposeScopeImplKt.a(this.changed | 1));
                break;
            case 13:
                Function1 function13 = (Function1) obj3;
                OtherItem.TextItem.Logout logout = (OtherItem.TextItem.Logout) obj4;
                ((Integer) obj2).intValue();
                // Like variant 11, the item from second comes first in the call and the Function1
                // from first second.
                OtherScreenKt.b(logout, function13, (Composer) obj, RecomposeScopeImplKt.a(this.changed | 1));
                break;
            case 14:
                Function0 function06 = (Function0) obj3;
                OtherItem.Version version = (OtherItem.Version) obj4;
                ((Integer) obj2).intValue();
                OtherScreenKt.g(function06, version, (Composer) obj, RecomposeScopeImplKt.a(this.changed | 1));
                break;
            case 15:
                // Only Code.Hidden is accepted, so any other Code value stored in first fails this
                // cast.
                Code.Hidden hidden = (Code.Hidden) obj3;
                Function0 function07 = (Function0) obj4;
                ((Integer) obj2).intValue();
                CodeRowKt.c(hidden, function07, (Composer) obj, RecomposeScopeImplKt.a(this.changed | 1));
                break;
            case 16:
                Conditions conditions = (Conditions) obj4;
                ((Integer) obj2).intValue();
                // The conditions come from second and the Function1 from first, the first
                // constructor's layout.
                ConditionsRowKt.a(conditions, (Function1) obj3, (Composer) obj, RecomposeScopeImplKt.a(this.changed | 1));
                break;
            case 17:
                CustomerSwapViewModel.State state8 = (CustomerSwapViewModel.State) obj3;
                Function0 function08 = (Function0) obj4;
                ((Integer) obj2).intValue();
                CustomerSwapScreenKt.b(state8, function08, (Composer) obj, RecomposeScopeImplKt.a(this.changed | 1));
                break;
            case 18:
                Signal signal = (Signal) obj3;
                Function0 function09 = (Function0) obj4;
                ((Integer) obj2).intValue();
                // A Signal from first and a Function0 from second are forwarded in field order.
                SecuredUrlScreenKt.a(signal, function09, (Composer) obj, RecomposeScopeImplKt.a(this.changed | 1));
                break;
            case 19:
                SelectSubscriberLoaderViewModel.State state9 = (SelectSubscriberLoaderViewModel.State) obj3;
                Function0 function010 = (Function0) obj4;
                ((Integer) obj2).intValue();
                SelectSubscriberLoaderScreenKt.a(state9, function010, (Composer) obj, RecomposeScopeImplKt.a(this.changed | 1));
                break;
            case 20:
                ServiceDetailItemBody.Options options = (ServiceDetailItemBody.Options) obj4;
                ((Integer) obj2).intValue();
                // Another first-constructor layout: the options come from second and the Function1
                // from first.
                ServiceDetailScreenKt.a(options, (Function1) obj3, (Composer) obj, RecomposeScopeImplKt.a(this.changed | 1));
                break;
            case 21:
                DeactivationItem deactivationItem = (DeactivationItem) obj3;
                Function0 function011 = (Function0) obj4;
                ((Integer) obj2).intValue();
                DeactivationRowKt.a(deactivationItem, function011, (Composer) obj, RecomposeScopeImplKt.a(this.changed | 1));
                break;
            case 22:
                SubscriptionsItem.PriceLevel priceLevel = (SubscriptionsItem.PriceLevel) obj3;
                // Variants 22 and 24 expect a two-argument callback in second, while 23 expects a
                // Function0.
                Function2 function2 = (Function2) obj4;
                ((Integer) obj2).intValue();
                SubscriptionsRowKt.c(priceLevel, function2, (Composer) obj, RecomposeScopeImplKt.a(this.changed | 1));
                break;
            case 23:
                SubscriptionsItem subscriptionsItem = (SubscriptionsItem) obj3;
                ((Integer) obj2).intValue();
                // second is cast to Function0 while the call is being built, not stored in a local
                // first.
                SubscriptionsRowKt.f(subscriptionsItem, (Function0) obj4, (Composer) obj, RecomposeScopeImplKt.a(this.changed | 1));
                break;
            case 24:
                SubscriptionsItem.Subscription subscription = (SubscriptionsItem.Subscription) obj3;
                Function2 function22 = (Function2) obj4;
                ((Integer) obj2).intValue();
                SubscriptionsRowKt.d(subscription, function22, (Composer) obj, RecomposeScopeImplKt.a(this.changed | 1));
                break;
            case 25:
                Msisdn msisdn = (Msisdn) obj3;
                Function0 function012 = (Function0) obj4;
                ((Integer) obj2).intValue();
                // The Msisdn from first and the Function0 from second go to the tariff termination
                // success dialog.
                TariffTerminationSuccessDialogScreenKt.a(msisdn, function012, (Composer) obj, RecomposeScopeImplKt.a(this.changed | 1));
                break;
            default:
                // Any variant outside 0 to 25 lands here, so an unexpected variant still requires
                // a ChatFabState.Badge in first and a Function0 in second.
                ChatFabState.Badge badge = (ChatFabState.Badge) obj3;
                Function0 function013 = (Function0) obj4;
                ((Integer) obj2).intValue();
                ChatFabKt.b(badge, function013, (Composer) obj, RecomposeScopeImplKt.a(this.changed | 1));
                break;
        }
        // Every forwarding case breaks to here and returns the same Unit value that variant 0
        // returns directly.
        return unit;
    }
}
