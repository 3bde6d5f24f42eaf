/*
 * Turns an incoming app link into navigation on the Conductor router held by the controller
 * setter, and tells the caller whether the link was consumed. handleDeepLink sorts links by host
 * into an auth "callback" carrying a code, a payment-gateway return whose host or first path
 * segment is in callbackPaths, an in-app "deeplink" path, and anything else. For "deeplink" links,
 * each path is first turned into a RouterAction, a deferred block plus a main-flow flag. Only
 * afterwards does the onboarding checkpoint and user info from InitialArguments decide whether to
 * run it, show the intro or drop it. Most screens are opened through DeeplinkControllerSetterImpl,
 * while the login and Smart-ID screens are set directly on its router.
 */
package sk.o2.mojeo2

import android.os.Bundle
import com.bluelinelabs.conductor.RouterTransaction
import dev.zacsweers.metro.Inject
import io.ktor.http.Url
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import sk.o2.auth.remote.AuthUrlState
import sk.o2.auth.smartid.SmartIdActionId
import sk.o2.base.android.putId
import sk.o2.base.di.Graphs
import sk.o2.conductor.changehandler.ClipRectChangeHandler
import sk.o2.dynatrace.Dynatrace
import sk.o2.dynatrace.runAction
import sk.o2.logger.LOG
import sk.o2.mojeo2.intro.IntroTab
import sk.o2.mojeo2.login.LoginController
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingStateDao
import sk.o2.mojeo2.onboarding.SalesAssistant
import sk.o2.mojeo2.promotion.PromotionId
import sk.o2.mojeo2.smartid.SmartIdController
import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.mojeo2.trackedorder.OrderSecureNumber
import sk.o2.mojeo2.trackedorder.TrackedOrder
import sk.o2.paymentgateway.PaymentGatewayResult
import sk.o2.paymentgateway.PaymentGatewayResultListener
import sk.o2.serialization.decodeOrNull
import sk.o2.subscriber.LoadedSubscriber
import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.SubscriberId
import sk.o2.tariff.TariffId

/**
 * Holds the collaborators used by handleDeepLink; deeplinkControllerSetter is public and supplies
 * both the router and every screen-opening call.
 */
class DeepLinkRouter(
    val deeplinkControllerSetter: DeeplinkControllerSetterImpl,
    private val subscriberDao: SubscriberDao,
    private val dynatrace: Dynatrace,
    private val json: Json,
    private val onboardingStateDao: OnboardingStateDao,
) {

    /**
     * Returns true for every link whose host is "callback", a payment callback name or "deeplink",
     * even when nothing is shown (unsupported version, missing id, unknown path); only other links
     * return false.
     */
    fun handleDeepLink(url: Url, initialArguments: InitialArguments): Boolean {
        // The router is read from the setter on each call rather than stored, so the current
        // router is always the one used.
        val router = deeplinkControllerSetter.router
        val urlParameters = url.parameters
        val urlString = url.toString()
        // A var because the payment branch replaces it with the first path segment when that
        // segment, not the host, names the callback.
        var urlHost = url.host
        val isVersionSupported = initialArguments.isVersionSupported
        val onboardingCheckpoint = initialArguments.onboardingCheckpoint
        val hasOnboardingCheckpoint = onboardingCheckpoint != null
        val userInfo = initialArguments.userInfo
        val trackedOrder = initialArguments.trackedOrder
        // Every link is reported to Dynatrace with its full text, query included, before any
        // branch is chosen, so unhandled links are reported as well.
        dynatrace.runAction("Deeplink") { addProperty("url", urlString) }

        return when {
            urlHost == "callback" -> {
                require(urlHost == "callback")
                val code = urlParameters["code"]

                when {
                    // Without a code, on an unsupported version, or while an onboarding checkpoint
                    // exists, the callback is consumed with no navigation.
                    code == null || !isVersionSupported || hasOnboardingCheckpoint -> {
                    }

                    else -> {
                        // The optional "state" parameter is decoded into an AuthUrlState; a
                        // missing parameter leaves state null.
                        val state = urlParameters["state"]?.let { state ->
                            json.decodeOrNull(AuthUrlState.serializer(), state, true)
                        }

                        // With no user info the code starts a login; with any user info it is
                        // treated as a Smart-ID confirmation.
                        when (userInfo) {
                            null -> {
                                // Only a Login state is used here; any other state or null leaves
                                // deeplinkState null, so no login events are sent and no replay
                                // link is passed on.
                                val deeplinkState = (state as? AuthUrlState.Login)?.also { loginState ->
                                    val action = dynatrace.startAction("Login redirected")
                                    action.addProperty("flow_id", loginState.flowId)
                                    action.leaveAction()
                                    dynatrace.sendEvent("login_redirected", mapOf(
                                        "flow_id" to loginState.flowId,
                                        "installation_id" to loginState.installId
                                    ))
                                }

                                // setRoot replaces the whole backstack with the login screen.
                                router.setRoot(
                                    RouterTransaction.with(
                                        LoginController(Bundle().apply {
                                            putString("arg.code", code)
                                            // The "arg.deeplink" entry holds the string form of
                                            // the link to replay, or null when there is none.
                                            putString("arg.deeplink", deeplinkState?.deeplinkToReplayValue?.toString())
                                        })
                                    )
                                )
                            }

                            else -> {
                                // The action id is set only when the state is SmartId and carries
                                // an actionId; otherwise the bundle holds just the code.
                                val smartId = state as? AuthUrlState.SmartId

                                val actionId = smartId
                                    ?.actionId
                                    ?.let(::SmartIdActionId)

                                val bundle = Bundle().apply {
                                    putString("arg.code", code)
                                    if (actionId != null) {
                                        putId("arg.action_id", actionId)
                                    }
                                }

                                // Unlike login, the Smart-ID screen is pushed on top of the
                                // current stack, animated by ClipRectChangeHandler.
                                router.pushController(
                                    RouterTransaction.with(SmartIdController(bundle)).apply {
                                        pushChangeHandler(ClipRectChangeHandler())
                                    }
                                )
                            }
                        }
                    }
                }

                // A callback link is always reported as handled, whichever inner case ran.
                true
            }

            // An app deep link (host "deeplink", e.g. deeplink/dashboard/...) is never a payment return.
            urlHost in callbackPaths || (urlHost != "deeplink" && url.segments.firstOrNull() in callbackPaths) -> {
                // Two shapes are accepted. With "balance/success" the host is the callback name
                // and the first segment is the status. With "x/balance/fail" the first segment is
                // the callback name, so urlHost becomes "balance" and the second segment is the
                // status. The "deeplink" host is excluded because "dashboard" is also a callback
                // name, while a host of "dashboard" itself still counts as a payment return.
                require(urlHost in callbackPaths || url.segments.firstOrNull() in callbackPaths)
                val paymentStatus = if (urlHost in callbackPaths) {
                    url.segments.firstOrNull()
                } else if (url.segments.firstOrNull() in callbackPaths) {
                    urlHost = url.segments.first()
                    url.segments.getOrNull(1)
                } else {
                    error("Should never happen")
                }

                // The status maps to a result carrying the callback name, e.g. "balance/success"
                // gives Success("balance"). Any other or missing status gives null, and nothing is
                // delivered.
                val result: PaymentGatewayResult? = when (paymentStatus) {
                    "success" -> PaymentGatewayResult.Success(urlHost)
                    "fail" -> PaymentGatewayResult.Fail(urlHost)
                    "error" -> PaymentGatewayResult.Error(urlHost)
                    else -> null
                }

                if (result != null) {
                    // Only the top backstack entry is checked; if it is not a
                    // PaymentGatewayResultListener the problem is logged and the result is
                    // dropped.
                    val topController = router.backstack.lastOrNull()?.controller as? PaymentGatewayResultListener
                    if (topController == null) {
                        LOG.logThrowable(RuntimeException("PaymentGatewayResultListener not found in backstack when handling payment deeplink."))
                    }
                    topController?.onResult(result)
                }
                // Payment links count as handled even when no result was delivered.
                true
            }

            urlHost == "deeplink" -> {
                require(urlHost == "deeplink")
                // On an unsupported version every in-app link is swallowed without navigation.
                if (!isVersionSupported) {
                    return true
                }

                val pathSegments = url.segments
                // Each branch either returns true early or yields a RouterAction; nothing is shown
                // until the final check below.
                val routerAction: RouterAction = when (pathSegments.getOrNull(0)) {
                    "dos-start" -> {
                        val assistedByOrg = urlParameters["assistedByOrg"]?.let(SalesAssistant::Organization)
                        val assistedBySalesman = urlParameters["assistedBySalesman"]?.let(SalesAssistant::Assistant)
                        // A sales assistant is built only when both the organisation and the
                        // salesman parameters are present; either one alone is ignored.
                        val salesAssistant = if (assistedByOrg != null && assistedBySalesman != null) {
                            SalesAssistant(assistedByOrg, assistedBySalesman)
                        } else {
                            null
                        }

                        // During onboarding, dos-start never navigates. At PRODUCT_SELECTION a
                        // complete sales assistant is written into the stored onboarding state,
                        // and at other checkpoints the link is simply consumed.
                        if (onboardingCheckpoint != null) {
                            if (onboardingCheckpoint == OnboardingState.Checkpoint.PRODUCT_SELECTION && salesAssistant != null) {
                                onboardingStateDao.transaction { copy(salesAssistant = salesAssistant) }
                            }
                            return true
                        }

                        // The optional "tariff" parameter is forwarded so the flow can begin at
                        // that tariff.
                        val skipToTariffId = urlParameters["tariff"]?.let(::TariffId)
                        // trackedOrder is invoked here, so it is evaluated only for dos-start
                        // links that arrive with no checkpoint.
                        val order = trackedOrder()
                        if (order != null) {
                            // Not a main-flow action, so it runs whatever the user info is.
                            RouterAction({
                                deeplinkControllerSetter.continueTrackedOrder(order, userInfo, skipToTariffId)
                            }, false)
                        } else {
                            RouterAction({
                                deeplinkControllerSetter.startOnboarding(userInfo, salesAssistant, skipToTariffId)
                            }, false)
                        }
                    }

                    "orders" -> {
                        // Only the form orders/detail/<number> opens an order; any other orders
                        // link is consumed without action.
                        if (pathSegments.getOrNull(1) != "detail") {
                            return true
                        }

                        val trackedOrderNumber =
                            pathSegments.getOrNull(2)?.let(::OrderSecureNumber)
                        if (trackedOrderNumber == null) {
                            return true
                        }

                        // An order opened from a link is always marked as external, with no
                        // payment hint and no eSIM state yet.
                        val order = TrackedOrder(
                            secureNumber = trackedOrderNumber,
                            origin = TrackedOrder.Origin.EXTERNAL,
                            isPaymentSuccessfulHint = false,
                            esimProvisioningState = null,
                        )
                        // The checkpoint is passed on, since this action runs even during
                        // onboarding and the setter receives that state itself.
                        RouterAction({
                            deeplinkControllerSetter.showTrackedOrder(onboardingCheckpoint, order, userInfo)
                        }, false)
                    }
                    "visitor-o2spolu" -> {
                        // Runs for any user, since it is not a main-flow action.
                        RouterAction({
                            deeplinkControllerSetter.handleVisitorRaceDeepLink()
                        }, false)
                    }

                    "usage" -> when (pathSegments.getOrNull(1)) {
                        "data" -> RouterAction({ deeplinkControllerSetter.showDataUsage() }, true)
                        "other" -> RouterAction({ deeplinkControllerSetter.showOtherUsage() }, true)
                        "calls" -> RouterAction({ deeplinkControllerSetter.showCallsUsage() }, true)
                        "messages" -> RouterAction({ deeplinkControllerSetter.showMessagesUsage() }, true)
                        else -> RouterAction({ deeplinkControllerSetter.showUsage() }, true)
                    }

                    "subscriptions" -> {
                        // subscriptions/<id> opens one subscription, while a bare subscriptions
                        // link opens the list.
                        val subscriptionId = pathSegments.getOrNull(1)?.let(::SubscriptionId)
                        if (subscriptionId != null) {
                            RouterAction({ deeplinkControllerSetter.showSubscription(subscriptionId) }, true)
                        } else {
                            RouterAction({ deeplinkControllerSetter.showSubscriptions() }, true)
                        }
                    }
                    "dashboard" -> when (pathSegments.getOrNull(1)) {
                        "subscriber" -> {
                            // A missing third segment passes a null subscriber id on to the
                            // setter.
                            val subscriberId = pathSegments.getOrNull(2)?.let(::SubscriberId)
                            RouterAction({ deeplinkControllerSetter.showSubscriberDashboard(subscriberId) }, true)
                        }
                        "marketing_approvals" -> RouterAction({ deeplinkControllerSetter.showMarketingApprovals() }, true)
                        else -> RouterAction({ deeplinkControllerSetter.showDashboard() }, true)
                    }

                    "promos" -> {
                        // The id always comes from the third segment, e.g. promos/gift/42 opens
                        // gift promotion "42" and promos/gift opens the gift list; for other
                        // second segments the id is ignored.
                        val promotionId = pathSegments.getOrNull(2)?.let(::PromotionId)
                        when (pathSegments.getOrNull(1)) {
                            "scratch" -> if (promotionId == null) {
                                RouterAction({ deeplinkControllerSetter.showScratchPromotions() }, true)
                            } else {
                                RouterAction({ deeplinkControllerSetter.showScratchPromotion(promotionId) }, true)
                            }
                            "gift" -> if (promotionId == null) {
                                RouterAction({ deeplinkControllerSetter.showGiftPromotions() }, true)
                            } else {
                                RouterAction({ deeplinkControllerSetter.showGiftPromotion(promotionId) }, true)
                            }
                            else -> RouterAction({ deeplinkControllerSetter.showPromotions() }, true)
                        }
                    }

                    "credit" -> RouterAction({ deeplinkControllerSetter.showCredit() }, true)
                    "tariff-change" -> RouterAction({ deeplinkControllerSetter.showTariffChange() }, true)
                    "packages" -> when (pathSegments.getOrNull(1)) {
                        "category" -> RouterAction({ deeplinkControllerSetter.showPackageCategory(pathSegments) }, true)
                        "services" -> RouterAction({ deeplinkControllerSetter.showServices(pathSegments) }, true)
                        "packages" -> RouterAction({ deeplinkControllerSetter.showPackageList(pathSegments) }, true)
                        "discounts" -> RouterAction({ deeplinkControllerSetter.showDiscounts(pathSegments) }, true)
                        else -> RouterAction({ deeplinkControllerSetter.showPackages() }, true)
                    }
                    "call-blocker" -> RouterAction({ deeplinkControllerSetter.showCallBlocker() }, true)

                    "stories" -> {
                        // The id is taken from the raw URL text, so it includes everything after
                        // "stories/" up to any query or fragment. For example, ".../stories/abc?x=1" gives "abc".
                        val storyId = urlString.substringAfter("stories/", "").substringBefore('?').substringBefore('#')
                        // Empty when "stories/" does not occur in the link text or nothing follows
                        // it, and then the link is consumed with no screen.
                        if (storyId.isEmpty()) {
                            return true
                        }
                        RouterAction({
                            deeplinkControllerSetter.showStory(storyId)
                        }, true)
                    }

                    "business_message" -> {
                        // A loaded default subscriber and the selection graph are both required;
                        // if either is lacking the link is consumed without navigation.
                        val defaultSubscriber = subscriberDao.getAllSubscribers().firstOrNull { it.isDefault }
                        val subscriberSelectionRepository = Graphs.findGraph(SubscriberSelectionRepositoryGraph::class)
                        if (defaultSubscriber !is LoadedSubscriber || subscriberSelectionRepository == null) {
                            return true
                        }

                        // The default subscriber is selected before the screen opens, and
                        // runBlocking holds the calling thread until selectSubscriber returns; a
                        // failure is logged and the link is dropped.
                        if (!defaultSubscriber.isSelected) {
                            try {
                                val repository = subscriberSelectionRepository.subscriberSelectionRepository
                                runBlocking {
                                    repository.selectSubscriber(defaultSubscriber.id)
                                }
                            } catch (e: Exception) {
                                LOG.logThrowable(e)
                                return true
                            }
                        }
                        // The second segment is the notification id; a missing or empty one opens
                        // the notification list instead.
                        val notificationId = pathSegments.getOrNull(1)
                        if (notificationId.isNullOrEmpty()) {
                            RouterAction({ deeplinkControllerSetter.showNotifications() }, true)
                        } else {
                            RouterAction({
                                deeplinkControllerSetter.showBusinessMessage(notificationId)
                            }, true)
                        }
                    }

                    "documents" -> RouterAction({ deeplinkControllerSetter.showDocuments() }, true)

                    "invoices" -> RouterAction({ deeplinkControllerSetter.showInvoices() }, true)

                    "o2spolu" -> when (pathSegments.getOrNull(1)) {
                        "invitations" -> RouterAction({ deeplinkControllerSetter.showO2SpoluInvitations() }, true)
                        "self" -> RouterAction({ deeplinkControllerSetter.showO2SpoluReceipts() }, true)
                        "approvals" -> RouterAction({ deeplinkControllerSetter.showO2SpoluApprovals() }, true)
                        "faq" -> RouterAction({ deeplinkControllerSetter.showO2SpoluFaq() }, true)
                        "cashback" -> RouterAction({ deeplinkControllerSetter.showO2SpoluCashback(pathSegments) }, true)
                        else -> RouterAction({ deeplinkControllerSetter.showO2Spolu() }, true)
                    }

                    "native-chat" -> RouterAction({ deeplinkControllerSetter.showChat() }, true)

                    "o2-security" -> RouterAction({
                        // The setter receives the whole URL, query included, rather than just the
                        // path segments.
                        deeplinkControllerSetter.handleO2SecurityLandingDeeplink(url)
                    }, true)

                    "other" -> when (pathSegments.getOrNull(1)) {
                        "calls-list" -> RouterAction({ deeplinkControllerSetter.showCallsList() }, true)
                        "consent_settings" -> RouterAction({ deeplinkControllerSetter.showConsentSettings() }, true)
                        "password-change" -> RouterAction({ deeplinkControllerSetter.showPasswordChange() }, true)
                        "payment-settings" -> RouterAction({ deeplinkControllerSetter.showPaymentSettings() }, true)
                        "year-review" -> RouterAction({ deeplinkControllerSetter.showYearReview() }, true)
                        "hw-insurance" -> {
                            // Only hw-insurance/insured gives true; any other or missing third
                            // segment gives false.
                            val isInsured = pathSegments.getOrNull(2) == "insured"
                            RouterAction({ deeplinkControllerSetter.showHwInsurance(isInsured) }, true)
                        }
                        "security-authentication" -> RouterAction({ deeplinkControllerSetter.showSecurityAuthentication() }, true)
                        else -> RouterAction({ deeplinkControllerSetter.showMoreTab() }, true)
                    }

                    else -> return true
                }

                // Main-flow actions run only for a logged-in customer outside onboarding;
                // without any user the intro is shown instead.
                when {
                    // Also worked out: a prospect gets nothing, and with a checkpoint set a link
                    // such as deeplink/credit runs nothing yet still returns true, while actions
                    // flagged false run in every case.
                    !routerAction.inMainFlow -> routerAction.block()

                    !hasOnboardingCheckpoint -> when (userInfo) {
                        is UserInfo.CustomerSubscriber -> routerAction.block()
                        is UserInfo.Prospect -> {
                        }
                        // The original URL goes to the intro so the link can be replayed once the
                        // user logs in.
                        null -> deeplinkControllerSetter.showIntro(url, IntroTab.DASHBOARD)
                    }
                }

                true
            }

            else -> {
                // Unrecognised hosts return false so the caller can handle the link itself.
                false
            }
        }
    }

    /**
     * showIntro opens the intro on [tab], holding the link (if any) to replay after login.
     */
    interface ControllerSetter {
        /**
         * Receives the story id cut out of the link text in the "stories" branch.
         */
        fun showStory(message: String)
        fun showIntro(url: Url?, tab: IntroTab)

        /**
         * Receives the complete link, so the setter can read its own parameters.
         */
        fun handleO2SecurityLandingDeeplink(url: Url)
        /**
         * Takes no arguments; the visitor link carries no data to this call.
         */
        fun handleVisitorRaceDeepLink()
    }

    /**
     * Injectable holder of the four router dependencies other than the controller setter, which
     * has to be supplied separately.
     */
    @Inject
    class Factory(
        val subscriberDao: SubscriberDao,
        val dynatrace: Dynatrace,
        val json: Json,
        val onboardingStateDao: OnboardingStateDao,
    )

    /**
     * The block is deferred so that it runs only if the final check allows it; inMainFlow marks
     * screens that need a logged-in customer outside onboarding.
     */
    private class RouterAction(val block: () -> Unit, val inMainFlow: Boolean)
}

/**
 * Names matched exactly, and case-sensitively, against the host or the first path segment to
 * recognise a payment-gateway return; the matched name is passed into the result.
 */
private val callbackPaths = setOf(
    "dashboard",
    "cards",
    "receipt",
    "order",
    "vds-cards",
    "upgrade-tariff",
    "balance",
    // The onboarding order payment's return (OrderPaymentController, OrderDetailController).
    "dosPaymentCallback",
)
