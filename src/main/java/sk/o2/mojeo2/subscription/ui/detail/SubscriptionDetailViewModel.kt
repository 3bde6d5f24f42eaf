/*
 * Builds the screen state for one subscription's detail view from several live data sources, and
 * handles the user's partner-link actions. In setup, the observed subscription, the subscriber's
 * msisdn, the manager state and the global processing flag are merged into a single State of
 * header and body items. The merge reads the current state so that the expanded row and the
 * URL-generation flag carry over between rebuilds. Separate collectors close the screen when the
 * subscription disappears, show action errors and route deactivation test results. The click
 * handlers feed partner URL signals into handleSignal, which toggles the activation item's flag
 * and opens the link.
 */
package sk.o2.mojeo2.subscription.ui.detail

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import sk.o2.analytics.Analytics
import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.Signal
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.base.ext.filterIsNull
import sk.o2.base.ext.share
import sk.o2.base.ext.signalFlow
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.clipboard.AndroidClipboardHelper
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.formatter.format
import sk.o2.formatter.formatDate
import sk.o2.mojeo2.subscription.ui.common.priceOf
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.subscription.SubscriptionDeactivationTester
import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.mojeo2.subscription.SubscriptionManager
import sk.o2.mojeo2.subscription.SubscriptionPartnerUrlGeneratorImpl
import sk.o2.mojeo2.subscription.SubscriptionPriceLevel
import sk.o2.mojeo2.subscription.SubscriptionRepository
import sk.o2.mojeo2.subscription.SubscriptionSubClass
import sk.o2.mojeo2.subscription.SubscriptionWrapper
import sk.o2.mojeo2.subscription.TestResult
import sk.o2.mojeo2.subscription.ui.common.priceLabel
import sk.o2.mutation.isInFlight
import sk.o2.text.formatOneArg
import sk.o2.text.Texts
import sk.o2.text.getText
import sk.o2.url.Url

/**
 * Takes a ready-made initial State and hands it to BaseViewModel. Every later state comes either
 * from the combine pipeline in setup or from handleSignal, and both go through updateState.
 */
class SubscriptionDetailViewModel(
    state: State,
    dispatcherProvider: DispatcherProviderImpl,
    internal val subscriptionId: SubscriptionId,
    private val subscriptionManager: SubscriptionManager,
    private val subscriberRepository: SubscriberRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val globalProcessingRepository: GlobalProcessingRepository,
    private val partnerUrlGenerator: SubscriptionPartnerUrlGeneratorImpl,
    internal val subscriptionDetailController: SubscriptionDetailController,
    internal val controllerIntentHelper: ControllerIntentHelper,
    internal val clipboardHelper: AndroidClipboardHelper,
    internal val deactivationTester: SubscriptionDeactivationTester,
    internal val analytics: Analytics
) : BaseViewModel<SubscriptionDetailViewModel.State>(
    initialState = state,
    dispatcherProvider = dispatcherProvider
) {
    /**
     * Both fields are null together when the observed subscription is missing. Otherwise they hold
     * the wrapper the UI was built from and the header and body derived from it.
     */
    data class State(
        val subscriptionWrapper: SubscriptionWrapper?,
        val uiState: UiState?
    )

    override fun setup() {
        /**
         * One shared flow feeds both the close watcher and the state combine below.
         * distinctUntilChanged drops repeated equal emissions, so a run of nulls reaches the close
         * watcher only once.
         */
        val subscription = subscriptionRepository
            .observeSubscription(subscriptionId)
            .distinctUntilChanged()
            .share(scope)

        // Closes the detail once the subscription is gone
        scope.launch {
            subscription
                .filterIsNull()
                .collectLatest {
                    // Suspends once so that other ready coroutines, such as the state collector,
                    // can run before close is called. collectLatest cancels this pending close if
                    // a newer null arrives during the yield.
                    yield()
                    subscriptionDetailController.close()
                }
        }

        /**
         * combine emits nothing until each of its four sources has emitted at least once. After
         * that, any single source change rebuilds the whole State.
         */
        scope.launch {
            subscriberRepository.observeSubscribers()
                .map { it?.msisdn }
                .let {
                    combine(
                        it,
                        subscription,
                        subscriptionManager.observeState(),
                        globalProcessingRepository.observeProcessingState()
                    ) { msisdn, subscriptionWrapper, state, globalProcessingState ->
                        val currentUiState = this@SubscriptionDetailViewModel.state.value.uiState
                        // A missing subscription produces an empty State instead of stale items;
                        // the close watcher above then dismisses the screen.
                        if (subscriptionWrapper == null) return@combine State(
                            subscriptionWrapper = null,
                            uiState = null
                        )

                        val subscriptions = subscriptionWrapper.subscriptions

                        // Takes the cheapest priceWithVat over every price level of every
                        // subscription. Subscriptions with null or empty level lists are skipped,
                        // and if none remain the header shows no price. Example: levels [9.99,
                        // 5.99] and [7.49] give 5.99.
                        val fromTextArgs = subscriptions.mapNotNull { it.priceLevels?.minOfOrNull { level -> level.priceWithVat } }.minOrNull()?.let {
                            format(it, true).let { price ->
                                if (subscriptions.size == 1) {
                                    // A wrapper with exactly one subscription gets this text; any
                                    // other count, including zero, gets the alternative below.
                                    2131888838.formatOneArg(price)
                                } else {
                                    2131888837.formatOneArg(price)
                                }
                            }
                        }

                        val headerItem = HeaderItem(
                            name = subscriptionWrapper.name,
                            category = subscriptionWrapper.category,
                            description = subscriptionWrapper.description,
                            priceText = fromTextArgs,
                            iconUrl = subscriptionWrapper.iconUrl
                        )

                        // Picks the first subscription whose mutation is in flight. While one
                        // exists, the whole body becomes a Processing placeholder instead of
                        // items.
                        val subscriptionInFlight =
                            subscriptions.firstOrNull { it.mutationState.isInFlight }?.id
                        // Because the body becomes Processing, the next Items rebuild finds no
                        // current Items. Expansion then falls back to active-level rows, and
                        // isGeneratingUrl falls back to false.
                        val uiState = if (subscriptionInFlight != null) {
                            UiState.Body.Processing(
                                when {
                                    // The price-level text is chosen only when the manager is
                                    // selecting a level for that same in-flight subscription. Any
                                    // other manager state uses the generic processing text.
                                    state is SubscriptionManager.Action.SelectPriceLevel &&
                                            state.subscriptionId == subscriptionInFlight -> 2131888832

                                    else -> 2131888503
                                }
                            )
                        } else {
                            // The cast yields null when the current body is Processing or the
                            // state has no uiState yet. In that case nothing is carried over.
                            val currentItems = currentUiState?.body as? UiState.Body.Items
                            val currentlyExpandedSubscription = currentItems?.let { items ->
                                items.subscriptionsItem.subscriptions.firstOrNull { it.isExpanded }?.id
                            }
                            val currentActivationItem = currentItems?.activationItem
                            val currentlyActivationEnabled = currentActivationItem?.isGeneratingUrl

                            UiState.Body.Items(
                                when {
                                    // Global processing takes precedence over every
                                    // subscription-specific status.
                                    globalProcessingState -> StatusItem.GlobalProcessing
                                    else -> subscriptionWrapper.activeSubscription().let { activeSubscription ->
                                        when {
                                            // With no active subscription, the status depends on
                                            // INCLUDED levels across all subscriptions. No such
                                            // levels, or at least one enabled one, means no status
                                            // item. Only when every included level is disabled is
                                            // the unavailable status shown.
                                            activeSubscription == null -> {
                                                subscriptions.flatMap {
                                                    it.priceLevels ?: emptyList()
                                                }.filter {
                                                    it.type == SubscriptionPriceLevel.Type.INCLUDED
                                                }.let { includedSubscriptionLevels ->
                                                    if (includedSubscriptionLevels.isNotEmpty()) {
                                                        if (includedSubscriptionLevels.any { it.isEnabled }) {
                                                            null
                                                        } else {
                                                            StatusItem.IncludedLevelUnavailable(
                                                                2131888862.getText()
                                                            )
                                                        }
                                                    } else {
                                                        null
                                                    }
                                                }
                                            }

                                            else -> {
                                                // A set validToTimestamp means deactivation is
                                                // already planned. That status wins over any price
                                                // change or modification protection.
                                                val plannedDeactivationDate = activeSubscription.validToTimestamp
                                                    ?.let { formatDate(7, it) }
                                                if (plannedDeactivationDate != null) {
                                                    StatusItem.PlannedDeactivation(
                                                        2131888864.formatOneArg(plannedDeactivationDate)
                                                    )
                                                } else {
                                                    // The modification-protection note is computed once
                                                    // and shared. ChangeFee gets it when a price change
                                                    // exists, and Active gets it otherwise; in both
                                                    // cases it is null when no protection timestamp is
                                                    // set.
                                                    val priceChange = activeSubscription.priceChange
                                                    val modificationProtected =
                                                        activeSubscription.modificationProtectedToTimestamp
                                                            ?.let { formatDate(7, it) }
                                                            ?.let { validToDate ->
                                                                2131888875.formatOneArg(validToDate)
                                                            }
                                                    if (priceChange != null) {
                                                        StatusItem.ChangeFee(
                                                            modificationProtectedNote = modificationProtected,
                                                            validityNote = priceChange.changeEndTimestamp
                                                                ?.let { formatDate(7, it) }
                                                                ?.let { 2131888856.formatOneArg(it) }
                                                        )
                                                    } else {
                                                        StatusItem.Active(modificationProtected)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                },
                                subscriptionsItem = SubscriptionsItem(
                                    subscriptions.mapNotNull { subscription ->
                                        val activePriceLevel = subscription.findActivePriceLevel()
                                        // True when the subscription has an active price level.
                                        // This switches how every one of its level prices is
                                        // labelled and whether the row starts expanded.
                                        val isOptionse =
                                            activePriceLevel != null
                                        val isInFlight =
                                            subscription.mutationState.isInFlight

                                        // Subscriptions without a price-level list are dropped
                                        // from the list entirely, not shown as empty rows.
                                        val priceLevels =
                                            subscription.priceLevels ?: return@mapNotNull null

                                        SubscriptionsItem.Subscription(
                                            id = subscription.id,
                                            name = subscription.name,
                                            additionalDescription = if (subscriptionWrapper.subClass == SubscriptionSubClass.NETFLIX) {
                                                subscription.description
                                            } else null,
                                            priceLevels = priceLevels.map { priceLevel ->
                                                val priceInfo: DisplayedPrices =
                                                    when {
                                                        // For a subscription with an active level, a SALE
                                                        // level shows the subscription's own priceWithVat
                                                        // (0.0 when null), not the level's price. It also
                                                        // shows the original price from priceChange as a
                                                        // second text when one exists.
                                                        isOptionse -> {
                                                            when {
                                                                priceLevel.type == SubscriptionPriceLevel.Type.SALE -> {
                                                                    DisplayedPrices(
                                                                        actualPriceText = (subscription.priceWithVat ?: 0.0)
                                                                            .priceOf()
                                                                            .priceLabel(
                                                                                priceLevel.type
                                                                            ),
                                                                        originalPriceText = subscription.priceChange?.originalPriceWithVAT?.priceOf()
                                                                            ?.let { originalPrice ->
                                                                                2131888877.formatOneArg(
                                                                                    originalPrice.toString()
                                                                                )
                                                                            },
                                                                        additionalText = null
                                                                    )
                                                                }

                                                                else -> {
                                                                    // Non-SALE levels of an active subscription show
                                                                    // their own price, with no extra texts.
                                                                    val priceWithDiscount =
                                                                        priceLevel.priceWithVat

                                                                    DisplayedPrices(
                                                                        actualPriceText = priceWithDiscount.priceOf()
                                                                            .priceLabel(
                                                                                priceLevel.type
                                                                            ),
                                                                        originalPriceText = null,
                                                                        additionalText = null
                                                                    )
                                                                }
                                                            }
                                                        }

                                                        else -> {
                                                            // For a subscription without an active level, each
                                                            // level shows its own price. Every level also gets
                                                            // the same price-change note when the subscription
                                                            // has a priceChange.
                                                            DisplayedPrices(
                                                                actualPriceText = priceLevel.priceWithVat.priceOf()
                                                                    .priceLabel(
                                                                        priceLevel.type
                                                                    ),
                                                                originalPriceText = null,
                                                                additionalText = subscription.priceChange?.let { priceChange ->
                                                                    val newPriceString =
                                                                        (subscription.priceWithVat
                                                                            ?: 0.0).let {
                                                                            when {
                                                                                // A new price of zero or less uses a fixed text. A
                                                                                // positive price is formatted and inserted into the
                                                                                // other text.
                                                                                it <= 0.0 -> 2131888847.getText()
                                                                                else -> 2131888848.formatOneArg(
                                                                                    format(it, true)
                                                                                )
                                                                            }
                                                                        }

                                                                    // A missing cycle count becomes 0, which falls into
                                                                    // the else branch below.
                                                                    val changeValidityCycles =
                                                                        priceChange.changeValidityCycles
                                                                            ?: 0
                                                                    // The text is chosen by count: 1 uses the first, 2
                                                                    // to 4 the second, and 0 or 5 and above the third.
                                                                    // Example: 3 cycles with new price 4.99 uses the
                                                                    // second text with "3" and the formatted price.
                                                                    when (changeValidityCycles) {
                                                                        1 -> {
                                                                            Texts.formatTwoArgs(
                                                                                2131888850,
                                                                                    changeValidityCycles.toString(),
                                                                                    newPriceString
                                                                                )
                                                                        }

                                                                        in 2..4 -> {
                                                                            Texts.formatTwoArgs(
                                                                                2131888851,
                                                                                    changeValidityCycles.toString(),
                                                                                    newPriceString
                                                                                )
                                                                        }

                                                                        else -> {
                                                                            Texts.formatTwoArgs(
                                                                                2131888849,
                                                                                    changeValidityCycles.toString(),
                                                                                    newPriceString
                                                                                )
                                                                        }
                                                                    }
                                                                }
                                                            )
                                                        }
                                                    }
                                                // A level is clickable only when it is enabled
                                                // itself and there is neither an in-flight mutation
                                                // nor global processing. isSelected mirrors the
                                                // level's isActive flag.
                                                SubscriptionsItem.PriceLevel(
                                                    subscriptionId = subscription.id,
                                                    type = priceLevel.type,
                                                    actualPriceText = priceInfo.actualPriceText,
                                                    originalPriceText = priceInfo.originalPriceText,
                                                    additionalText = priceInfo.additionalText,
                                                    isEnabled = priceLevel.isEnabled
                                                            && !isInFlight
                                                            && !globalProcessingState,
                                                    isSelected = priceLevel.isActive
                                                )
                                            },
                                            // Keeps the previously expanded subscription expanded
                                            isExpanded = when {
                                                // A remembered expansion matches by id, so at most
                                                // that one row is expanded. Without one, every
                                                // subscription with an active level starts expanded,
                                                // which can be several rows.
                                                currentlyExpandedSubscription != null -> currentlyExpandedSubscription == subscription.id
                                                else -> isOptionse
                                            }
                                        )
                                    }
                                ),
                                activationItem = subscriptionWrapper.activeSubscription()?.let {
                                    // Built only for an active subscription. The activation code
                                    // is shown only when it is marked visible. Partner details
                                    // depend on the wrapper having an activationUrl.
                                    ActivationItem(
                                        isGeneratingUrl = currentlyActivationEnabled ?: false,
                                        showPartnerActivationDetails = subscriptionWrapper.activationUrl != null,
                                        code = it.activationCode?.takeIf { it.isVisible }?.code,
                                        msisdn = msisdn,
                                        subscriptionSubclass = subscriptionWrapper.subClass
                                    )
                                },
                                deactivationItem = subscriptionWrapper.activeSubscription()?.let {
                                    // Deactivation is offered for an active subscription but
                                    // disabled during global processing or once a deactivation
                                    // date is already set.
                                    DeactivationItem(isEnabled = !globalProcessingState && it.validToTimestamp == null)
                                }
                            )
                        }

                        // Equal consecutive States are dropped below, and the combine block itself
                        // runs on the default dispatcher before updateState applies the result.
                        State(
                            subscriptionWrapper = subscriptionWrapper,
                            uiState = UiState(
                                header = headerItem,
                                body = uiState
                            )
                        )
                    }
                        .distinctUntilChanged()
                        .flowOn(dispatcherProvider.default)
                        .collect { newState ->
                            updateState { newState }
                        }
                }
        }

        /**
         * Only action errors for this screen's subscription are shown; other event types and other
         * subscription ids are ignored.
         */
        scope.launch {
            subscriptionManager.events()
                .filter { it.subscriptionId == subscriptionId }
                .filterIsInstance<SubscriptionManager.Event.SubscriptionActionError>()
                .collect {
                    subscriptionDetailController.showError(it.throwable)
                }
        }

        scope.launch {
            // Test results for other subscriptions are ignored. A success navigates with the
            // affected subscription names joined by ", ", or null when that list is empty.
            // Example: names A and B give "A, B".
            deactivationTester.getTestResults()
                .filter { it.subscriptionId == subscriptionId }
                .collect { testResult ->
                    when (testResult) {
                        is TestResult.Success -> {
                            subscriptionDetailController.navigateToDeactivationConfirmation(
                                id = testResult.subscriptionId,
                                customerId = testResult.affectedSubscriptions.takeIf { it.isNotEmpty() }
                                    ?.joinToString(", ") { it.name }
                            )
                        }

                        is TestResult.Error -> {
                            subscriptionDetailController.showError(testResult.throwable)
                        }
                    }
                }
        }
    }

    /**
     * Each click launches a new collection. The resulting signals flip the same isGeneratingUrl
     * flag that partnerActivationClick uses.
     */
    fun netflixRecoveryClick() {
        scope.launch {
            signalFlow { partnerUrlGenerator.accountRecoveryUrl(subscriptionId) }.collect {
                handleSignal(it)
            }
        }
    }

    /**
     * Same signal handling as the recovery click, but for the activation URL; both end in
     * handleSignal.
     */
    fun partnerActivationClick() {
        scope.launch {
            signalFlow { partnerUrlGenerator.activationUrl(subscriptionId) }.collect {
                handleSignal(it)
            }
        }
    }

    /**
     * Maps a URL signal onto the activation item's isGeneratingUrl flag. On Success it also opens
     * the URL, and on Fail it shows the error.
     */
    private fun handleSignal(signal: Signal<Url>) {
        // Reads the state once at call time. If there is no uiState, or the body is not Items (for
        // example while Processing), the signal is ignored, including the opening of a successful
        // URL.
        val uiState = state.value.uiState ?: return
        val items = uiState.body as? UiState.Body.Items ?: return
        when (signal) {
            Loading -> {
                updateState {
                    // The new body is copied from the items read at the top of this call. A null
                    // activationItem stays null, so the flag change is lost when no active
                    // subscription exists.
                    copy(uiState = uiState.copy(body = items.copy(activationItem = items.activationItem?.copy(isGeneratingUrl = true))))
                }
            }

            is Success -> {
                updateState {
                    copy(uiState = uiState.copy(body = items.copy(activationItem = items.activationItem?.copy(isGeneratingUrl = false))))
                }
                // The flag is cleared before the URL is opened. The URL's inner value string is
                // what is passed to the custom tab.
                controllerIntentHelper.openCustomTab(signal.value.value, true)
            }

            is Fail -> {
                updateState {
                    copy(uiState = uiState.copy(body = items.copy(activationItem = items.activationItem?.copy(isGeneratingUrl = false))))
                }
                subscriptionDetailController.showError(signal.throwable)
            }

            // Uninitialized leaves the state unchanged.
            Uninitialized -> Unit
        }
    }
}
