package sk.o2.mojeo2

import android.os.Bundle
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import io.ktor.http.Url
import io.ktor.http.encodeURLParameter
import sk.o2.base.android.putId
import sk.o2.businessmessages.BusinessMessage
import sk.o2.mojeo2.base.DashboardBottomTabArgs
import sk.o2.mojeo2.base.PromotionItemBottomTabArgs
import sk.o2.mojeo2.base.PromotionItemsTab
import sk.o2.mojeo2.base.RatedEventsSearchFilter
import sk.o2.mojeo2.base.ServiceBottomTabArgs
import sk.o2.mojeo2.base.ServicesFocus
import sk.o2.mojeo2.base.UsageDetailTab
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.bundling.about.faq.BundlingFaqController
import sk.o2.mojeo2.bundling.bundling.BundlingController
import sk.o2.mojeo2.bundling.cashback.claim.BundlingCashbackClaimController
import sk.o2.mojeo2.bundling.cashback.transactions.BundlingCashbackTransactionsController
import sk.o2.mojeo2.bundling.member.BundlingMemberController
import sk.o2.mojeo2.businessmessages.detail.BusinessMessageDetailController
import sk.o2.mojeo2.businessmessages.list.BusinessMessagesController
import sk.o2.mojeo2.callblocker.list.CallBlockerController
import sk.o2.mojeo2.chat.ChatController
import sk.o2.mojeo2.documents.ui.DocsController
import sk.o2.mojeo2.intro.IntroController
import sk.o2.mojeo2.intro.IntroTab
import sk.o2.mojeo2.main.BottomTabInfo
import sk.o2.mojeo2.main.MainController
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.SalesAssistant
import sk.o2.mojeo2.onboarding.auth.OnboardingOrigin
import sk.o2.mojeo2.onboarding.login.OnboardingLoginController
import sk.o2.mojeo2.other.consent.bundling.BundlingApprovalsManagementController
import sk.o2.mojeo2.other.consent.settings.ConsentManagementSettingsController
import sk.o2.mojeo2.payment.creditselection.CreditSelectionController
import sk.o2.mojeo2.promotion.PromotionId
import sk.o2.mojeo2.promotion.ui.promotionitemdetail.PromotionItemDetailController
import sk.o2.mojeo2.promotion.ui.scratchcarddetail.OriginType
import sk.o2.mojeo2.promotion.ui.scratchcarddetail.ScratchCardDetailController
import sk.o2.mojeo2.prospect.main.MainProspectController
import sk.o2.mojeo2.ratedevents.RatedEventsController
import sk.o2.mojeo2.registeredcard.RegisteredCardController
import sk.o2.mojeo2.securedurl.SecuredUrlController
import sk.o2.mojeo2.securedurl.SecuredUrlDestination
import sk.o2.mojeo2.selectsubscriber.permissions.SubscriberSelectionUserPermissionsEvaluatorController
import sk.o2.mojeo2.services.detail.ServiceDetailController
import sk.o2.mojeo2.stories.general.StoriesController
import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.mojeo2.subscription.ui.detail.SubscriptionDetailController
import sk.o2.mojeo2.subscription.ui.list.SubscriptionsListController
import sk.o2.mojeo2.tariffchange.ui.TariffChangeController
import sk.o2.mojeo2.trackedorder.TrackedOrder
import sk.o2.mojeo2.trackedorder.orderdetail.OrderDetailController
import sk.o2.mojeo2.usage.UsageDetailController
import sk.o2.mojeo2.velsario.ui.list.DeviceInsurancesController
import sk.o2.mojeo2.wrapped.WrappedController
import sk.o2.servicedetails.ServiceUiCategoryId
import sk.o2.services.ServiceRemoteId
import sk.o2.subscriber.SubscriberId
import sk.o2.tariff.TariffId

/**
 * Opens the screens deep links point at on the activity's router. A target inside the main screen
 * replaces the back stack with the main screen on the tab it belongs to and the target above it,
 * so back leads to that tab; a bare tab replaces the root.
 */
class DeeplinkControllerSetterImpl(val router: Router) : DeepLinkRouter.ControllerSetter {

    fun showMainTab(tab: BottomTabInfo) {
        router.setRoot(RouterTransaction.with(MainController(tab)))
    }

    override fun showIntro(url: Url?, tab: IntroTab) {
        router.setRoot(RouterTransaction.with(IntroController(url = url, tab = tab)))
    }

    override fun showStory(message: String) {
        setStack(BottomTabInfo.DASHBOARD, StoriesController(Bundle().apply { putString("stories_id", message) }))
    }

    override fun handleO2SecurityLandingDeeplink(url: Url) {
        // The link's parameters are handed on to the security page, each with its first value.
        val query = url.parameters.entries()
            .joinToString("&") { (name, values) -> "${name.encodeURLParameter()}=${values.first().encodeURLParameter()}" }
            .ifEmpty { null }
        setStack(BottomTabInfo.OTHER, SecuredUrlController(SecuredUrlDestination.O2Security(query)))
    }

    override fun handleVisitorRaceDeepLink() {
        showIntro(null, IntroTab.BUNDLING)
    }

    // Onboarding and tracked orders

    fun startOnboarding(userInfo: UserInfo?, salesAssistant: SalesAssistant?, skipToTariffId: TariffId?) {
        val (root, origin) = when (userInfo) {
            null -> Pair<Controller, OnboardingOrigin>(IntroController(), OnboardingOrigin.Intro)
            is UserInfo.CustomerSubscriber -> Pair(MainController(BottomTabInfo.OTHER), OnboardingOrigin.User.Subscriber(userInfo.subscriberId))
            UserInfo.Prospect -> Pair(MainProspectController(), OnboardingOrigin.User.Prospect)
        }
        router.setBackstack(
            listOf(
                root.toClipRectTransaction(),
                OnboardingLoginController(origin, salesAssistant, skipToTariffId).toClipRectTransaction(),
            ),
            null,
        )
    }

    fun showTrackedOrder(onboardingCheckpoint: OnboardingState.Checkpoint?, order: TrackedOrder, userInfo: UserInfo?) {
        setOnboardingBackstack(onboardingCheckpoint, order, userInfo, false)
    }

    /**
     * A link that asks for a tariff while an order is still tracked opens that order instead; the
     * disclaimer tells why the chosen tariff was not taken up.
     */
    fun continueTrackedOrder(order: TrackedOrder, userInfo: UserInfo?, skipToTariffId: TariffId?) {
        setOnboardingBackstack(null, order, userInfo, skipToTariffId != null)
    }

    /**
     * The order detail sits on the onboarding checkpoint's screen if there is one, else on the
     * root screen of the signed-in state.
     */
    private fun setOnboardingBackstack(
        checkpoint: OnboardingState.Checkpoint?,
        order: TrackedOrder,
        userInfo: UserInfo?,
        showDisclaimer: Boolean,
    ) {
        val root: Controller = checkpoint?.toController() ?: when (userInfo) {
            null -> IntroController()
            is UserInfo.CustomerSubscriber -> MainController(BottomTabInfo.OTHER)
            UserInfo.Prospect -> MainProspectController()
        }
        router.setBackstack(
            listOf(root.toClipRectTransaction(), OrderDetailController(order, showDisclaimer).toClipRectTransaction()),
            null,
        )
    }

    // Dashboard

    fun showDashboard() = showMainTab(BottomTabInfo.DASHBOARD)

    fun showMarketingApprovals() {
        router.setRoot(
            RouterTransaction.with(
                MainController(BottomTabInfo.DASHBOARD, DashboardBottomTabArgs(triggeredByMarketingApprovalsDeeplink = true)),
            ),
        )
    }

    /** Without a subscriber only the dashboard tab is shown. */
    fun showSubscriberDashboard(subscriberId: SubscriberId?) {
        if (subscriberId == null) {
            showMainTab(BottomTabInfo.DASHBOARD)
            return
        }
        val evaluator = SubscriberSelectionUserPermissionsEvaluatorController(
            Bundle().apply { putString("arg.subscriber_id", subscriberId.value) },
        )
        setStack(BottomTabInfo.DASHBOARD, evaluator)
    }

    fun showCredit() = setStack(BottomTabInfo.DASHBOARD, CreditSelectionController())

    fun showChat() = setStack(BottomTabInfo.DASHBOARD, ChatController())

    fun showNotifications() = setStack(BottomTabInfo.DASHBOARD, BusinessMessagesController())

    fun showBusinessMessage(notificationId: String) =
        setStack(BottomTabInfo.DASHBOARD, BusinessMessagesController(), BusinessMessageDetailController(BusinessMessage.Id(notificationId)))

    // Usage

    fun showUsageDetail(tab: UsageDetailTab) = setStack(BottomTabInfo.DASHBOARD, UsageDetailController(tab))

    fun showUsage() = showUsageDetail(UsageDetailTab.DATA)

    fun showDataUsage() = showUsageDetail(UsageDetailTab.DATA)

    fun showCallsUsage() = showUsageDetail(UsageDetailTab.CALL)

    fun showMessagesUsage() = showUsageDetail(UsageDetailTab.SMS)

    fun showOtherUsage() = showUsageDetail(UsageDetailTab.OTC)

    // Invoices and documents

    fun showInvoices() {
        router.setRoot(RouterTransaction.with(MainController(BottomTabInfo.FIN_DOCS)))
    }

    fun showDocuments() = setStack(BottomTabInfo.OTHER, DocsController())

    // Promotions

    fun showPromotions() = showMainTab(BottomTabInfo.PROMOTION_ITEMS)

    fun showScratchPromotions() = showPromotionsTab(PromotionItemsTab.SCRATCH_CARDS)

    fun showGiftPromotions() = showPromotionsTab(PromotionItemsTab.GIFTS)

    fun showScratchPromotion(promotionId: PromotionId) {
        router.setBackstack(
            listOf(
                promotionsController(PromotionItemsTab.SCRATCH_CARDS).toClipRectTransaction(),
                ScratchCardDetailController(promotionId, OriginType.PUSH).toClipRectTransaction(),
            ),
            null,
        )
    }

    fun showGiftPromotion(promotionId: PromotionId) {
        val detail = PromotionItemDetailController(Bundle().apply { putId("key.promotion_id", promotionId) })
        router.setBackstack(
            listOf(promotionsController(PromotionItemsTab.GIFTS).toClipRectTransaction(), detail.toClipRectTransaction()),
            null,
        )
    }

    private fun showPromotionsTab(tab: PromotionItemsTab) {
        router.setRoot(RouterTransaction.with(promotionsController(tab)))
    }

    private fun promotionsController(tab: PromotionItemsTab) =
        MainController(BottomTabInfo.PROMOTION_ITEMS, PromotionItemBottomTabArgs(tab))

    // Packages and services

    fun showPackages() = showMainTab(BottomTabInfo.SERVICES)

    fun showServices(focus: ServicesFocus) {
        router.setRoot(RouterTransaction.with(servicesController(focus)))
    }

    fun showServiceDetail(focus: ServicesFocus, serviceId: ServiceRemoteId) {
        router.setBackstack(
            listOf(servicesController(focus).toClipRectTransaction(), ServiceDetailController(serviceId).toClipRectTransaction()),
            null,
        )
    }

    /** "packages/category/<id>": a category id that is missing or empty leaves the plain services tab. */
    fun showPackageCategory(pathSegments: List<String>) {
        val categoryId = pathSegments.getOrNull(2)?.takeIf { it.isNotEmpty() }?.let(::ServiceUiCategoryId)
        if (categoryId != null) showServices(ServicesFocus.Category(categoryId)) else showMainTab(BottomTabInfo.SERVICES)
    }

    fun showPackageList(pathSegments: List<String>) = showServicesTab(pathSegments, ServicesFocus.Tab.Type.PACKAGES)

    fun showServices(pathSegments: List<String>) = showServicesTab(pathSegments, ServicesFocus.Tab.Type.SERVICES)

    fun showDiscounts(pathSegments: List<String>) = showServicesTab(pathSegments, ServicesFocus.Tab.Type.DISCOUNTS)

    /** "packages/<tab>/<service id>" opens that service's detail; without an id the tab's list. */
    private fun showServicesTab(pathSegments: List<String>, type: ServicesFocus.Tab.Type) {
        val focus = ServicesFocus.Tab(type)
        val serviceId = pathSegments.getOrNull(2)?.let(::ServiceRemoteId)
        if (serviceId != null) showServiceDetail(focus, serviceId) else showServices(focus)
    }

    private fun servicesController(focus: ServicesFocus) =
        MainController(BottomTabInfo.SERVICES, ServiceBottomTabArgs(focus))

    fun showTariffChange() = setStack(BottomTabInfo.OTHER, TariffChangeController())

    fun showSubscriptions() = setStack(BottomTabInfo.OTHER, SubscriptionsListController())

    fun showSubscription(subscriptionId: SubscriptionId) =
        setStack(BottomTabInfo.OTHER, SubscriptionsListController(), SubscriptionDetailController(subscriptionId))

    fun showCallBlocker() = setStack(BottomTabInfo.OTHER, CallBlockerController())

    // O2 Spolu (bundling)

    fun showBundling(isInvitedMembersFocused: Boolean) = setStack(BottomTabInfo.OTHER, BundlingController(isInvitedMembersFocused))

    fun showO2Spolu() = showBundling(false)

    fun showO2SpoluInvitations() = showBundling(true)

    fun showO2SpoluReceipts() = setStack(BottomTabInfo.OTHER, BundlingController(false), BundlingMemberController(null as SubscriberId?))

    fun showO2SpoluFaq() = setStack(BottomTabInfo.OTHER, BundlingController(false), BundlingFaqController())

    fun showO2SpoluApprovals() =
        setStack(BottomTabInfo.OTHER, ConsentManagementSettingsController(), BundlingApprovalsManagementController())

    /** "o2spolu/cashback/history" opens the transactions; anything else the claim screen. */
    fun showO2SpoluCashback(pathSegments: List<String>) {
        val cashback = if (pathSegments.getOrNull(2) == "history") {
            BundlingCashbackTransactionsController()
        } else {
            BundlingCashbackClaimController()
        }
        setStack(BottomTabInfo.OTHER, BundlingController(false), cashback)
    }

    // Other tab

    fun showMoreTab() = showMainTab(BottomTabInfo.OTHER)

    fun showCallsList() = setStack(BottomTabInfo.OTHER, RatedEventsController(null as RatedEventsSearchFilter?))

    fun showConsentSettings() = setStack(BottomTabInfo.OTHER, ConsentManagementSettingsController())

    fun showPasswordChange() = setStack(BottomTabInfo.OTHER, SecuredUrlController(SecuredUrlDestination.ChangePassword))

    fun showSecurityAuthentication() = setStack(BottomTabInfo.OTHER, SecuredUrlController(SecuredUrlDestination.TrustedDevices))

    fun showPaymentSettings() = setStack(BottomTabInfo.OTHER, RegisteredCardController())

    fun showYearReview() = setStack(BottomTabInfo.OTHER, WrappedController())

    fun showHwInsurance(isInsured: Boolean) = setStack(BottomTabInfo.OTHER, DeviceInsurancesController(isInsured))

    /** The main screen on [tab] at the bottom, then [controllers] in order, the last on top. */
    private fun setStack(tab: BottomTabInfo, vararg controllers: Controller) {
        router.setBackstack(
            listOf(MainController(tab).toClipRectTransaction()) + controllers.map { it.toClipRectTransaction() },
            null,
        )
    }
}
