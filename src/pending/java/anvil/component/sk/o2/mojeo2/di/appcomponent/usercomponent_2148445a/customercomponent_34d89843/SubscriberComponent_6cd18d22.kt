/*
 * Declares a Dagger subcomponent tied to SubscriberScope whose type combines a long list of
 * feature interfaces, so one object graph answers the accessors of all of them. Anvil's merge
 * annotation links the interface to that scope. Dagger then builds an implementation that must
 * satisfy each inherited abstract method from bindings visible in this subcomponent or its
 * ancestors. Callers create an instance through the nested factory, which reuses the creation
 * contract of SubscriberComponent.Factory, and reach each feature through the inherited members.
 * The nested module and ParentComponent interface have empty bodies and add no bindings or methods
 * of their own.
 */
package anvil.component.sk.o2.mojeo2.di.appcomponent.usercomponent_2148445a.customercomponent_34d89843

import com.squareup.anvil.annotations.MergeSubcomponent

import dagger.Subcomponent

import sk.o2.auth.di.SubscriberComponent
import sk.o2.base.di.SingleInstance
import sk.o2.base.di.SubscriberScope
import sk.o2.complex.SubscriberRefreshComponent
import sk.o2.mojeo2.MainSubscriberComponent
import sk.o2.mojeo2.bundling.about.cashback.di.BundlingAboutCashbackDialogControllerComponent
import sk.o2.mojeo2.bundling.about.faq.di.BundlingFaqControllerComponent
import sk.o2.mojeo2.bundling.about.roaming.di.AboutRoamingDataDialogControllerComponent
import sk.o2.mojeo2.bundling.about.shareddata.di.BundlingAboutSharedDataDialogControllerComponent
import sk.o2.mojeo2.bundling.about.tier.di.BundlingTierDetailsDialogControllerComponent
import sk.o2.mojeo2.bundling.bundling.consents.initial.di.InitialConsentAndApprovalsDialogControllerComponent
import sk.o2.mojeo2.bundling.bundling.consents.review.di.ApprovalsReviewRequiredDialogControllerComponent
import sk.o2.mojeo2.bundling.bundling.declineinvitation.di.DeclineInvitationConfirmationDialogControllerComponent
import sk.o2.mojeo2.bundling.bundling.di.BundlingControllerComponent
import sk.o2.mojeo2.bundling.bundling.edit.di.BundlingEditControllerComponent
import sk.o2.mojeo2.bundling.bundling.invitationaccepted.di.InvitationAcceptedDialogControllerComponent
import sk.o2.mojeo2.bundling.bundling.leavegroup.di.LeaveGroupConfirmationDialogControllerComponent
import sk.o2.mojeo2.bundling.bundling.legacymcc.di.LegacyMccDialogControllerComponent
import sk.o2.mojeo2.bundling.bundling.smartid.di.SmartIdRequiredDialogControllerComponent
import sk.o2.mojeo2.bundling.bundling.tierupgrade.di.TierUpgradeSuccessDialogControllerComponent
import sk.o2.mojeo2.bundling.cashback.claim.about.di.AboutCashbackVoucherDialogControllerComponent
import sk.o2.mojeo2.bundling.cashback.claim.confirmation.di.CashbackClaimConfirmationControllerComponent
import sk.o2.mojeo2.bundling.cashback.claim.di.BundlingCashbackClaimControllerComponent
import sk.o2.mojeo2.bundling.cashback.claim.error.di.CashbackClaimErrorDialogControllerComponent
import sk.o2.mojeo2.bundling.cashback.claim.success.di.CashbackClaimSuccessDialogControllerComponent
import sk.o2.mojeo2.bundling.cashback.transactions.details.di.CashbackTransactionDetailsDialogControllerComponent
import sk.o2.mojeo2.bundling.cashback.transactions.di.BundlingCashbackTransactionsControllerComponent
import sk.o2.mojeo2.bundling.invitemember.di.BundlingInviteMemberControllerComponent
import sk.o2.mojeo2.bundling.invitemember.error.di.InviteMemberErrorDialogControllerComponent
import sk.o2.mojeo2.bundling.invitemember.success.di.InviteMemberSuccessDialogControllerComponent
import sk.o2.mojeo2.bundling.invoice.detail.di.BundlingMemberInvoiceControllerComponent
import sk.o2.mojeo2.bundling.member.di.BundlingMemberControllerComponent
import sk.o2.mojeo2.bundling.member.edit.di.BundlingMemberEditControllerComponent
import sk.o2.mojeo2.bundling.member.setadmin.di.SetAsAdminConfirmationDialogControllerComponent
import sk.o2.mojeo2.bundling.removemember.di.RemoveMemberConfirmationDialogControllerComponent
import sk.o2.mojeo2.bundling.shareddata.eligibility.di.SharedDataEligibilityInfoDialogControllerComponent
import sk.o2.mojeo2.bundling.shareddata.usage.di.BundlingSharedDataUsageControllerComponent
import sk.o2.mojeo2.bundling.sync.BundlingRefreshComponent
import sk.o2.mojeo2.businessmessages.detail.di.BusinessMessageDetailControllerComponent
import sk.o2.mojeo2.businessmessages.list.di.BusinessMessagesControllerComponent
import sk.o2.mojeo2.businessmessages.settings.di.BusinessMessagesSettingsControllerComponent
import sk.o2.mojeo2.callblocker.list.activate.di.ActivateControllerComponent
import sk.o2.mojeo2.callblocker.list.deactivate.di.DeactivateControllerComponent
import sk.o2.mojeo2.callblocker.list.di.CallBlockerControllerComponent
import sk.o2.mojeo2.comfortpay.ComfortPayCorrelatedPushComponent
import sk.o2.mojeo2.contactsprompt.di.ContactsPermissionPromptDialogControllerComponent
import sk.o2.mojeo2.dashboard.consent.di.ConsentSelfCareDialogControllerComponent
import sk.o2.mojeo2.dashboard.di.DashboardControllerComponent
import sk.o2.mojeo2.dashboard.marketingapproval.di.MarketingApprovalControllerComponent
import sk.o2.mojeo2.dashboard.marketingapproval.success.di.MarketingApprovalSuccessControllerComponent
import sk.o2.mojeo2.dashboard.networkbenchmarker.di.RequestNetworkBenchmarkingControllerComponent
import sk.o2.mojeo2.devicebudget.ui.di.DeviceBudgetTabsComponent
import sk.o2.mojeo2.velsario.VelsaRioComponent
import sk.o2.mojeo2.velsario.ui.detail.confirm.di.ConfirmVelsaRioActivationControllerComponent
import sk.o2.mojeo2.velsario.ui.detail.di.VelsaRioDetailControllerComponent
import sk.o2.mojeo2.velsario.ui.info.di.VelsaRioInfoControllerComponent
import sk.o2.mojeo2.velsario.ui.list.di.DeviceInsurancesControllerComponent
import sk.o2.mojeo2.velsario.ui.search.di.VelsaRioSearchControllerComponent
import sk.o2.mojeo2.documents.ui.detail.di.DocDetailControllerComponent
import sk.o2.mojeo2.documents.ui.di.DocsControllerComponent
import sk.o2.mojeo2.emailverification.di.EmailVerificationControllerComponent
import sk.o2.mojeo2.evdera.detail.di.EvdeRaDetailControllerComponent
import sk.o2.mojeo2.evdera.list.di.FinDocsControllerComponent
import sk.o2.mojeo2.evdera.paybydebit.di.PayByDebitControllerComponent
import sk.o2.mojeo2.giftforwarding.di.GiftForwardingControllerComponent
import sk.o2.mojeo2.giftforwarding.dialogs.forwardingerror.di.GiftForwardingErrorDialogControllerComponent
import sk.o2.mojeo2.giftforwarding.dialogs.forwardingsuccess.di.GiftForwardingSuccessDialogControllerComponent
import sk.o2.mojeo2.draratec.credit.DraraTecCreditRefreshComponent
import sk.o2.mojeo2.draratec.credit.confirmation.di.DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationDialogControllerComponent
import sk.o2.mojeo2.draratec.credit.success.di.DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessDialogControllerComponent
import sk.o2.mojeo2.draratec.description.di.DraraTecLimitsDescriptionDialogControllerComponent
import sk.o2.mojeo2.draratec.globalprocessing.di.DraraTecGlobalProcessingDialogControllerComponent
import sk.o2.mojeo2.draratec.management.antifraud.di.DraraTecAntiFraudProtectionDialogControllerComponent
import sk.o2.mojeo2.draratec.management.confirmation.di.DraraTecManageLimitsConfirmationDialogControllerComponent
import sk.o2.mojeo2.draratec.management.data.di.DraraTecManageAdditionalDataControllerComponent
import sk.o2.mojeo2.draratec.management.freemsisdns.di.DraraTecManageFreeMsisdnsControllerComponent
import sk.o2.mojeo2.draratec.management.selector.di.DraraTecManageLimitsSelectorControllerComponent
import sk.o2.mojeo2.draratec.management.voiceandmessages.di.DraraTecManageAdditionalVoiceAndMessagesControllerComponent
import sk.o2.mojeo2.draratec.missingvalues.di.DraraTecMissingSetupDialogControllerComponent
import sk.o2.mojeo2.draratec.security.di.DraraTecSecurityControllerComponent
import sk.o2.mojeo2.draratec.setupwizard.alreadydone.di.DraraTecSetupAlreadyDoneDialogControllerComponent
import sk.o2.mojeo2.draratec.setupwizard.di.DraraTecSetupWizardControllerComponent
import sk.o2.mojeo2.draratec.setupwizard.summary.di.DraraTecSetupSummaryControllerComponent
import sk.o2.mojeo2.draratec.setupwizard.teaser.di.DraraTecSetupBundlingTeaserDialogControllerComponent
import sk.o2.mojeo2.draratec.setupwizard.termination.di.TerminateDraraTecSetupControllerComponent
import sk.o2.mojeo2.draratec.success.di.DraraTecSetupSuccessDialogControllerComponent
import sk.o2.mojeo2.draratec.tooltip.di.DraraTecTooltipDialogControllerComponent
import sk.o2.mojeo2.login.LoginSubscriberComponent
import sk.o2.mojeo2.main.di.MainControllerComponent
import sk.o2.mojeo2.membergetmember.di.HowItWorksControllerComponent
import sk.o2.mojeo2.nbo.confirmactivation.di.NboConfirmActivationDialogControllerComponent
import sk.o2.mojeo2.nbo.decline.di.NboDeclineConfirmationDialogControllerComponent
import sk.o2.mojeo2.nbo.detail.di.NboDetailControllerComponent
import sk.o2.mojeo2.nbo.gift.activationsuccess.di.GiftOfferingActivationSuccessDialogControllerComponent
import sk.o2.mojeo2.nbo.gift.activebonus.di.GiftOfferingBonusAlreadyActiveDialogControllerComponent
import sk.o2.mojeo2.nbo.gift.error.di.GiftOfferingErrorDialogControllerComponent
import sk.o2.mojeo2.nbo.stories.di.NboStoriesControllerComponent
import sk.o2.mojeo2.other.consent.bundling.di.BundlingApprovalsManagementControllerComponent
import sk.o2.mojeo2.other.consent.mo2.di.ConsentManagementOffersControllerComponent
import sk.o2.mojeo2.other.consent.networkbenchmark.di.NetworkBenchmarkingSettingsControllerComponent
import sk.o2.mojeo2.other.consent.partners.di.ConsentManagementPartnersOffersControllerComponent
import sk.o2.mojeo2.other.consent.settings.di.ConsentManagementSettingsControllerComponent
import sk.o2.mojeo2.other.di.OtherControllerComponent
import sk.o2.mojeo2.other.onboardingstart.di.OnboardingStartConfirmationDialogControllerComponent
import sk.o2.mojeo2.otp.di.OtpControllerComponent
import sk.o2.mojeo2.payment.cardpaymentconfirm.di.CardPaymentConfirmDialogControllerComponent
import sk.o2.mojeo2.payment.creditselection.di.CreditSelectionControllerComponent
import sk.o2.mojeo2.payment.methods.credit.di.CreditPaymentControllerComponent
import sk.o2.mojeo2.payment.methods.evdera.di.EvdeRaPaymentControllerComponent
import sk.o2.mojeo2.payment.result.credit.di.CreditPaymentResultControllerComponent
import sk.o2.mojeo2.payment.result.evdera.di.EvdeRaPaymentResultControllerComponent
import sk.o2.mojeo2.promocodes.di.PromoCodesControllerComponent
import sk.o2.mojeo2.promotion.ui.expandedcode.di.PromotionItemExpandedCodeControllerComponent
import sk.o2.mojeo2.promotion.ui.promotionitemdetail.di.PromotionItemDetailControllerComponent
import sk.o2.mojeo2.promotion.ui.scratchcarddetail.di.ScratchCardDetailControllerComponent
import sk.o2.mojeo2.promotion.ui.tabs.di.PromotionItemsTabsControllerComponent
import sk.o2.mojeo2.ratedevents.daterangepicker.di.DateRangePickerDialogControllerComponent
import sk.o2.mojeo2.ratedevents.detail.di.EventDetailsControllerComponent
import sk.o2.mojeo2.ratedevents.di.RatedEventsControllerComponent
import sk.o2.mojeo2.registeredcard.comfortpay.activation.di.ComfortPayActivationControllerComponent
import sk.o2.mojeo2.registeredcard.comfortpay.deactivation.di.ComfortPayDeactivationControllerComponent
import sk.o2.mojeo2.registeredcard.di.RegisteredCardControllerComponent
import sk.o2.mojeo2.registeredcard.registerdialog.di.RegisterCardAndConsentDialogControllerComponent
import sk.o2.mojeo2.registeredcard.successdialog.di.RegisterCardSuccessDialogControllerComponent
import sk.o2.mojeo2.registeredcard.unregisterdialog.di.UnregisterCardConfirmationDialogControllerComponent
import sk.o2.mojeo2.securedurl.di.SecuredUrlControllerComponent
import sk.o2.mojeo2.selectsubscriber.permissions.di.SubscriberSelectionUserPermissionsEvaluatorControllerComponent
import sk.o2.mojeo2.services.detail.di.ServiceDetailControllerComponent
import sk.o2.mojeo2.services.detail.dialog.di.ServiceDialogControllerComponent
import sk.o2.mojeo2.services.detail.parametersdialog.di.ParametersDialogControllerComponent
import sk.o2.mojeo2.services.detail.retentiondialog.di.ServiceRetentionOfferDialogControllerComponent
import sk.o2.mojeo2.services.detail.successdialog.di.SuccessServiceDialogControllerComponent
import sk.o2.mojeo2.services.di.ServicesControllerComponent
import sk.o2.mojeo2.stories.general.di.StoriesControllerComponent
import sk.o2.mojeo2.stories.initialorupdate.di.InitialOrUpdateStoriesControllerComponent
import sk.o2.mojeo2.subscriberselection.di.SubscriberSelectionControllerComponent
import sk.o2.mojeo2.subscription.ui.detail.di.SubscriptionDetailControllerComponent
import sk.o2.mojeo2.subscription.ui.dialogs.deactivation.di.DeactivationConfirmationDialogControllerComponent
import sk.o2.mojeo2.subscription.ui.dialogs.pricelevel.di.SetPriceLevelConfirmationDialogControllerComponent
import sk.o2.mojeo2.subscription.ui.dialogs.stb.di.StbNeededDialogControllerComponent
import sk.o2.mojeo2.subscription.ui.list.di.SubscriptionsListControllerComponent
import sk.o2.mojeo2.tariffchange.ui.cancel.confirmation.di.TariffChangeCancelConfirmationDialogControllerComponent
import sk.o2.mojeo2.tariffchange.ui.cancel.success.di.TariffChangeCancelSuccessDialogControllerComponent
import sk.o2.mojeo2.tariffchange.ui.change.confirmation.di.TariffChangeConfirmationDialogControllerComponent
import sk.o2.mojeo2.tariffchange.ui.change.success.di.TariffChangeSuccessDialogControllerComponent
import sk.o2.mojeo2.tariffchange.ui.di.TariffChangeControllerComponent
import sk.o2.mojeo2.tariffchange.ui.termination.confirmation.di.TariffTerminationConfirmationDialogControllerComponent
import sk.o2.mojeo2.tariffchange.ui.termination.success.di.TariffTerminationSuccessDialogControllerComponent
import sk.o2.mojeo2.ui.esim.complete.di.EsimInstallationCompleteControllerComponent
import sk.o2.mojeo2.ui.esim.eligibility.di.EsimInstallationEligibilityControllerComponent
import sk.o2.mojeo2.ui.esim.installation.di.EsimInstallationControllerComponent
import sk.o2.mojeo2.ui.esim.termination.di.EsimInstallationTerminationControllerComponent
import sk.o2.mojeo2.ui.esim.verification.di.EsimInstallationVerificationControllerComponent
import sk.o2.mojeo2.usage.di.UsageControllerComponent
import sk.o2.mojeo2.usage.resetconfirmation.di.ServiceUsageResetConfirmationDialogControllerComponent
import sk.o2.mojeo2.usage.resetsuccess.di.ServiceUsageResetSuccessDialogControllerComponent
import sk.o2.mojeo2.usage.suspendinfo.di.ServiceUsageSuspendedInfoDialogControllerComponent
import sk.o2.mojeo2.wrapped.di.WrappedControllerComponent
import sk.o2.widget.WidgetWorkerComponent

@SingleInstance
@Subcomponent
@MergeSubcomponent(SubscriberScope::class)
public interface SubscriberComponent_6cd18d22 : SubscriberComponent, MainSubscriberComponent,
    DraraTecCreditRefreshComponent, ConsentSelfCareDialogControllerComponent.ParentComponent,
    DashboardControllerComponent, MarketingApprovalControllerComponent.ParentComponent,
    MarketingApprovalSuccessControllerComponent, RequestNetworkBenchmarkingControllerComponent,
    BundlingRefreshComponent, TariffChangeCancelConfirmationDialogControllerComponent,
    TariffChangeCancelSuccessDialogControllerComponent,
    TariffChangeConfirmationDialogControllerComponent,
    TariffChangeSuccessDialogControllerComponent, TariffChangeControllerComponent,
    TariffTerminationConfirmationDialogControllerComponent,
    TariffTerminationSuccessDialogControllerComponent, VelsaRioComponent,
    DeviceBudgetTabsComponent.Parent, ComfortPayCorrelatedPushComponent, SubscriberRefreshComponent,
    EsimInstallationCompleteControllerComponent, EsimInstallationEligibilityControllerComponent,
    EsimInstallationControllerComponent, EsimInstallationTerminationControllerComponent,
    EsimInstallationVerificationControllerComponent, MainControllerComponent,
    DateRangePickerDialogControllerComponent, EventDetailsControllerComponent,
    RatedEventsControllerComponent, ContactsPermissionPromptDialogControllerComponent,
    OtpControllerComponent,
    DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationDialogControllerComponent,
    DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessDialogControllerComponent,
    DraraTecLimitsDescriptionDialogControllerComponent,
    DraraTecGlobalProcessingDialogControllerComponent,
    DraraTecAntiFraudProtectionDialogControllerComponent,
    DraraTecManageLimitsConfirmationDialogControllerComponent,
    DraraTecManageAdditionalDataControllerComponent, DraraTecManageFreeMsisdnsControllerComponent,
    DraraTecManageLimitsSelectorControllerComponent,
    DraraTecManageAdditionalVoiceAndMessagesControllerComponent,
    DraraTecMissingSetupDialogControllerComponent, DraraTecSecurityControllerComponent,
    DraraTecSetupAlreadyDoneDialogControllerComponent, DraraTecSetupWizardControllerComponent,
    DraraTecSetupSummaryControllerComponent, DraraTecSetupBundlingTeaserDialogControllerComponent,
    TerminateDraraTecSetupControllerComponent, DraraTecSetupSuccessDialogControllerComponent,
    DraraTecTooltipDialogControllerComponent, BundlingAboutCashbackDialogControllerComponent,
    BundlingFaqControllerComponent, AboutRoamingDataDialogControllerComponent,
    BundlingAboutSharedDataDialogControllerComponent, BundlingTierDetailsDialogControllerComponent,
    InitialConsentAndApprovalsDialogControllerComponent,
    ApprovalsReviewRequiredDialogControllerComponent,
    DeclineInvitationConfirmationDialogControllerComponent, BundlingControllerComponent,
    BundlingEditControllerComponent, InvitationAcceptedDialogControllerComponent,
    LeaveGroupConfirmationDialogControllerComponent, LegacyMccDialogControllerComponent,
    SmartIdRequiredDialogControllerComponent, TierUpgradeSuccessDialogControllerComponent,
    BundlingInviteMemberControllerComponent, InviteMemberErrorDialogControllerComponent,
    InviteMemberSuccessDialogControllerComponent, BundlingMemberControllerComponent,
    BundlingMemberEditControllerComponent, SetAsAdminConfirmationDialogControllerComponent,
    RemoveMemberConfirmationDialogControllerComponent, AboutCashbackVoucherDialogControllerComponent,
    CashbackClaimConfirmationControllerComponent, BundlingCashbackClaimControllerComponent,
    CashbackClaimErrorDialogControllerComponent, CashbackClaimSuccessDialogControllerComponent,
    CashbackTransactionDetailsDialogControllerComponent,
    BundlingCashbackTransactionsControllerComponent, BundlingMemberInvoiceControllerComponent,
    SharedDataEligibilityInfoDialogControllerComponent, BundlingSharedDataUsageControllerComponent,
    SecuredUrlControllerComponent, GiftForwardingControllerComponent,
    GiftForwardingErrorDialogControllerComponent.ParentComponent,
    GiftForwardingSuccessDialogControllerComponent.ParentComponent,
    SubscriberSelectionControllerComponent,
    SubscriberSelectionUserPermissionsEvaluatorControllerComponent,
    ServiceDetailControllerComponent, ServiceDialogControllerComponent,
    ParametersDialogControllerComponent, ServiceRetentionOfferDialogControllerComponent,
    SuccessServiceDialogControllerComponent, ServicesControllerComponent,
    EvdeRaDetailControllerComponent, FinDocsControllerComponent.ParentComponent,
    PayByDebitControllerComponent, ConfirmVelsaRioActivationControllerComponent,
    VelsaRioDetailControllerComponent, VelsaRioInfoControllerComponent,
    DeviceInsurancesControllerComponent, VelsaRioSearchControllerComponent,
    DocDetailControllerComponent, DocsControllerComponent, UsageControllerComponent,
    ServiceUsageResetConfirmationDialogControllerComponent,
    ServiceUsageResetSuccessDialogControllerComponent,
    ServiceUsageSuspendedInfoDialogControllerComponent,
    PromotionItemExpandedCodeControllerComponent, PromotionItemDetailControllerComponent,
    ScratchCardDetailControllerComponent, PromotionItemsTabsControllerComponent,
    SubscriptionDetailControllerComponent.Parent, DeactivationConfirmationDialogControllerComponent,
    SetPriceLevelConfirmationDialogControllerComponent, StbNeededDialogControllerComponent,
    SubscriptionsListControllerComponent.Parent, BundlingApprovalsManagementControllerComponent,
    ConsentManagementOffersControllerComponent.ParentComponent,
    NetworkBenchmarkingSettingsControllerComponent,
    ConsentManagementPartnersOffersControllerComponent.ParentComponent,
    ConsentManagementSettingsControllerComponent, OtherControllerComponent,
    OnboardingStartConfirmationDialogControllerComponent, ComfortPayActivationControllerComponent,
    ComfortPayDeactivationControllerComponent, RegisteredCardControllerComponent,
    RegisterCardAndConsentDialogControllerComponent, RegisterCardSuccessDialogControllerComponent,
    UnregisterCardConfirmationDialogControllerComponent, CardPaymentConfirmDialogControllerComponent,
    CreditSelectionControllerComponent, CreditPaymentControllerComponent,
    EvdeRaPaymentControllerComponent, CreditPaymentResultControllerComponent,
    EvdeRaPaymentResultControllerComponent, LoginSubscriberComponent,
    NboConfirmActivationDialogControllerComponent, NboDeclineConfirmationDialogControllerComponent,
    NboDetailControllerComponent.ParentComponent,
    GiftOfferingActivationSuccessDialogControllerComponent,
    GiftOfferingBonusAlreadyActiveDialogControllerComponent,
    GiftOfferingErrorDialogControllerComponent, NboStoriesControllerComponent.ParentComponent,
    StoriesControllerComponent, InitialOrUpdateStoriesControllerComponent,
    BusinessMessageDetailControllerComponent.ParentComponent, BusinessMessagesControllerComponent,
    BusinessMessagesSettingsControllerComponent, ActivateControllerComponent.ParentComponent,
    DeactivateControllerComponent.ParentComponent, CallBlockerControllerComponent.ParentComponent,
    EmailVerificationControllerComponent, PromoCodesControllerComponent,
    HowItWorksControllerComponent, WrappedControllerComponent, WidgetWorkerComponent {
  // Dagger implements the single creation method this factory inherits from
  // SubscriberComponent.Factory so that it returns a new instance of this subcomponent. Any
  // parameters that method declares become inputs to the new graph. Code that holds only a
  // SubscriberComponent.Factory reference can therefore create this subcomponent without naming
  // the merged type. Dagger accepts exactly one abstract creation method on a subcomponent
  // factory, so giving the inherited contract a second one breaks the build.
  @Subcomponent.Factory
  public interface SubcomponentFactory : SubscriberComponent.Factory

  // The module is abstract and has an empty body, so it declares no bindings and Dagger never
  // needs an instance of it. It only affects the graph once binding methods are added to it and it
  // is installed. The plain @Subcomponent annotation on the enclosing interface lists no modules.
  @dagger.Module
  public abstract class SubcomponentModule

  // The interface declares no members, so a component that extends it inherits no methods from it
  // as written. A parent graph that needs to reach SubcomponentFactory gets that accessor only
  // from some other interface it implements.
  public interface ParentComponent
}
