/*
 * Emits Compose content for one of thirty branches, chosen by an index fixed at construction.
 * Every branch except 5, 7 and 23 casts the two stored objects to a controller and its view model
 * and hands the composer to that controller's content method. Case 5 draws payout-method tabs from
 * a selected value and a callback. Case 7 lays out a price with an optional IBAN, and case 23 a
 * chip row from a list and a callback. The stored objects must match the types the chosen branch
 * casts them to, or invoke throws ClassCastException.
 */
package sk.o2.mojeo2.bundling.bundling.leavegroup;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.DividerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.bluelinelabs.conductor.Controller;

import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.AbstractList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.actions.DeferredAction;

import sk.o2.base.viewmodel.BaseViewModel;
import sk.o2.businessmessages.ui.settings.BusinessMessagesSettingsViewModel;
import sk.o2.formatter.IbanFormatterKt;
import sk.o2.formatter.Price;
import sk.o2.mojeo2.base.composables.ChipsKt;
import sk.o2.mojeo2.base.composables.RoundedTabRowKt;
import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.mojeo2.bundling.bundling.legacymcc.LegacyMccDialogController;
import sk.o2.mojeo2.bundling.bundling.legacymcc.LegacyMccViewModel;
import sk.o2.mojeo2.bundling.bundling.tierupgrade.TierUpgradeSuccessDialogController;
import sk.o2.mojeo2.bundling.bundling.tierupgrade.TierUpgradeSuccessViewModel;
import sk.o2.mojeo2.bundling.cashback.claim.BundlingCashbackClaimController;
import sk.o2.mojeo2.bundling.cashback.claim.BundlingCashbackClaimViewModel;
import sk.o2.mojeo2.bundling.cashback.claim.about.AboutCashbackVoucherDialogController;
import sk.o2.mojeo2.bundling.cashback.claim.about.AboutCashbackVoucherViewModel;
import sk.o2.mojeo2.bundling.cashback.claim.confirmation.CashbackClaimConfirmationController;
import sk.o2.mojeo2.bundling.cashback.claim.confirmation.CashbackClaimConfirmationScreenKt;
import sk.o2.mojeo2.bundling.cashback.claim.confirmation.CashbackClaimConfirmationViewModel;
import sk.o2.mojeo2.bundling.cashback.claim.error.CashbackClaimErrorDialogController;
import sk.o2.mojeo2.bundling.cashback.claim.error.CashbackClaimErrorViewModel;
import sk.o2.mojeo2.bundling.cashback.claim.success.CashbackClaimSuccessDialogController;
import sk.o2.mojeo2.bundling.cashback.claim.success.CashbackClaimSuccessViewModel;
import sk.o2.mojeo2.bundling.cashback.transactions.BundlingCashbackTransactionsController;
import sk.o2.mojeo2.bundling.cashback.transactions.BundlingCashbackTransactionsViewModel;
import sk.o2.mojeo2.bundling.cashback.transactions.details.CashbackTransactionDetailsDialogController;
import sk.o2.mojeo2.bundling.cashback.transactions.details.CashbackTransactionDetailsViewModel;
import sk.o2.mojeo2.bundling.invitemember.BundlingInviteMemberController;
import sk.o2.mojeo2.bundling.invitemember.BundlingInviteMemberViewModel;
import sk.o2.mojeo2.bundling.invitemember.error.InviteMemberErrorDialogController;
import sk.o2.mojeo2.bundling.invitemember.error.InviteMemberErrorViewModel;
import sk.o2.mojeo2.bundling.invitemember.success.InviteMemberSuccessDialogController;
import sk.o2.mojeo2.bundling.invitemember.success.InviteMemberSuccessViewModel;
import sk.o2.mojeo2.bundling.invoice.detail.BundlingMemberInvoiceController;
import sk.o2.mojeo2.bundling.invoice.detail.BundlingMemberInvoiceViewModel;
import sk.o2.mojeo2.bundling.member.BundlingMemberController;
import sk.o2.mojeo2.bundling.member.BundlingMemberViewModel;
import sk.o2.mojeo2.bundling.member.edit.BundlingMemberEditController;
import sk.o2.mojeo2.bundling.member.edit.BundlingMemberEditViewModel;
import sk.o2.mojeo2.bundling.member.setadmin.SetAsAdminConfirmationDialogController;
import sk.o2.mojeo2.bundling.member.setadmin.SetAsAdminConfirmationViewModel;
import sk.o2.mojeo2.bundling.removemember.RemoveMemberConfirmationDialogController;
import sk.o2.mojeo2.bundling.removemember.RemoveMemberConfirmationViewModel;
import sk.o2.mojeo2.bundling.shareddata.eligibility.SharedDataEligibilityInfoDialogController;
import sk.o2.mojeo2.bundling.shareddata.eligibility.SharedDataEligibilityInfoViewModel;
import sk.o2.mojeo2.bundling.shareddata.usage.BundlingSharedDataUsageController;
import sk.o2.mojeo2.bundling.shareddata.usage.BundlingSharedDataUsageViewModel;
import sk.o2.mojeo2.businessmessages.list.BusinessMessagesController;
import sk.o2.mojeo2.businessmessages.list.BusinessMessagesViewModel;
import sk.o2.mojeo2.businessmessages.settings.BusinessMessagesSettingsController;
import sk.o2.mojeo2.callblocker.list.activate.ActivateDialogController;
import sk.o2.mojeo2.callblocker.list.activate.ActivateViewModel;
import sk.o2.mojeo2.callblocker.list.deactivate.DeactivateDialogController;
import sk.o2.mojeo2.callblocker.list.deactivate.DeactivateViewModel;
import sk.o2.mojeo2.chat.endconfirm.ChatEndConfirmDialogController;
import sk.o2.mojeo2.chat.endconfirm.ChatEndConfirmDialogViewModel;
import sk.o2.mojeo2.chat.imagedetail.ImageDetailController;
import sk.o2.mojeo2.chat.imagedetail.ImageDetailViewModel;
import sk.o2.mojeo2.chat.review.ChatReviewDialogController;
import sk.o2.mojeo2.chat.review.ChatReviewViewModel;
import sk.o2.text.Texts;

// Composable content lambda shared by many screens; the index selects which content is rendered.
public final class DialogContentRouter implements Function2 {
    /**
     * Chooses the branch in invoke: 0 to 28 have their own cases, and any other value, negative
     * included, takes the default chat-review branch.
     */
    public final int index;
    /**
     * A controller in every controller branch; the selected PayoutMethod in case 5, a Price in
     * case 7 and a List in case 23.
     */
    public final Object first;
    /**
     * The view model in every controller branch; a Function1 callback in cases 5 and 23, and in
     * case 7 an IBAN String that may be null.
     */
    public final Object second;

    /**
     * Stores the values without checking their types against the index, so a wrong pairing only
     * surfaces when invoke casts them.
     */
    public DialogContentRouter(int index, Object first, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object input, Object changedBits) {
        // Reads the fields into locals once; each branch casts input to Composer and returns the
        // shared Unit instance.
        int index = this.index;
        boolean fallback = false;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        // Only the index picks the branch; the first cast inside the branch is where a mismatched
        // object fails.
        switch (index) {
            case 0:
                {
                    // Every controller branch has this shape. First becomes the controller and
                    // second its view model, and changedBits is cast to Integer only as a check:
                    // null throws NullPointerException and another type throws ClassCastException.
                    // The content method then gets the view model, the composer and
                    // RecomposeScopeImplKt.a(1), never the incoming flags.
                    LeaveGroupConfirmationDialogController controller = (LeaveGroupConfirmationDialogController) first;
                    LeaveGroupConfirmationViewModel model = (LeaveGroupConfirmationViewModel) second;
                    Composer composer = (Composer) input;
                    ((Integer) changedBits).getClass();
                    controller.Content(model, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 1:
                {
                    LegacyMccDialogController controller = (LegacyMccDialogController) first;
                    LegacyMccViewModel model = (LegacyMccViewModel) second;
                    Composer composer = (Composer) input;
                    ((Integer) changedBits).getClass();
                    controller.LegacyMccContent(model, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 2:
                {
                    TierUpgradeSuccessDialogController controller = (TierUpgradeSuccessDialogController) first;
                    TierUpgradeSuccessViewModel model = (TierUpgradeSuccessViewModel) second;
                    Composer composer = (Composer) input;
                    ((Integer) changedBits).getClass();
                    controller.SuccessContent(model, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 3:
                {
                    BundlingCashbackClaimController controller = (BundlingCashbackClaimController) first;
                    BundlingCashbackClaimViewModel model = (BundlingCashbackClaimViewModel) second;
                    Composer composer = (Composer) input;
                    ((Integer) changedBits).getClass();
                    // Cases 3 and 27 both use showScreen. Each branch must call the exact method
                    // its own controller class defines, so the names differ from case to case.
                    controller.showScreen(model, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 4:
                {
                    AboutCashbackVoucherDialogController controller = (AboutCashbackVoucherDialogController) first;
                    AboutCashbackVoucherViewModel model = (AboutCashbackVoucherViewModel) second;
                    Composer composer = (Composer) input;
                    ((Integer) changedBits).getClass();
                    controller.renderScreen(model, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 5:
                {
                    // Draws one tab per PayoutMethod constant, in ENTRIES order, selecting the one
                    // identical to the stored method; a null stored method leaves every tab
                    // unselected.
                    BundlingCashbackClaimViewModel.State.PayoutMethod method = (BundlingCashbackClaimViewModel.State.PayoutMethod) first;
                    Function1 function = (Function1) second;
                    Composer composer = (Composer) input;
                    int intValue = (Integer) changedBits;
                    // composer.p gets bit 0 of the flags and whether the low two bits differ from
                    // 2. Flags 2 give (0, false), 3 give (1, true) and 0 give (0, true). When p
                    // returns false, the tabs are skipped and only composer.E() runs.
                    if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                        for (BundlingCashbackClaimViewModel.State.PayoutMethod item : (AbstractList<BundlingCashbackClaimViewModel.State.PayoutMethod>) BundlingCashbackClaimViewModel.State.PayoutMethod.ENTRIES) {
                            boolean selected = item == method;
                            int ordinal = item.ordinal();
                            int textRes;
                            // Labels are picked by ordinal: 0 and 1 each map to a text resource,
                            // and any other ordinal throws NoWhenBranchMatchedException. Adding a
                            // third PayoutMethod constant therefore needs a branch here, or this
                            // case fails while looping.
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                textRes = 2131886226;
                            } else {
                                textRes = 2131886262;
                            }
                            String label = Texts.getText(textRes);
                            // The two checks cover the callback and the tab's ordinal. A change in
                            // either, or composer.x() returning Composer.Companion.a, builds a new
                            // handler; otherwise the value from composer.x() is used as is.
                            boolean changed = composer.L(function) | composer.d(item.ordinal());
                            Object handler = composer.x();
                            if (changed || handler == Composer.Companion.a) {
                                // The new DeferredAction holds the callback and this tab's item,
                                // and is handed to composer.q before use.
                                handler = new DeferredAction(15, function, item);
                                composer.q(handler);
                            }
                            // Only the selection state, the label and the handler vary per tab;
                            // the handler is cast to Function0 here, so whatever composer.x()
                            // returned must be one.
                            RoundedTabRowKt.RoundedTab(null, selected, label, null, false, (Function0) handler, composer, 0);
                        }
                    } else {
                        composer.E();
                    }
                    return unit;
                }
            case 6:
                {
                    // Case 6 renders the claim confirmation through its controller. Case 7 below
                    // draws the price-and-IBAN block from plain values instead.
                    CashbackClaimConfirmationController controller = (CashbackClaimConfirmationController) first;
                    CashbackClaimConfirmationViewModel model = (CashbackClaimConfirmationViewModel) second;
                    Composer composer = (Composer) input;
                    ((Integer) changedBits).getClass();
                    controller.ScreenContent(model, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 7:
                {
                    // Builds a full-width column with DefaultPadding. It holds the price row and,
                    // when the IBAN is non-null, a spacer, a divider and a formatted IBAN row
                    // below it.
                    Price price = (Price) first;
                    String iban = (String) second;
                    Composer composer = (Composer) input;
                    int intValue = (Integer) changedBits;
                    if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                        Modifier.Companion companion = Modifier.Companion.v;
                        Modifier modifier = PaddingKt.f(SizeKt.d(companion, 1.0F), DimensKt.DefaultPadding);
                        // Measure policy from the arrangement and alignment constants; the first
                        // Updater call below writes it into the node.
                        ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                        // Long.hashCode folds the long from composer.l() into an int as (int)(v ^
                        // (v >>> 32)), so 0x100000002 gives 3; Updater.a writes the result.
                        int hashCode = Long.hashCode(composer.l());
                        PersistentCompositionLocalMap map = composer.n();
                        Modifier composedModifier = ComposedModifierKt.d(composer, modifier);
                        ComposeUiNode.b.getClass();
                        Function0 factory = ComposeUiNode.Companion.b;
                        // Going on requires composer.j() to be non-null; otherwise
                        // ComposablesKt.a() runs and throw null raises a NullPointerException.
                        if (composer.j() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        // The node sequence runs in a fixed order. composer.C() first, then
                        // composer.D(factory) when composer.f() is true or composer.o() when it is
                        // false. Then come the policy, the local map, the hash, Updater.b and the
                        // modifier, then the children, and composer.r() last.
                        composer.C();
                        if (composer.f()) {
                            composer.D(factory);
                        } else {
                            composer.o();
                        }
                        Updater.c(composer, policy, ComposeUiNode.Companion.f);
                        Updater.c(composer, map, ComposeUiNode.Companion.e);
                        Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                        Updater.b(composer, ComposeUiNode.Companion.h);
                        Updater.c(composer, composedModifier, ComposeUiNode.Companion.d);
                        // The price row is always present; its label is a text resource and its
                        // value comes from Price.toString.
                        CashbackClaimConfirmationScreenKt.LabelAndValue(Texts.getText(2131886227), price.toString(), composer, 6);
                        // Each branch calls composer.M with its own constant and ends with
                        // composer.G, so the calls stay balanced whether or not an IBAN is given.
                        if (iban != null) {
                            composer.M(308913972);
                            float spacing = DimensKt.DefaultSpacing;
                            // The spacer height and the label call below both use DefaultSpacing;
                            // between them a divider is drawn with fixed arguments.
                            SpacerKt.a(composer, SizeKt.f(companion, spacing));
                            DividerKt.a(null, 0L, 0.0F, 0.0F, composer, 0, 15);
                            // The label is whatever a_2.l returns for the modifier, the spacing,
                            // the composer and a text resource number; the value is the IBAN after
                            // formatIban.
                            CashbackClaimConfirmationScreenKt.LabelAndValue(androidx.versionedparcelable.a_2.l(companion, spacing, composer,
                                    2131886230), IbanFormatterKt.formatIban(iban), composer, 6);
                            composer.G();
                        } else {
                            composer.M(309233024);
                            composer.G();
                        }
                        composer.r();
                    } else {
                        // Reached when composer.p returns false; the column and its rows are not
                        // emitted in that call.
                        composer.E();
                    }
                    return unit;
                }
            case 8:
                {
                    // From case 8 to case 22 every branch follows the controller shape described
                    // at case 0, differing only in the classes and the method name.
                    CashbackClaimErrorDialogController controller = (CashbackClaimErrorDialogController) first;
                    CashbackClaimErrorViewModel model = (CashbackClaimErrorViewModel) second;
                    Composer composer = (Composer) input;
                    ((Integer) changedBits).getClass();
                    controller.Content(model, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 9:
                {
                    CashbackClaimSuccessDialogController controller = (CashbackClaimSuccessDialogController) first;
                    CashbackClaimSuccessViewModel model = (CashbackClaimSuccessViewModel) second;
                    Composer composer = (Composer) input;
                    ((Integer) changedBits).getClass();
                    controller.renderScreen(model, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 10:
                {
                    BundlingCashbackTransactionsController controller = (BundlingCashbackTransactionsController) first;
                    BundlingCashbackTransactionsViewModel model = (BundlingCashbackTransactionsViewModel) second;
                    Composer composer = (Composer) input;
                    ((Integer) changedBits).getClass();
                    controller.ScreenContent(model, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 11:
                {
                    CashbackTransactionDetailsDialogController controller = (CashbackTransactionDetailsDialogController) first;
                    CashbackTransactionDetailsViewModel model = (CashbackTransactionDetailsViewModel) second;
                    Composer composer = (Composer) input;
                    ((Integer) changedBits).getClass();
                    controller.ScreenContent(model, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 12:
                {
                    BundlingInviteMemberController controller = (BundlingInviteMemberController) first;
                    BundlingInviteMemberViewModel model = (BundlingInviteMemberViewModel) second;
                    Composer composer = (Composer) input;
                    ((Integer) changedBits).getClass();
                    controller.renderContent(model, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 13:
                {
                    InviteMemberErrorDialogController controller = (InviteMemberErrorDialogController) first;
                    InviteMemberErrorViewModel model = (InviteMemberErrorViewModel) second;
                    Composer composer = (Composer) input;
                    ((Integer) changedBits).getClass();
                    controller.renderScreen(model, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 14:
                {
                    InviteMemberSuccessDialogController controller = (InviteMemberSuccessDialogController) first;
                    InviteMemberSuccessViewModel model = (InviteMemberSuccessViewModel) second;
                    Composer composer = (Composer) input;
                    ((Integer) changedBits).getClass();
                    controller.renderScreen(model, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 15:
                {
                    BundlingMemberInvoiceController controller = (BundlingMemberInvoiceController) first;
                    BundlingMemberInvoiceViewModel model = (BundlingMemberInvoiceViewModel) second;
                    Composer composer = (Composer) input;
                    ((Integer) changedBits).getClass();
                    controller.renderContent(model, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 16:
                {
                    BundlingMemberController controller = (BundlingMemberController) first;
                    BundlingMemberViewModel model = (BundlingMemberViewModel) second;
                    Composer composer = (Composer) input;
                    ((Integer) changedBits).getClass();
                    controller.renderScreen(model, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 17:
                {
                    BundlingMemberEditController controller = (BundlingMemberEditController) first;
                    BundlingMemberEditViewModel model = (BundlingMemberEditViewModel) second;
                    Composer composer = (Composer) input;
                    ((Integer) changedBits).getClass();
                    controller.composeScreen(model, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 18:
                {
                    SetAsAdminConfirmationDialogController controller = (SetAsAdminConfirmationDialogController) first;
                    SetAsAdminConfirmationViewModel model = (SetAsAdminConfirmationViewModel) second;
                    Composer composer = (Composer) input;
                    ((Integer) changedBits).getClass();
                    controller.ConfirmationContent(model, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 19:
                {
                    RemoveMemberConfirmationDialogController controller = (RemoveMemberConfirmationDialogController) first;
                    RemoveMemberConfirmationViewModel model = (RemoveMemberConfirmationViewModel) second;
                    Composer composer = (Composer) input;
                    ((Integer) changedBits).getClass();
                    controller.Content(model, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 20:
                {
                    SharedDataEligibilityInfoDialogController controller = (SharedDataEligibilityInfoDialogController) first;
                    SharedDataEligibilityInfoViewModel model = (SharedDataEligibilityInfoViewModel) second;
                    Composer composer = (Composer) input;
                    ((Integer) changedBits).getClass();
                    controller.renderContent(model, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 21:
                {
                    BundlingSharedDataUsageController controller = (BundlingSharedDataUsageController) first;
                    BundlingSharedDataUsageViewModel model = (BundlingSharedDataUsageViewModel) second;
                    Composer composer = (Composer) input;
                    ((Integer) changedBits).getClass();
                    controller.renderScreen(model, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 22:
                {
                    BusinessMessagesController controller = (BusinessMessagesController) first;
                    BusinessMessagesViewModel model = (BusinessMessagesViewModel) second;
                    Composer composer = (Composer) input;
                    ((Integer) changedBits).getClass();
                    controller.renderScreen(model, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 23:
                {
                    // Case 23 expects a List in first and a Function1 in second; the list is
                    // passed on as a Collection without copying.
                    List list = (List) first;
                    Function1 function = (Function1) second;
                    Composer composer = (Composer) input;
                    int intValue = (Integer) changedBits;
                    // fallback is never reassigned and stays false, so this condition equals
                    // (intValue & 3) != 2, the same test as in cases 5 and 7.
                    if (composer.p(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                        float padding = DimensKt.DefaultPadding;
                        // The same DefaultPadding goes on all four sides. ComposableLambdaKt.b
                        // builds each chip's content from a fixed constant, a ChipContent over the
                        // callback, and the composer.
                        ChipsKt.Chips(new PaddingValuesImpl(padding, padding, padding, padding), (Collection) list,
                                ComposableLambdaKt.b(-1639086162, new sk.o2.mojeo2.businessmessages.list.ChipContent(function),
                                composer), composer, 384);
                    } else {
                        // Reached when composer.p returns false; no chips are emitted in that
                        // call.
                        composer.E();
                    }
                    return unit;
                }
            case 24:
                {
                    // Cases 24 to 28 return to the controller shape; only the controller class and
                    // its method name vary.
                    BusinessMessagesSettingsController controller = (BusinessMessagesSettingsController) first;
                    BusinessMessagesSettingsViewModel model = (BusinessMessagesSettingsViewModel) second;
                    Composer composer = (Composer) input;
                    ((Integer) changedBits).getClass();
                    controller.renderContent(model, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 25:
                {
                    ActivateDialogController controller = (ActivateDialogController) first;
                    ActivateViewModel model = (ActivateViewModel) second;
                    Composer composer = (Composer) input;
                    ((Integer) changedBits).getClass();
                    controller.ActivateContent(model, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 26:
                {
                    DeactivateDialogController controller = (DeactivateDialogController) first;
                    DeactivateViewModel model = (DeactivateViewModel) second;
                    Composer composer = (Composer) input;
                    ((Integer) changedBits).getClass();
                    controller.renderContent(model, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 27:
                {
                    ChatEndConfirmDialogController controller = (ChatEndConfirmDialogController) first;
                    ChatEndConfirmDialogViewModel model = (ChatEndConfirmDialogViewModel) second;
                    Composer composer = (Composer) input;
                    ((Integer) changedBits).getClass();
                    controller.showScreen(model, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 28:
                {
                    ImageDetailController controller = (ImageDetailController) first;
                    ImageDetailViewModel model = (ImageDetailViewModel) second;
                    Composer composer = (Composer) input;
                    ((Integer) changedBits).getClass();
                    controller.renderScreen(model, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            default:
                {
                    // Any index outside 0 to 28 lands here. It then requires a
                    // ChatReviewDialogController and a ChatReviewViewModel, or the casts throw.
                    ChatReviewDialogController controller = (ChatReviewDialogController) first;
                    ChatReviewViewModel model = (ChatReviewViewModel) second;
                    Composer composer = (Composer) input;
                    ((Integer) changedBits).getClass();
                    controller.ScreenContent(model, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
        }
    }

    /**
     * Builds the controller-and-view-model form, storing the controller as first and the model as
     * second. The typed parameters catch mismatches at construction only for the controller and
     * view-model base types, not for the concrete classes each branch casts to.
     */
    public DialogContentRouter(Controller controller, BaseViewModel model, int ignored, int index) {
        this.index = index;
        first = controller;
        second = model;
    }
}
