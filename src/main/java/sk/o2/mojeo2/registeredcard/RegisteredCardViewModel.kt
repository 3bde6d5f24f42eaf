/*
 * Drives the registered-card screen by wrapping a payment-module view model and adding ComfortPay
 * state on top of it. setup() copies the inner view model's state into State.state. It also
 * combines seven repository flows into one ComfortPayState and merges it into State, keeping any
 * role already fetched. Each time the status becomes active, the role is fetched on its own.
 * Clicks branch on the permission ordinal: one opens a deactivation dialog or an activation
 * confirmation, another starts a Smart-ID flow that is matched back through
 * pendingSmartIdActionId. setup() must run first, because comfortPayState stays null and clicks do
 * nothing until the combined flow emits.
 */
package sk.o2.mojeo2.registeredcard

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import sk.o2.auth.smartid.SmartIdActionId
import sk.o2.auth.smartid.SmartIdRepository
import sk.o2.auth.uiflow.smartid.SmartIdFlowLauncher
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.ext.combine as combine7
import kotlinx.coroutines.flow.filterNotNull
import sk.o2.mojeo2.comfortpay.PaymentSettings
import sk.o2.mojeo2.comfortpay.comfortPayPermission
import sk.o2.mojeo2.evdera.DocumentStatus
import sk.o2.mojeo2.evdera.SimpleEvdeRa
import sk.o2.mutation.isInFlight
import sk.o2.base.ext.resultOf
import sk.o2.base.ext.share
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.buildTransaction
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.mojeo2.comfortpay.ComfortPayAnalyticsLogger
import sk.o2.mojeo2.comfortpay.ComfortPayAnalyticsResult
import sk.o2.mojeo2.comfortpay.ComfortPayRepository
import sk.o2.mojeo2.comfortpay.ComfortPayRole
import sk.o2.mojeo2.comfortpay.ComfortPaySetter
import sk.o2.mojeo2.evdera.FinDocsRepository
import sk.o2.mojeo2.registeredcard.comfortpay.deactivation.ComfortPayDeactivationDialogController
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.payment.ui.registeredcard.RegisteredCardViewModel as PaymentRegisteredCardViewModel
import sk.o2.payment.ui.registeredcard.RegisteredCardViewModelState
import sk.o2.permissions.Permission
import sk.o2.registeredcard.RegisteredCardRepository
import sk.o2.registeredcard.RegisteredCardSyncer
import sk.o2.uuid.RealUuidGenerator

class RegisteredCardViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    internal val paymentViewModel: PaymentRegisteredCardViewModel,
    private val subscriberRepository: SubscriberRepository,
    private val globalProcessingRepository: GlobalProcessingRepository,
    internal val registeredCardRepository: RegisteredCardRepository,
    private val registeredCardSyncer: RegisteredCardSyncer,
    private val finDocsRepository: FinDocsRepository,
    internal val comfortPayRepository: ComfortPayRepository,
    internal val comfortPaySetter: ComfortPaySetter,
    private val smartIdRepository: SmartIdRepository,
    private val smartIdLauncher: SmartIdFlowLauncher,
    private val uuidGenerator: RealUuidGenerator,
    internal val registeredCardController: RegisteredCardController,
    internal val comfortPayAnalyticsLogger: ComfortPayAnalyticsLogger,
) : BaseViewModel<RegisteredCardViewModel.State>(
    RegisteredCardViewModel.State(),
    dispatcherProvider,
) {
    /**
     * comfortPayState is null until the combined flow in setup() emits, and again whenever the
     * repository's status is null.
     */
    data class State(
        val state: RegisteredCardViewModelState = RegisteredCardViewModelState(),
        val comfortPayState: ComfortPayState? = null,
        val pendingSmartIdActionId: SmartIdActionId? = null,
    ) {
        /**
         * isProcessing is true if a mutation is in flight, the setter reports busy, or global
         * processing is on; isExpanded is fed back from this state itself.
         */
        data class ComfortPayState(
            val status: Status,
            val isProcessing: Boolean,
            val isExpanded: Boolean,
            val permission: Permission,
        ) {
            sealed class Status {
                data object Inactive : Status()
                /**
                 * role starts as null from the combined flow and is filled only by
                 * fetchComfortPayRole.
                 */
                data class Active(
                    val role: ComfortPayRole?,
                    val hasUnpaidNonComfortPayInvoice: Boolean,
                ) : Status()
            }
        }
    }

    /**
     * A failed lookup is dropped silently. A successful one is applied only if the status is still
     * Active when the result arrives, so a role that comes back after deactivation is discarded.
     */
    suspend fun fetchComfortPayRole() {
        val result = resultOf {
            comfortPayRepository.getRole()
        }
        if (result is Ok) {
            updateState {
                val current = comfortPayState
                val status = current?.status
                if (current != null && status is State.ComfortPayState.Status.Active) {
                    copy(comfortPayState = current.copy(status = status.copy(role = result.value)))
                } else {
                    this
                }
            }
        }
    }

    /**
     * With false, the dialog opens at once. With true, the repository is refreshed first, and the
     * outcome picks the dialog.
     */
    suspend fun launchComfortPayActivationConfirmation(requiresEligibilityConfirmation: Boolean) {
        if (!requiresEligibilityConfirmation) {
            registeredCardController.showComfortPayActivationDialog()
            return
        }

        // The busy flag is set on the wrapped payment view model, not on comfortPayState, and is
        // reset before the result is inspected, so it clears on both success and failure.
        paymentViewModel.updateState { copy(isProcessing = true) }
        val result = resultOf {
            comfortPayRepository.refresh().getOrThrow()
        }
        paymentViewModel.updateState { copy(isProcessing = false) }

        when (result) {
            is Ok -> registeredCardController.showComfortPayActivationDialog()
            is NotOk -> {
                // A failed refresh logs an error result and shows the security dialog instead of
                // the activation dialog.
                comfortPayAnalyticsLogger.logEvent(
                    "comfort_pay_payments_section",
                    "activation",
                    result = ComfortPayAnalyticsResult.TEST_ERROR,
                )
                registeredCardController.showAboutSecurityDialog()
            }
        }
    }

    fun comfortPayClicked() {
        // The snapshot is taken before launching, so the branch follows the state at click time.
        // Clicks are ignored before ComfortPay state exists or while it is processing.
        val comfortPayState = state.value.comfortPayState ?: return
        if (comfortPayState.isProcessing) return
        scope.launch {
            // Permission entries in declaration order
            when (comfortPayState.permission.ordinal) {
                // Ordinal 0 toggles the service: Active offers deactivation, and Inactive goes
                // through the refresh-then-confirm path.
                0 -> when (val status = comfortPayState.status) {
                    is State.ComfortPayState.Status.Active -> {
                        comfortPayAnalyticsLogger.logEvent(
                            "comfort_pay_payments_section",
                            "settings_click",
                            "Deaktivovať automatické platby",
                        )
                        val router = registeredCardController.router
                        // Show the deactivation dialog only if it is not already on the backstack
                        if (router.backstack.none { it.tag() == "comfort_pay_deactivation" }) {
                            val dialog = ComfortPayDeactivationDialogController()
                            // Makes the screen's controller the dialog's Conductor target.
                            dialog.targetController = registeredCardController
                            router.pushController(dialog.buildTransaction("comfort_pay_deactivation"))
                        }
                    }

                    State.ComfortPayState.Status.Inactive -> {
                        comfortPayAnalyticsLogger.logEvent(
                            "comfort_pay_payments_section",
                            "settings_click",
                            "Aktivovať",
                        )
                        launchComfortPayActivationConfirmation(requiresEligibilityConfirmation = true)
                    }
                }

                1 -> {
                    // A fresh id is stored before the flow launches so the collector on
                    // smartIdRepository.updates can recognise the result. A second click replaces
                    // the id, so the first flow's result is then ignored.
                    val actionId = SmartIdActionId(uuidGenerator.generate().toString())
                    updateState { copy(pendingSmartIdActionId = actionId) }
                    smartIdLauncher.launch(actionId)
                }

                // Ordinal 2 leaves the click with no effect.
                2 -> Unit

                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Both view models are cleared, because the wrapped one is owned and set up by this one.
     */
    override fun clear() {
        super.clear()
        paymentViewModel.clear()
    }

    override fun setup() {
        // Starts a card sync and the inner view model's setup before any flows are collected.
        registeredCardSyncer.syncRegisteredCard()
        paymentViewModel.setup()

        // Expansion is read back from this view model's own state. distinctUntilChanged lets only
        // real expansion changes re-run the combine, not every updateState, which would otherwise
        // feed each update straight back in.
        val isExpandedFlow = state
            .map { it.comfortPayState?.isExpanded ?: false }
            .distinctUntilChanged()

        val comfortPayState = combine7(
            subscriberRepository.observeSubscribers().filterNotNull(),
            finDocsRepository.observeUnpaidFinDocs(),
            comfortPayRepository.observeStatus(),
            comfortPayRepository.observeMutationState(),
            comfortPaySetter.state,
            globalProcessingRepository.observeProcessingState(),
            isExpandedFlow,
        ) { subscriber, unpaidFinDocs, comfortPayStatus, mutationState, setterState, processingState, isExpanded ->
            if (comfortPayStatus == null) {
                // A null status removes the whole ComfortPay section instead of defaulting to
                // Inactive.
                null
            } else {
                State.ComfortPayState(
                    status = if (comfortPayStatus.type == PaymentSettings.Type.COMFORT_PAY) {
                        // hasUnpaidNonComfortPayInvoice is true if any unpaid document is not a
                        // SimpleEvdeRa, or has a status other than COMFORT_PAY or
                        // COMFORT_PAY_FAILURE. For example, [COMFORT_PAY, COMFORT_PAY_FAILURE]
                        // gives false, adding any other status gives true, and an empty list gives
                        // false.
                        State.ComfortPayState.Status.Active(
                            role = null,
                            hasUnpaidNonComfortPayInvoice = unpaidFinDocs.any {
                                (it as? SimpleEvdeRa)?.documentStatus !in setOf(DocumentStatus.COMFORT_PAY, DocumentStatus.COMFORT_PAY_FAILURE)
                            },
                        )
                    } else {
                        State.ComfortPayState.Status.Inactive
                    },
                    isProcessing = mutationState.isInFlight || setterState || processingState,
                    isExpanded = isExpanded,
                    permission = subscriber.comfortPayPermission,
                )
            }
        }
            .distinctUntilChanged()
            .share(scope)

        scope.launch {
            comfortPayState.collect { newState ->
                updateState {
                    // The combined flow always builds Active with role = null, so the role already
                    // fetched is carried over while the status stays Active. Any move to or from
                    // Inactive or null replaces the state and drops the role.
                    val currentStatus = this.comfortPayState?.status
                    val newStatus = newState?.status
                    if (newState != null &&
                        newStatus is State.ComfortPayState.Status.Active &&
                        currentStatus is State.ComfortPayState.Status.Active
                    ) {
                        copy(comfortPayState = newState.copy(status = newStatus.copy(role = currentStatus.role)))
                    } else {
                        copy(comfortPayState = newState)
                    }
                }
            }
        }

        scope.launch {
            // Fetches the role only on transitions into Active, including a first emission that is
            // already Active. Active to Active with changed invoices does not fetch again, because
            // the mapped boolean is unchanged.
            comfortPayState
                .map { it?.status is State.ComfortPayState.Status.Active }
                .distinctUntilChanged()
                .collect { isActive ->
                    if (isActive) fetchComfortPayRole()
                }
        }

        scope.launch {
            smartIdRepository.updates.collect { actionId ->
                if (actionId == null || state.value.pendingSmartIdActionId != actionId) return@collect
                updateState { copy(pendingSmartIdActionId = null) }
                launchComfortPayActivationConfirmation(requiresEligibilityConfirmation = true)
            }
        }

        // A ComfortPay activation sent from this screen is confirmed to the user.
        scope.launch {
            comfortPaySetter.activationEvents.collect { event ->
                if (event == ComfortPaySetter.Event.Activation.Success) registeredCardController.showComfortPaySuccessDialog()
            }
        }

        scope.launch {
            // Keeps State.state equal to the wrapped view model's latest state.
            paymentViewModel.state.collect { paymentState ->
                updateState { copy(state = paymentState) }
            }
        }

        scope.launch {
            registeredCardRepository.observeLatestCard().collect { card ->
                if (card == null) {
                    // When no card remains, the ComfortPay section collapses; if that section is
                    // null, it stays null.
                    updateState { copy(comfortPayState = this.comfortPayState?.copy(isExpanded = false)) }
                }
            }
        }
    }

    /** After the gateway confirms the new card, the stored card is fetched again. */
    fun handleRegisterCardSuccess() {
        scope.launch { registeredCardRepository.syncRegisteredCard() }
    }

    /**
     * Each call starts its own coroutine, so repeated calls run concurrently rather than one after
     * another.
     */
    fun unregisterCard(registeredCardId: Long) {
        scope.launch { registeredCardRepository.unregisterCard(registeredCardId) }
    }

    fun renewConsent(uiText: String) {
        scope.launch { registeredCardRepository.updateRegisteredCardConsent(uiText) }
    }
}
