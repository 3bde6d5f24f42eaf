/*
 * Holds five captured arguments, a word of change flags and a variant number, and on each invoke
 * replays one composable call with them. invoke uses the variant to pick one of thirty branches:
 * cases 0 to 28 plus a default. Each branch casts the fields to the target's parameter types,
 * passes the Composer it received and flags derived from the stored ones, and returns
 * Unit.INSTANCE. All fields are final and set in a constructor, so repeated invocations repeat the
 * same call with the same arguments. The int handed to invoke is checked for type and then
 * ignored.
 */
package androidx.compose.animation.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.businessmessages.ui.detail.BusinessMessageDetailViewModel;
import sk.o2.compose.stateevents.StateEvent;
import sk.o2.consent.ui.ConsentManagementViewModel;
import sk.o2.mojeo2.bundling.bundling.Item;
import sk.o2.mojeo2.bundling.bundling.composables.CashbackKt;
import sk.o2.mojeo2.bundling.bundling.composables.MembersKt;
import sk.o2.mojeo2.bundling.member.edit.BundlingMemberEditScreenKt;
import sk.o2.mojeo2.bundling.uicomponents.composables.BundlingTierProgressWithDetailsContentKt;
import sk.o2.mojeo2.businessmessages.detail.BusinessMessageDetailScreenKt;
import sk.o2.mojeo2.dashboard.marketingapproval.MarketingApprovalScreenKt;
import sk.o2.mojeo2.dashboard.marketingapproval.MarketingApprovalViewModel;
import sk.o2.mojeo2.dashboard.rows.NboListRowKt;
import sk.o2.mojeo2.velsario.ui.detail.confirm.ConfirmVelsaRioActivationScreenKt;
import sk.o2.mojeo2.velsario.ui.detail.confirm.ConfirmVelsaRioActivationViewModel;
import sk.o2.mojeo2.documents.ui.DocsScreenKt;
import sk.o2.mojeo2.invoicedelivery.email.InvoiceDeliveryEmailScreenKt;
import sk.o2.mojeo2.invoicedelivery.email.InvoiceDeliveryEmailViewModel;
import sk.o2.mojeo2.multisim.order.delivery.methods.DeliveryMethod;
import sk.o2.mojeo2.multisim.order.delivery.methods.MultiSimOrderDeliveryMethodSelectionScreenKt;
import sk.o2.mojeo2.multisim.order.esimdetails.MultiSimOrderESimActivationDetailsScreenKt;
import sk.o2.mojeo2.multisim.order.esimdetails.MultiSimOrderESimActivationDetailsViewModel;
import sk.o2.mojeo2.onboarding.contactdata.ContactDataScreenKt;
import sk.o2.mojeo2.onboarding.contactdata.ContactDataViewModel;
import sk.o2.mojeo2.onboarding.contactdata.disclaimer.DisclaimerScreenKt;
import sk.o2.mojeo2.onboarding.contactdata.disclaimer.DisclaimerViewModel;
import sk.o2.mojeo2.onboarding.emailverification.EmailVerificationScreenKt;
import sk.o2.mojeo2.onboarding.emailverification.EmailVerificationViewModel;
import sk.o2.mojeo2.onboarding.exit.callmeback.ExitCallMeBackScreenKt;
import sk.o2.mojeo2.onboarding.exit.callmeback.ExitCallMeBackViewModel;
import sk.o2.mojeo2.onboarding.flow.contractdocuments.list.ContractDocumentsScreenKt;
import sk.o2.mojeo2.onboarding.flow.contractdocuments.list.ContractDocumentsViewModel;
import sk.o2.mojeo2.onboarding.flow.contractdocuments.summary.ContractDocumentSummaryScreenKt;
import sk.o2.mojeo2.onboarding.flow.contractdocuments.summary.ContractDocumentSummaryViewModel;
import sk.o2.mojeo2.onboarding.flow.customertype.CustomerTypeScreenKt;
import sk.o2.mojeo2.onboarding.flow.customertype.CustomerTypeViewModel;
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.methods.DeliveryMethodsScreenKt;
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.methods.DeliveryMethodsViewModel;
import sk.o2.mojeo2.onboarding.flow.transactiontype.TransactionTypeScreenKt;
import sk.o2.mojeo2.onboarding.flow.transactiontype.TransactionTypeViewModel;
import sk.o2.mojeo2.onboarding.payment.OrderPaymentScreenKt;
import sk.o2.mojeo2.onboarding.payment.OrderPaymentViewModel;
import sk.o2.mojeo2.other.consent.management.ConsentManagementScreenKt;
import sk.o2.mojeo2.otp.OtpScreenKt;
import sk.o2.mojeo2.otp.OtpViewModel;
import sk.o2.mojeo2.promotion.ui.promotionitemdetail.PromotionItemDetailScreenKt;
import sk.o2.mojeo2.promotion.ui.promotionitemdetail.UiState;
import sk.o2.mojeo2.promotion.ui.tabs.PromotionItemsTabsScreenKt;
import sk.o2.mojeo2.promotion.ui.tabs.PromotionItemsTabsViewModel;
import sk.o2.mojeo2.promotion.ui.tabs.composables.ScratchCardsTabContentKt;
import sk.o2.url.Url;
import sk.o2.validation.ValidatorStatus;

/**
 * Restart lambda that re-invokes a composable with its captured arguments;
 * {@code v} selects which composable is called.
 */
public final class p_2 implements Function2 {
    /**
     * Variant read by invoke. The first constructor always sets 1, and the second takes it from
     * the caller. Any value other than 0 to 28 runs the default branch rather than failing.
     */
    public final int v;
    /**
     * First captured argument. In every branch except 1 it is the first parameter of the target.
     * In branch 1 it is the lambda that gets invoked.
     */
    public final Object z;
    /**
     * w, x, A and B are the remaining captured arguments. Branches other than 1 pass them in the
     * order z, A, w, x, B. Branch 1 passes w, x, A, B.
     */
    public final Object w;
    public final Object x;
    public final Object A;
    public final Object B;
    /**
     * Change flags captured from the original call. Every branch derives the flags for the
     * replayed call from this value rather than from the int given to invoke.
     */
    public final int y;

    /**
     * Used only for variant 1. arg1 to arg4 land in w, x, A and B, which is the order branch 1
     * passes them, so the lambda receives them in the order given here.
     */
    public p_2(ComposableLambdaImpl content, Object arg1, Object arg2, Object arg3, Object arg4, int changed) {
        this.v = 1;
        this.z = content;
        this.w = arg1;
        this.x = arg2;
        this.A = arg3;
        this.B = arg4;
        this.y = changed;
    }

    /**
     * first to fifth land in z, A, w, x and B, matching the order the other branches pass these
     * fields, so each target sees its arguments in constructor order. No casts happen here, so a
     * value of the wrong type for the chosen variant fails only later, in invoke, with
     * ClassCastException.
     */
    public p_2(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int variant) {
        this.v = variant;
        this.z = first;
        // second goes to A, not w. This crossover has to stay in step with the argument order used
        // by invoke.
        this.A = second;
        this.w = third;
        this.x = fourth;
        this.B = fifth;
        this.y = changed;
    }

    /**
     * obj must be a Composer and obj2 an Integer; otherwise a cast throws ClassCastException
     * before any composable runs.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.v) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing 1 sets the lowest change bit before updateChangedFlags adjusts the stored
                // flags; Compose reads that bit as a forced run instead of a skip. For example, y
                // = 6 sends 7 into updateChangedFlags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.y | 1);
                // z and A are cast to the transition and its animation state, while w and x go
                // through as plain Object.
                TransitionKt.a((Transition) this.z, (Transition.TransitionAnimationState) this.A, this.w, this.x, (FiniteAnimationSpec) this.B, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                // In this branch z holds the composable lambda itself rather than a first
                // argument.
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.z;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here updateChangedFlags receives y unchanged and the lowest bit is set on its
                // result. With y = 6 the lambda gets updateChangedFlags(6) | 1, where the other
                // branches would compute updateChangedFlags(7).
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.y) | 1;
                // Four captured arguments plus the Composer and the flags fill the six parameters
                // of this ComposableLambdaImpl invoke.
                composableLambdaImpl.invoke(this.w, this.x, this.A, this.B, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // From here on every branch follows one pattern: cast, pass z, A, w, x, B in that
                // order, then the Composer and the forced flags.
                CashbackKt.Cashback((Modifier) this.z, (Item.Cashback) this.A, (Function0) this.w, (Function0) this.x, (Function0) this.B, composer, RecomposeScopeImplKt.updateChangedFlags(this.y | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                MembersKt.EligibleToManageMembers((Item.MembersList.EligibleToManage) this.z, (Function1) this.A, (Function1) this.w, (Function1) this.x, (Function0) this.B, composer, RecomposeScopeImplKt.updateChangedFlags(this.y | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // A and w are both Strings, so swapping the constructor's second and third
                // arguments would swap them silently, with no cast failure.
                BundlingMemberEditScreenKt.MemberEditForm((Modifier) this.z, (String) this.A, (String) this.w, (ValidatorStatus) this.x, (Function1) this.B, composer, RecomposeScopeImplKt.updateChangedFlags(this.y | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                BundlingTierProgressWithDetailsContentKt.TierProgressWithDetails((Modifier) this.z, (List) this.A, (String) this.w, (Function1) this.x, (Function0) this.B, composer, RecomposeScopeImplKt.updateChangedFlags(this.y | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // This target shares a file with branch 5 but takes a Map in w and a Function1 in
                // B. A p_2 built with the arguments for branch 5 but given selector 6 would fail
                // on those casts.
                BundlingTierProgressWithDetailsContentKt.TierDetails((Modifier) this.z, (List) this.A, (Map) this.w, (Function1) this.x, (Function1) this.B, composer, RecomposeScopeImplKt.updateChangedFlags(this.y | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                BusinessMessageDetailScreenKt.BusinessMessageDetailScreen((BusinessMessageDetailViewModel.State) this.z, (Function0) this.A, (Function0) this.w, (Function1) this.x, (Function1) this.B, composer, RecomposeScopeImplKt.updateChangedFlags(this.y | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // A is cast to Function2, so the callback stored second must be a two-argument
                // function.
                MarketingApprovalScreenKt.MarketingApprovalScreen((MarketingApprovalViewModel.State) this.z, (Function2) this.A, (Function1) this.w, (Function0) this.x, (Function0) this.B, composer, RecomposeScopeImplKt.updateChangedFlags(this.y | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // A is a boxed Integer passed on without unboxing, so a null stored there reaches
                // the target as null.
                NboListRowKt.NboListRow((Brush) this.z, (Integer) this.A, (Url) this.w, (String) this.x, (Function0) this.B, composer, RecomposeScopeImplKt.updateChangedFlags(this.y | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ConfirmVelsaRioActivationScreenKt.ConfirmVelsaRioActivationScreen((ConfirmVelsaRioActivationViewModel.State) this.z, (Function0) this.A, (Function0) this.w, (Function1) this.x, (Function0) this.B, composer, RecomposeScopeImplKt.updateChangedFlags(this.y | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // z and w are both Sets, and the casts cannot tell them apart. Their positions
                // depend only on the constructor's first and third arguments.
                DocsScreenKt.DocsContent((Set) this.z, (List) this.A, (Set) this.w, (Function1) this.x, (Function1) this.B, composer, RecomposeScopeImplKt.updateChangedFlags(this.y | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                InvoiceDeliveryEmailScreenKt.InvoiceDeliveryEmailScreen((InvoiceDeliveryEmailViewModel.State) this.z, (Function1) this.A, (Function0) this.w, (Function0) this.x, (Function0) this.B, composer, RecomposeScopeImplKt.updateChangedFlags(this.y | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                MultiSimOrderDeliveryMethodSelectionScreenKt.MultiSimOrderDeliveryMethodSelectionScreen((DeliveryMethod) this.z, (Function1) this.A, (Function0) this.w, (Function0) this.x, (Function0) this.B, composer, RecomposeScopeImplKt.updateChangedFlags(this.y | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                MultiSimOrderESimActivationDetailsScreenKt.MultiSimOrderESimActivationDetailsScreen((MultiSimOrderESimActivationDetailsViewModel.State.ContentType) this.z, (Function0) this.A, (Function0) this.w, (Function1) this.x, (Function0) this.B, composer, RecomposeScopeImplKt.updateChangedFlags(this.y | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // x is the only two-argument callback in this branch; the other three are
                // Function1 or Function0.
                ContactDataScreenKt.ContactDataScreen((ContactDataViewModel.State) this.z, (Function1) this.A, (Function1) this.w, (Function2) this.x, (Function0) this.B, composer, RecomposeScopeImplKt.updateChangedFlags(this.y | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // All four callbacks are Function0 here, as in branches 17 and 24, so their order
                // is purely positional and a mix-up would pass every cast.
                DisclaimerScreenKt.DisclaimerScreen((DisclaimerViewModel.State) this.z, (Function0) this.A, (Function0) this.w, (Function0) this.x, (Function0) this.B, composer, RecomposeScopeImplKt.updateChangedFlags(this.y | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                EmailVerificationScreenKt.EmailVerificationScreen((EmailVerificationViewModel.State) this.z, (Function0) this.A, (Function0) this.w, (Function0) this.x, (Function0) this.B, composer, RecomposeScopeImplKt.updateChangedFlags(this.y | 1));
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ExitCallMeBackScreenKt.ExitCallMeBackScreen((ExitCallMeBackViewModel.State) this.z, (Function0) this.A, (Function0) this.w, (Function1) this.x, (Function1) this.B, composer, RecomposeScopeImplKt.updateChangedFlags(this.y | 1));
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ContractDocumentsScreenKt.ContractDocumentsScreen((ContractDocumentsViewModel.State) this.z, (Function0) this.A, (Function1) this.w, (Function1) this.x, (Function0) this.B, composer, RecomposeScopeImplKt.updateChangedFlags(this.y | 1));
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ContractDocumentSummaryScreenKt.ContractDocumentSummaryScreen((ContractDocumentSummaryViewModel.State) this.z, (Function0) this.A, (Function0) this.w, (Function1) this.x, (Function0) this.B, composer, RecomposeScopeImplKt.updateChangedFlags(this.y | 1));
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                CustomerTypeScreenKt.CustomerTypeScreen((CustomerTypeViewModel.State) this.z, (Function1) this.A, (Function0) this.w, (Function0) this.x, (Function0) this.B, composer, RecomposeScopeImplKt.updateChangedFlags(this.y | 1));
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                DeliveryMethodsScreenKt.DeliveryMethodsScreen((DeliveryMethodsViewModel.State) this.z, (Function1) this.A, (Function0) this.w, (Function0) this.x, (Function0) this.B, composer, RecomposeScopeImplKt.updateChangedFlags(this.y | 1));
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                TransactionTypeScreenKt.TransactionTypeScreen((TransactionTypeViewModel.State) this.z, (Function0) this.A, (Function0) this.w, (Function1) this.x, (Function0) this.B, composer, RecomposeScopeImplKt.updateChangedFlags(this.y | 1));
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                OrderPaymentScreenKt.OrderPaymentScreen((OrderPaymentViewModel.State) this.z, (Function0) this.A, (Function0) this.w, (Function0) this.x, (Function0) this.B, composer, RecomposeScopeImplKt.updateChangedFlags(this.y | 1));
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // w and x are both Function2, so their order comes only from the constructor's
                // third and fourth arguments.
                ConsentManagementScreenKt.ConsentManagementScreen((ConsentManagementViewModel.State) this.z, (Function0) this.A, (Function2) this.w, (Function2) this.x, (Function0) this.B, composer, RecomposeScopeImplKt.updateChangedFlags(this.y | 1));
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                OtpScreenKt.OtpScreen((OtpViewModel.State) this.z, (Function0) this.A, (Function2) this.w, (Function0) this.x, (Function0) this.B, composer, RecomposeScopeImplKt.updateChangedFlags(this.y | 1));
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // z must be a UiState.Body.Loaded; any other object in that field throws
                // ClassCastException.
                PromotionItemDetailScreenKt.PromotionItemDetailContent((UiState.Body.Loaded) this.z, (Function0) this.A, (Function0) this.w, (Function0) this.x, (Function1) this.B, composer, RecomposeScopeImplKt.updateChangedFlags(this.y | 1));
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                PromotionItemsTabsScreenKt.PromotionItemsTabsScreen((PromotionItemsTabsViewModel.State) this.z, (Function1) this.A, (Function1) this.w, (Function1) this.x, (Function0) this.B, composer, RecomposeScopeImplKt.updateChangedFlags(this.y | 1));
                return Unit.INSTANCE;
            }
            // Runs for 29 and every other value without a case, including negative ones, so invoke
            // always makes a call and returns Unit.INSTANCE.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // z is cast to List, A to Integer and w to StateEvent. A null in A passes through
                // without unboxing, as in branch 9.
                ScratchCardsTabContentKt.ScratchCardsTabContent((List) this.z, (Integer) this.A, (StateEvent) this.w, (Function0) this.x, (Function1) this.B, composer, RecomposeScopeImplKt.updateChangedFlags(this.y | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
