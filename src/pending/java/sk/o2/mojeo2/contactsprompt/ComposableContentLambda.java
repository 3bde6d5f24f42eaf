/*
 * Routes a two-argument invoke to one of thirty content branches picked by the stored caseIndex,
 * so one Function2 class can carry the content for many screens. Construction fixes caseIndex,
 * target and argument. invoke later casts target and argument to the types its branch expects and
 * passes its first parameter along as the Composer. Most branches hand a controller its view
 * model, and case 16 calls UnpaidItemActions directly. Case 15 instead lays out a financial
 * document item inline, reads its second parameter as an int, and can show the same unpaid-item
 * actions for that item.
 */
package sk.o2.mojeo2.contactsprompt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.DividerKt;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.approvals.db.ApprovalsUtils;
import sk.o2.compose.composables.ModifierExtKt;
import sk.o2.consent.ui.ConsentSelfCareViewModel;
import sk.o2.consent.ui.ConsentViewModel;
import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.mojeo2.dashboard.DashboardController;
import sk.o2.mojeo2.dashboard.DashboardViewModel;
import sk.o2.mojeo2.dashboard.consent.ConsentSelfCareDialogController;
import sk.o2.mojeo2.dashboard.marketingapproval.MarketingApprovalDialogController;
import sk.o2.mojeo2.dashboard.marketingapproval.MarketingApprovalViewModel;
import sk.o2.mojeo2.dashboard.marketingapproval.success.MarketingApprovalSuccessController;
import sk.o2.mojeo2.dashboard.marketingapproval.success.MarketingApprovalSuccessViewModel;
import sk.o2.mojeo2.velsario.ui.detail.VelsaRioDetailController;
import sk.o2.mojeo2.velsario.ui.detail.VelsaRioDetailViewModel;
import sk.o2.mojeo2.velsario.ui.detail.confirm.ConfirmVelsaRioActivationController;
import sk.o2.mojeo2.velsario.ui.detail.confirm.ConfirmVelsaRioActivationViewModel;
import sk.o2.mojeo2.velsario.ui.info.VelsaRioInfoController;
import sk.o2.mojeo2.velsario.ui.info.VelsaRioInfoViewModel;
import sk.o2.mojeo2.velsario.ui.search.VelsaRioSearchController;
import sk.o2.mojeo2.velsario.ui.search.VelsaRioSearchViewModel;
import sk.o2.mojeo2.emailverification.EmailVerificationController;
import sk.o2.mojeo2.emailverification.EmailVerificationViewModel;
import sk.o2.mojeo2.emailverification.invalidemaildomain.InvalidEmailDomainInfoController;
import sk.o2.mojeo2.emailverification.invalidemaildomain.InvalidEmailDomainInfoViewModel;
import sk.o2.mojeo2.evdera.detail.EvdeRaDetailController;
import sk.o2.mojeo2.evdera.detail.EvdeRaDetailViewModel;
import sk.o2.mojeo2.evdera.explanation.ExplanationFeedbackDialogController;
import sk.o2.mojeo2.evdera.explanation.ExplanationFeedbackViewModel;
import sk.o2.mojeo2.evdera.explanation.InvoiceExplanationController;
import sk.o2.mojeo2.evdera.explanation.InvoiceExplanationViewModel;
import sk.o2.mojeo2.evdera.list.EvdeRaDocumentItem;
import sk.o2.mojeo2.evdera.list.FinDocsController;
import sk.o2.mojeo2.evdera.list.FinDocsScreenKt;
import sk.o2.mojeo2.evdera.list.FinDocsViewModel;
import sk.o2.mojeo2.evdera.list.UnpaidListItemDetail;
import sk.o2.mojeo2.evdera.paybydebit.PayByDebitDialogController;
import sk.o2.mojeo2.evdera.paybydebit.PayByDebitViewModel;
import sk.o2.mojeo2.evdera.uicomponents.EvdeRaStatusRenderType;
import sk.o2.mojeo2.evdera.uicomponents.PaymentStatusComposablesKt;
import sk.o2.mojeo2.giftforwarding.GiftForwardingController;
import sk.o2.mojeo2.giftforwarding.GiftForwardingViewModel;
import sk.o2.mojeo2.giftforwarding.dialogs.forwardingerror.GiftForwardingErrorDialogController;
import sk.o2.mojeo2.giftforwarding.dialogs.forwardingerror.GiftForwardingErrorViewModel;
import sk.o2.mojeo2.giftforwarding.dialogs.forwardingsuccess.GiftForwardingSuccessDialogController;
import sk.o2.mojeo2.giftforwarding.dialogs.forwardingsuccess.GiftForwardingSuccessViewModel;
import sk.o2.mojeo2.intro.bundling.ui.IntroBundlingController;
import sk.o2.mojeo2.intro.bundling.ui.IntroBundlingViewModel;
import sk.o2.mojeo2.intro.consent.ConsentDialogController;
import sk.o2.mojeo2.intro.other.ui.IntroOtherController;
import sk.o2.mojeo2.intro.other.ui.IntroOtherViewModel;
import sk.o2.mojeo2.invoicedelivery.info.InvoiceDeliveryInfoDialogController;
import sk.o2.mojeo2.invoicedelivery.info.InvoiceDeliveryInfoViewModel;
import sk.o2.mojeo2.draratec.credit.confirmation.DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationDialogController;
import sk.o2.mojeo2.draratec.credit.confirmation.DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationViewModel;
import sk.o2.mojeo2.draratec.credit.success.DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessDialogController;
import sk.o2.mojeo2.draratec.credit.success.DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessViewModel;
import sk.o2.mojeo2.draratec.description.DraraTecLimitsDescriptionDialogController;
import sk.o2.mojeo2.draratec.description.DraraTecLimitsDescriptionViewModel;
import sk.o2.mojeo2.draratec.globalprocessing.DraraTecGlobalProcessingDialogController;
import sk.o2.mojeo2.draratec.globalprocessing.DraraTecGlobalProcessingViewModel;
import sk.o2.mojeo2.draratec.management.antifraud.DraraTecAntiFraudProtectionDialogController;
import sk.o2.mojeo2.draratec.management.antifraud.DraraTecAntiFraudProtectionViewModel;

/**
 * Implements the raw Function2 interface, so invoke takes and returns plain Objects. A wrong type
 * in target, argument or the parameters only shows up as a ClassCastException when the chosen
 * branch runs, not at construction.
 */
public final class ComposableContentLambda implements Function2 {

    /**
     * Cases 0 to 28 are listed explicitly; any other value, negative ones included, falls to the
     * default branch and is cast to the DraraTec anti-fraud controller.
     */
    public final int caseIndex;
    /**
     * In cases 0 to 14, 17 to 28 and the default, this is a controller whose content method is
     * called. Case 15 reads it as an EvdeRaDocumentItem and case 16 as an UnpaidListItemDetail.
     */
    public final Object target;
    /**
     * The view model handed to the controller's content method, except in cases 15 and 16, where
     * it is the Function1 passed on to UnpaidItemActions.
     */
    public final Object argument;

    /**
     * Accepts any caseIndex without checking it. Matching target and argument to that index is
     * left to the caller, since nothing checks them until invoke casts them.
     */
    public ComposableContentLambda(Object target, Object argument, int arity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.argument = argument;
    }

    // Dispatches to the composable content selected by caseIndex.
    @Override
    public final Object invoke(Object p1, Object p2) {
        // The fields are final, so a given instance always takes the same branch on every call.
        switch(caseIndex) {
        // Every controller branch passes p1 as the Composer and RecomposeScopeImplKt.a(1) as the
        // last argument, and never reads p2. A p1 that is not a Composer fails its cast before the
        // controller method is entered.
        case 0: ((ContactsPermissionPromptDialogController) this.target).renderDialog(
                        (ContactsPermissionPromptViewModel) this.argument, (Composer) p1, RecomposeScopeImplKt.a(1));
                break;
        case 1: ((DashboardController) this.target).renderDashboard(
                        (DashboardViewModel) this.argument, (Composer) p1, RecomposeScopeImplKt.a(1));
                break;
        case 2: ((ConsentSelfCareDialogController) this.target).Content(
                        (ConsentSelfCareViewModel) this.argument, (Composer) p1, RecomposeScopeImplKt.a(1));
                break;
        case 3: ((MarketingApprovalDialogController) this.target).renderScreen(
                        (MarketingApprovalViewModel) this.argument, (Composer) p1, RecomposeScopeImplKt.a(1));
                break;
        case 4: ((MarketingApprovalSuccessController) this.target).renderScreen(
                        (MarketingApprovalSuccessViewModel) this.argument, (Composer) p1, RecomposeScopeImplKt.a(1));
                break;
        case 5: ((VelsaRioDetailController) this.target).Content(
                        (VelsaRioDetailViewModel) this.argument, (Composer) p1, RecomposeScopeImplKt.a(1));
                break;
        case 6: ((ConfirmVelsaRioActivationController) this.target).renderScreen(
                        (ConfirmVelsaRioActivationViewModel) this.argument, (Composer) p1, RecomposeScopeImplKt.a(1));
                break;
        case 7: ((VelsaRioInfoController) this.target).screenContent(
                        (VelsaRioInfoViewModel) this.argument, (Composer) p1, RecomposeScopeImplKt.a(1));
                break;
        case 8: ((VelsaRioSearchController) this.target).composeContent(
                        (VelsaRioSearchViewModel) this.argument, (Composer) p1, RecomposeScopeImplKt.a(1));
                break;
        case 9: ((EmailVerificationController) this.target).Content(
                        (EmailVerificationViewModel) this.argument, (Composer) p1, RecomposeScopeImplKt.a(1));
                break;
        case 10: ((InvalidEmailDomainInfoController) this.target).renderScreen(
                        (InvalidEmailDomainInfoViewModel) this.argument, (Composer) p1, RecomposeScopeImplKt.a(1));
                break;
        case 11: ((EvdeRaDetailController) this.target).composeDetail(
                        (EvdeRaDetailViewModel) this.argument, (Composer) p1, RecomposeScopeImplKt.a(1));
                break;
        case 12: ((ExplanationFeedbackDialogController) this.target).renderScreen(
                        (ExplanationFeedbackViewModel) this.argument, (Composer) p1, RecomposeScopeImplKt.a(1));
                break;
        case 13: ((InvoiceExplanationController) this.target).renderScreen(
                        (InvoiceExplanationViewModel) this.argument, (Composer) p1, RecomposeScopeImplKt.a(1));
                break;
        case 14: ((FinDocsController) this.target).renderScreen(
                        (FinDocsViewModel) this.argument, (Composer) p1, RecomposeScopeImplKt.a(1));
                break;
        // The only branch that builds its UI here rather than delegating. It returns from inside
        // the block instead of breaking, with the same Unit.a result.
        case 15: 
 {
					// The item is read for the header, the status badge, the amount text and the
					// unpaid check further down.
					EvdeRaDocumentItem item = (EvdeRaDocumentItem) this.target;
					// onClick is used only when the unpaid-actions row is shown.
					Function1 onClick = (Function1) this.argument;
					Composer composer = (Composer) p1;
					// p2 is unboxed here, so a null p2 throws NullPointerException and a
					// non-Integer p2 throws ClassCastException, in this branch only.
					int i = (Integer) p2;
					// Both arguments come from the low two bits of i. For i = 2 the call gets 0
					// and false, for i = 3 it gets 1 and true, and for i = 0 it gets 0 and true.
					// Only when it returns true is the item laid out; otherwise only E() runs.
					if (composer.p(i & 1, (i & 3) != 2)) {
						float f = DimensKt.contentPadding;
						// The same companion modifier is the starting point of every modifier
						// chain in this block.
						Modifier.Companion companion = Modifier.Companion.v;
						// The outer column's modifier, built from contentPadding and 1.0F and
						// tagged finDocsScreenFinDocumentItemColumn.
						Modifier a2 = ModifierExtKt.withTestTag(SizeKt.d(PaddingKt.f(companion, f), 1.0F), "finDocsScreenFinDocumentItemColumn");
						// Column measure policy from Arrangement.c and Alignment.Companion.m, with
						// 0 as the last argument where the row below passes 54.
						ColumnMeasurePolicy a3 = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
						// Long.hashCode folds the long into an int as the XOR of its high and low
						// 32 bits; for example, 0x100000002 gives 1 ^ 2 = 3. The result is boxed
						// below and passed to Updater.a.
						int hashCode = Long.hashCode(composer.l());
						PersistentCompositionLocalMap n = composer.n();
						Modifier d = ComposedModifierKt.d(composer, a2);
						ComposeUiNode.b.getClass();
						// Kept in a local and used again for the row's setup.
						Function0 function0 = ComposeUiNode.Companion.b;
						// When j() is null, ComposablesKt.a() is called, and if it returns, throw
						// null raises a NullPointerException, so nothing after this point runs.
						if (composer.j() == null) {
							ComposablesKt.a();
							throw null;
						}
						// The steps from C() through the last Updater call form one fixed sequence
						// for the column. The row below repeats it with its own policy, local map,
						// hash and modifier.
						composer.C();
						// D(function0) runs when f() is true and o() runs otherwise, never both.
						if (composer.f()) {
							composer.D(function0);
						} else {
							composer.o();
						}
						// The setter functions and initNode fetched in this sequence are kept in
						// locals and reused for the row.
						Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
						// Applied in this order: measure policy, local map, hash, initNode, then
						// modifier.
						Updater.c(composer, a3, setMeasurePolicy);
						Function2 setLocalMap = ComposeUiNode.Companion.e;
						Updater.c(composer, n, setLocalMap);
						Integer hashCodeBoxed = hashCode;
						Function2 function2 = ComposeUiNode.Companion.g;
						Updater.a(composer, hashCodeBoxed, function2);
						Function1 initNode = ComposeUiNode.Companion.h;
						Updater.b(composer, initNode);
						Function2 setModifier = ComposeUiNode.Companion.d;
						Updater.c(composer, d, setModifier);
						// Column children in order: header, a spacer of itemSpacing, a divider,
						// then the status row.
						FinDocsScreenKt.EvdeRaDocumentItemHeader(item, composer, 0);
						float f2 = DimensKt.itemSpacing;
						SpacerKt.a(composer, SizeKt.f(companion, f2));
						DividerKt.a(null, 0L, 0.0F, 0.0F, composer, 0, 15);
						// The row's modifier comes from ApprovalsUtils.spacerThenFillMaxWidth,
						// given the same itemSpacing f2 and 1.0F, and is then tagged
						// finDocsScreenFinDocumentItemStatusRow.
						Modifier a4 = ModifierExtKt.withTestTag(ApprovalsUtils.spacerThenFillMaxWidth(companion, f2, composer, companion, 1.0F), "finDocsScreenFinDocumentItemStatusRow");
						RowMeasurePolicy a5 = RowKt.a(Arrangement.g, Alignment.Companion.k, composer, 54);
						// Same hash derivation as the column's, taken again at this point rather
						// than reused.
						int hashCode2 = Long.hashCode(composer.l());
						PersistentCompositionLocalMap n2 = composer.n();
						Modifier d2 = ComposedModifierKt.d(composer, a4);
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
						Updater.c(composer, a5, setMeasurePolicy);
						Updater.c(composer, n2, setLocalMap);
						// ApprovalsUtils.updateComposable receives hashCode2 together with the
						// same function2 and initNode that the column path passed to Updater.a and
						// Updater.b.
						ApprovalsUtils.updateComposable(hashCode2, composer, function2, composer, initNode);
						Updater.c(composer, d2, setModifier);
						// Row children: the status badge for item.status(), then the amount text
						// from item.formattedAmount(), each with its own test tag.
						PaymentStatusComposablesKt.PaymentStatusBadge(
								ModifierExtKt.withTestTag(companion, "finDocsScreenFinDocumentItemStatusBadge"),
								item.status(),
								composer, 0, 0);
						Modifier a6 = ModifierExtKt.withTestTag(companion, "finDocsScreenFinDocumentItemAmountText");
						TextKt.b(
								item.formattedAmount(), a6, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
								MaterialTheme.c(composer).g, composer, 0, 0, 65532);
						// First of two r() calls. It follows the row's children, and the second,
						// after the conditional block, follows the column's.
						composer.r();
						// detail is assigned only inside the condition, after the instanceof check
						// has passed. The comparison uses equals against a fresh
						// DirectDebit(false), so only a value equal to it skips the actions. For
						// example, an UnpaidListItemDetail whose statusRenderType equals
						// DirectDebit(false) takes the else branch, as does any item that is not
						// an UnpaidListItemDetail.
						UnpaidListItemDetail detail;
						// Unpaid items not settled by direct debit get an extra action row.
						if (item instanceof UnpaidListItemDetail && !(detail = (UnpaidListItemDetail) item).statusRenderType
								.equals(new EvdeRaStatusRenderType.DirectDebit(false))) {
							// Each branch calls M with its own constant and then G, so both paths
							// make the same number of calls in the same order.
							composer.M(-1075185227);
							// Same function that case 16 calls, here given a fixed 6 as the last
							// argument rather than RecomposeScopeImplKt.a(7).
							FinDocsScreenKt.UnpaidItemActions(detail, onClick, composer, 6);
							composer.G();
						} else {
							composer.M(-1075116996);
							composer.G();
						}
						composer.r();
					} else {
						// Reached when the p(...) check fails. The casts of target, argument and
						// p2 above have already run by then, so a bad p2 fails even on this path.
						composer.E();
					}
					return Unit.a;
				}

        // Calls UnpaidItemActions as a standalone content lambda: target is the unpaid item and
        // argument the click handler. The last argument is RecomposeScopeImplKt.a(7) rather than
        // the a(1) used by the controller branches.
        case 16: FinDocsScreenKt.UnpaidItemActions(
                        (UnpaidListItemDetail) this.target, (Function1) this.argument, (Composer) p1, RecomposeScopeImplKt.a(7));
                break;
        case 17: ((PayByDebitDialogController) this.target).renderDialog(
                        (PayByDebitViewModel) this.argument, (Composer) p1, RecomposeScopeImplKt.a(1));
                break;
        case 18: ((GiftForwardingController) this.target).renderScreen(
                        (GiftForwardingViewModel) this.argument, (Composer) p1, RecomposeScopeImplKt.a(1));
                break;
        case 19: ((GiftForwardingErrorDialogController) this.target).GiftForwardingErrorScreenContent(
                        (GiftForwardingErrorViewModel) this.argument, (Composer) p1, RecomposeScopeImplKt.a(1));
                break;
        case 20: ((GiftForwardingSuccessDialogController) this.target).renderScreen(
                        (GiftForwardingSuccessViewModel) this.argument, (Composer) p1, RecomposeScopeImplKt.a(1));
                break;
        case 21: ((IntroBundlingController) this.target).Screen(
                        (IntroBundlingViewModel) this.argument, (Composer) p1, RecomposeScopeImplKt.a(1));
                break;
        case 22: ((ConsentDialogController) this.target).Content(
                        (ConsentViewModel) this.argument, (Composer) p1, RecomposeScopeImplKt.a(1));
                break;
        case 23: ((IntroOtherController) this.target).showScreen(
                        (IntroOtherViewModel) this.argument, (Composer) p1, RecomposeScopeImplKt.a(1));
                break;
        case 24: ((InvoiceDeliveryInfoDialogController) this.target).content(
                        (InvoiceDeliveryInfoViewModel) this.argument, (Composer) p1, RecomposeScopeImplKt.a(1));
                break;
        case 25: ((DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationDialogController) this.target).renderScreen(
                        (DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationViewModel) this.argument, (Composer) p1, RecomposeScopeImplKt.a(1));
                break;
        case 26: ((DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessDialogController) this.target).renderScreen(
                        (DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessViewModel) this.argument, (Composer) p1, RecomposeScopeImplKt.a(1));
                break;
        case 27: ((DraraTecLimitsDescriptionDialogController) this.target).ScreenContent(
                        (DraraTecLimitsDescriptionViewModel) this.argument, (Composer) p1, RecomposeScopeImplKt.a(1));
                break;
        case 28: ((DraraTecGlobalProcessingDialogController) this.target).renderScreen(
                        (DraraTecGlobalProcessingViewModel) this.argument, (Composer) p1, RecomposeScopeImplKt.a(1));
                break;
        // A mismatched index therefore fails with a ClassCastException here unless target really
        // is this controller type.
        default: ((DraraTecAntiFraudProtectionDialogController) this.target).Content(
                        (DraraTecAntiFraudProtectionViewModel) this.argument, (Composer) p1, RecomposeScopeImplKt.a(1));
                break;
        }
        // Every branch except 15 reaches this shared return, and all paths yield Unit.a.
        return Unit.a;
    }

    /**
     * Typed constructor for the document-item case. It fixes caseIndex at 15 and makes the
     * compiler check that target is an EvdeRaDocumentItem and argument a Function1, which the
     * general constructor cannot do.
     */
    public ComposableContentLambda(EvdeRaDocumentItem target, Function1 argument) {
        this.caseIndex = 15;
        this.target = target;
        this.argument = argument;
    }
}
