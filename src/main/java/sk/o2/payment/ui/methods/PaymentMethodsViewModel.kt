/*
 * Drives the payment methods screen. setup starts flows that load the amount and subscriber
 * number, build the sub-state from fetched methods, stored card, consent and last used method, and
 * open card payment when registered card data appears. A user action turns the chosen method into
 * a ProcessedPayment, stores it in state and starts it through the fetcher. The outcome comes
 * straight from the fetch, later through handleGatewayResult, or after native authorization, and
 * handlePaymentResult then logs, saves and navigates. Every result path reads the payment back
 * from state, so it must be stored before a result arrives.
 */
package sk.o2.payment.ui.methods

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import sk.o2.base.Fail
import sk.o2.base.Signal
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.base.ext.signalFlow
import sk.o2.base.ext.simpleFlow
import sk.o2.base.tupleOf
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.msisdn.Msisdn
import sk.o2.payment.lastusedmethod.LastUsedPaymentMethodSaverImpl
import sk.o2.payment.model.CardPaymentMethod
import sk.o2.payment.model.ExpiredCardException
import sk.o2.payment.model.PaymentInfo
import sk.o2.payment.model.PaymentMethodId
import sk.o2.payment.model.PaymentMethodsInfo
import sk.o2.payment.nativeauthorizer.NativePaymentAuthorizationResult
import sk.o2.payment.nativeauthorizer.NativePaymentAuthorizer
import sk.o2.paymentgateway.PaymentGatewayOpener
import sk.o2.paymentgateway.PaymentGatewayResult
import sk.o2.registeredcard.RegisteredCardRepository
import sk.o2.serialization.defaultJson
import sk.o2.subscriber.Subscriber
import sk.o2.subscriber.SubscriberRepository

class PaymentMethodsViewModel(
    state: PaymentMethodsViewModel.State,
    dispatcherProvider: DispatcherProvider,
    val gatewayTag: String,
    private val subscriberRepository: SubscriberRepository,
    private val registeredCardRepository: RegisteredCardRepository,
    private val paymentMethodsFetcher: PaymentMethodsFetcher,
    private val paymentGatewayOpener: PaymentGatewayOpener,
    val paymentLogger: PaymentLogger,
    val nativePaymentAuthorizer: NativePaymentAuthorizer,
    private val lastUsedPaymentMethodSaver: LastUsedPaymentMethodSaverImpl,
    private val paymentSuccessHandler: PaymentSuccessHandler,
    val navigator: PaymentMethodsNavigator
) : BaseViewModel<PaymentMethodsViewModel.State>(state, dispatcherProvider) {
    /**
     * With no replay or buffer, emit suspends until the collector in paymentMethods takes the
     * value, and an emit made while nothing collects is dropped.
     */
    private val refreshTrigger = MutableSharedFlow<Unit>()

    /**
     * Reports the outcome of the stored payment and returns at once when there is none. A failure
     * is logged and finished with false as the second argument. A success runs the success
     * handler, saves the method as last used, logs, then finishes.
     */
    private suspend fun handlePaymentResult(result: PaymentResult) {
        val state = this.state.value
        val processedPayment = state.processedPayment ?: return
        val successful = result == PaymentResult.SUCCESS
        // Only a card payment can make this true; bank and native payments count as false.
        val rememberCard = (processedPayment as? ProcessedPayment.ByGateway.Card)?.rememberCard == true

        if (!successful) {
            paymentLogger.logPayment(
                successful, processedPayment.amount, processedPayment.paymentMethodAnalyticsName,
                rememberCard,
                this.state.value.currentMsisdn
            )
            navigator.onPaymentFinished(result, false)
            return
        }

        val newCardMethodId = (processedPayment as? ProcessedPayment.ByGateway.Card)?.paymentMethodId
        val loadedState = state.subState as? LoadedState
        // True only for a card payment whose method id equals the loaded remember or registered
        // card method id. A card paid with the forget method's id, or any bank or native payment,
        // gives false, as does a missing loaded sub-state.
        val isRegisteredCard =
            when {
                newCardMethodId == null || loadedState == null -> false
                newCardMethodId == loadedState.rememberCardMethod?.id -> true
                else -> newCardMethodId == loadedState.registeredCardData?.method?.id
            }
        // This suspends, so the last-used save, the log and the navigation all wait for it.
        paymentSuccessHandler.handleSuccess(rememberCard)
        lastUsedPaymentMethodSaver.saveLastUsedPaymentMethod(processedPayment.paymentMethodId)
        paymentLogger.logPayment(
            successful,
            processedPayment.amount,
            processedPayment.paymentMethodAnalyticsName,
            rememberCard,
            this.state.value.currentMsisdn
        )
        navigator.onPaymentFinished(result, isRegisteredCard)
    }

    /**
     * Encodes the stored payment as JSON SavedStateParams, with fields that don't apply to its
     * type set to null; toProcessedPayment reverses this. No stored payment gives null.
     */
    public override fun getErrorTitle(): String? {
        val params = when (val processedPayment = this.state.value.processedPayment) {
            is ProcessedPayment.ByGateway.Bank -> ProcessedPayment.SavedStateParams(
                ProcessedPayment.SavedStateParams.Type.BANK,
                processedPayment.amount,
                processedPayment.paymentMethodId.value,
                processedPayment.paymentMethodAnalyticsName,
                processedPayment.idempotencyId,
                processedPayment.idempotencyHash,
                processedPayment.gatewayTag,
                null,
                null,
                null,
            )

            is ProcessedPayment.ByGateway.Card -> ProcessedPayment.SavedStateParams(
                ProcessedPayment.SavedStateParams.Type.CARD,
                processedPayment.amount,
                processedPayment.paymentMethodId.value,
                processedPayment.paymentMethodAnalyticsName,
                processedPayment.idempotencyId,
                processedPayment.idempotencyHash,
                processedPayment.gatewayTag,
                processedPayment.rememberCard,
                processedPayment.rememberCardUiText,
                null,
            )

            is ProcessedPayment.Native -> ProcessedPayment.SavedStateParams(
                ProcessedPayment.SavedStateParams.Type.NATIVE,
                processedPayment.amount,
                processedPayment.paymentMethodId.value,
                processedPayment.paymentMethodAnalyticsName,
                processedPayment.idempotencyId,
                processedPayment.idempotencyHash,
                null,
                null,
                null,
                processedPayment.nativePaymentToken?.value,
            )

            null -> null
        }
        return params?.let {
            Json.defaultJson.encodeToString(ProcessedPayment.SavedStateParams.serializer(), it)
        }
    }

    /**
     * Pays with the loaded registered card method and the load's idempotency values, without
     * remembering the card. It does nothing before loading or when no registered method was
     * offered.
     */
    fun useRegisteredCard() {
        val state = this.state.value
        val loadedState = state.subState as? LoadedState ?: return
        val data = loadedState.registeredCardData ?: return
        startCardPayment(
            cardPaymentMethod = data.method,
            amount = state.amount,
            idempotencyId = loadedState.idempotencyId,
            transactionId = loadedState.idempotencyHash,
            rememberCard = false,
            rememberCardUiText = null,
        )
    }

    fun payWithCard(
        rememberCardUiText: String,
        rememberCard: Boolean,
    ) {
        val state = this.state.value
        val loadedState = state.subState as? LoadedState ?: return
        // Picks the remember or forget card variant. If the load offered none for that choice,
        // nothing happens.
        val card = if (rememberCard) {
            loadedState.rememberCardMethod
        } else {
            loadedState.forgetCardMethod
        } ?: return
        startCardPayment(
            cardPaymentMethod = card,
            amount = state.amount,
            idempotencyId = loadedState.idempotencyId,
            transactionId = loadedState.idempotencyHash,
            rememberCard = rememberCard,
            rememberCardUiText = rememberCardUiText
        )
    }

    /**
     * Uses the last used method, or else the first listed item; with neither, nothing changes.
     * Example: last used null and items [A, B] selects A. A last used id missing from items leaves
     * nothing selected.
     */
    fun selectDefaultMethod() {
        val loadedState = this.state.value.subState as? LoadedState ?: return
        val paymentMethodId = loadedState.lastUsedPaymentMethodId
            ?: loadedState.items.firstOrNull()?.paymentMethod?.id
            ?: return

        selectMethod(paymentMethodId)
    }

    /**
     * Starts the payment through the fetcher and copies every signal into initiatePaymentSignal.
     * Each call launches its own collection.
     */
    fun initiatePayment(processedPayment: ProcessedPayment) {
        val nativeAuthToken = (processedPayment as? ProcessedPayment.Native)?.nativePaymentToken
        val rememberCardUiText = (processedPayment as? ProcessedPayment.ByGateway.Card)?.rememberCardUiText
        // A native payment can only be initiated once it has been authorized
        if (processedPayment is ProcessedPayment.Native && nativeAuthToken == null) return

        scope.launch {
            signalFlow {
                paymentMethodsFetcher.fetchPaymentMethods(
                    processedPayment.paymentMethodId,
                    processedPayment.idempotencyId,
                    processedPayment.idempotencyHash,
                    nativeAuthToken,
                    rememberCardUiText,
                )
            }
                .collect { signal ->
                    updateState { copy(initiatePaymentSignal = signal) }
                    // Signals other than Success and Fail only update initiatePaymentSignal.
                    when (signal) {
                        is Success -> {
                            when (val paymentInfo = signal.value) {
                                is PaymentInfo.PaymentAccepted -> {
                                    paymentLogger.logPaymentAttempt(
                                        paymentInfo.id,
                                        this@PaymentMethodsViewModel.state.value.amount,
                                        processedPayment.paymentMethodAnalyticsName
                                    )
                                    // An accepted payment finishes here without a gateway. For
                                    // GoToGateway the outcome arrives later through
                                    // handleGatewayResult.
                                    handlePaymentResult(PaymentResult.SUCCESS)
                                }

                                is PaymentInfo.GoToGateway -> {
                                    paymentLogger.logPaymentAttempt(
                                        paymentInfo.id,
                                        this@PaymentMethodsViewModel.state.value.amount,
                                        processedPayment.paymentMethodAnalyticsName
                                    )
                                    paymentGatewayOpener.open(paymentInfo.url)
                                }
                            }
                        }

                        is Fail -> {
                            // An expired card leads to the result screen, and any other failure
                            // leads to bank payment.
                            when (signal.throwable) {
                                is ExpiredCardException -> {
                                    navigator.goToResult()
                                }

                                else -> {
                                    navigator.goToBankPayment()
                                }
                            }
                        }

                        else -> {}
                    }
                }
        }
    }

    /**
     * Accepts a result only when the stored payment went through a gateway with this view model's
     * tag. Results for another tag, or for a native or missing payment, are ignored.
     */
    fun handleGatewayResult(result: PaymentGatewayResult) {
        val processedPayment = this.state.value.processedPayment
        if (processedPayment is ProcessedPayment.ByGateway && processedPayment.gatewayTag == gatewayTag) {
            val paymentResult = when (result) {
                is PaymentGatewayResult.Success -> PaymentResult.SUCCESS
                is PaymentGatewayResult.Fail -> PaymentResult.FAIL
                is PaymentGatewayResult.Error -> PaymentResult.ERROR
            }
            // handlePaymentResult suspends on the success handler, so it runs in the view model
            // scope.
            scope.launch {
                handlePaymentResult(paymentResult)
            }
        }
    }

    /**
     * Tags the card payment with this view model's gatewayTag, so handleGatewayResult accepts its
     * gateway result later.
     */
    fun startCardPayment(
        cardPaymentMethod: CardPaymentMethod,
        amount: Double,
        idempotencyId: Long,
        transactionId: String,
        rememberCard: Boolean,
        rememberCardUiText: String?,
    ) {
        val processedPayment = ProcessedPayment.ByGateway.Card(
            amount,
            cardPaymentMethod.id,
            cardPaymentMethod.analyticsName,
            idempotencyId,
            transactionId,
            gatewayTag,
            rememberCardUiText,
            rememberCard,
        )
        // Stored before starting, because handlePaymentResult and handleGatewayResult read
        // the payment back from state and do nothing without it.
        updateState {
            copy(processedPayment = processedPayment)
        }
        initiatePayment(processedPayment)
    }

    /**
     * Reloads the methods after 500 ms, but only while the loaded methods still carry the stored
     * payment's idempotencyId. Example: loaded id 42 and payment id 42 trigger a reload, while
     * payment id 41 does not. Without a loaded sub-state or a stored payment, nothing happens.
     */
    fun refreshStaleMethods() {
        val state = this.state.value
        val loadedState = state.subState as? LoadedState ?: return
        val processedPayment = state.processedPayment ?: return
        if (loadedState.idempotencyId == processedPayment.idempotencyId) {
            scope.launch {
                delay(500)
                refreshTrigger.emit(Unit)
            }
        }
    }

    /**
     * Reloads only from the error sub-state; the emit restarts the fetch in paymentMethods.
     */
    fun retryLoadMethodsClick() {
        if (this.state.value.subState !is ErrorState) return
        scope.launch {
            refreshTrigger.emit(Unit)
        }
    }

    /**
     * Marks the item with this id as selected and clears all others; an id absent from items
     * leaves none selected. Any later rebuild by PaymentSubStateMapper resets every item to
     * unselected.
     */
    fun selectMethod(paymentMethodId: PaymentMethodId) {
        val subState = this.state.value.subState as? LoadedState ?: return
        updateState {
            copy(
                subState = subState.copy(
                    items = subState.items.map { it.copy(isSelected = it.paymentMethod.id == paymentMethodId) }
                )
            )
        }
    }

    /**
     * Clears the native authorizer after the base clear, pairing the setup call in setup.
     */
    override fun clear() {
        super.clear()
        nativePaymentAuthorizer.clear()
    }

    // Loads the payment methods on start and again on every refresh trigger
    private fun paymentMethods(): Flow<Signal<PaymentMethodsInfo>> =
        refreshTrigger
            .onStart { emit(Unit) }
            .flatMapLatest {
                // flatMapLatest cancels a fetch still in flight when a new trigger arrives, so
                // only the newest load's signals reach the sub-state.
                signalFlow { paymentMethodsFetcher.fetchDefaultMethods() }
            }

    /**
     * Emits registered card data whenever a state has it; states without a loaded sub-state or
     * without that data are skipped.
     */
    private fun hasRegisteredCardData(): Flow<RegisteredCardData> =
        this.state.mapNotNull { (it.subState as? LoadedState)?.registeredCardData }

    /**
     * Sets up the authorizer, then launches four independent collectors in the view model scope.
     */
    override fun setup() {
        nativePaymentAuthorizer.setup()

        scope.launch {
            // combine emits only after both the amount and a subscriber value arrive, so amount
            // stays -1.0 until then. A value that is not a Subscriber gives a null msisdn.
            combine(
                simpleFlow { paymentMethodsFetcher.fetchAmount() },
                subscriberRepository.observeSubscribers().map { (it as? Subscriber)?.msisdn },
                ::tupleOf
            ).collect { (amount, msisdn) ->
                updateState {
                    copy(currentMsisdn = msisdn, amount = amount)
                }
            }
        }

        scope.launch {
            // Each new emission from any of the four sources rebuilds the sub-state, which
            // replaces items and so drops the current selection.
            combine(
                paymentMethods(),
                registeredCardRepository.observeLatestCard(),
                registeredCardRepository.isCardConsentGiven(),
                lastUsedPaymentMethodSaver.lastUsedPaymentMethod,
                ::PaymentSubStateMapper
            ).collect { newSubState ->
                updateState { copy(subState = newSubState) }
            }
        }

        scope.launch {
            // distinctUntilChanged keeps unrelated state updates from navigating again, so
            // navigation repeats only when the registered card data changes by value. The amount
            // passed is whatever state holds at that moment, possibly still -1.0.
            hasRegisteredCardData()
                .distinctUntilChanged()
                .collect { registeredCardData ->
                    navigator.goToCardPayment(this@PaymentMethodsViewModel.state.value.amount, registeredCardData)
                }
        }

        scope.launch {
            // Results are ignored unless the stored payment is native. On success the payment is
            // started again with the token copied in, and that copy goes straight to
            // initiatePayment without being written to state. Failures are dropped.
            nativePaymentAuthorizer.resultFlow.collect {
                val state = this@PaymentMethodsViewModel.state.value
                val nativePayment = (state.processedPayment as? ProcessedPayment.Native) ?: return@collect

                when (it) {
                    is NativePaymentAuthorizationResult.Success -> {
                        initiatePayment(
                            nativePayment.copy(nativePaymentToken = it.token)
                        )
                    }

                    is NativePaymentAuthorizationResult.Failure -> Unit
                }
            }
        }
    }

    /**
     * Screen state. processedPayment is the payment in progress that the result handlers read
     * back.
     */
    data class State(
        val currentMsisdn: Msisdn?,
        val amount: Double,
        val subState: PaymentSubState,
        val processedPayment: ProcessedPayment?,
        val initiatePaymentSignal: Signal<PaymentInfo>,
    ) {
        /**
         * Initial state: amount -1.0 and LoadingState until the flows in setup fill them, with an
         * optional payment already in progress.
         */
        constructor(processedPayment: ProcessedPayment?) : this(
            currentMsisdn = null,
            amount = -1.0,
            subState = LoadingState,
            processedPayment = processedPayment,
            initiatePaymentSignal = Uninitialized,
        )
    }
}
