/*
 * Drives the last onboarding screen. setup records the OUTRO checkpoint and merges three sources
 * into one State: the repository's onboarding state, the how-to-shop URL and this view model's own
 * processing flag. The State's uiState picks a TV, eSIM or physical SIM layout. A second collector
 * logs a screen view whenever uiState changes. A third waits until order, origin, uiState and
 * tariff type are all known, then stores one tracked order and logs a purchase. User actions open
 * the link, copy text, install the eSIM or log out, and logoutSignal is carried across every
 * rebuild of State so logout progress survives new emissions.
 */
package sk.o2.mojeo2.onboarding.outro

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.Signal
import sk.o2.base.Uninitialized
import sk.o2.base.ext.firstNotNull
import sk.o2.base.ext.ifError
import sk.o2.base.ext.resultOf
import sk.o2.base.ext.signalFlow
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.base.viewmodel.ErrorDetails
import sk.o2.clipboard.AndroidClipboardHelper
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.esim.EsimProfile
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.utils.toErrorDetails
import sk.o2.mojeo2.esim.EsimInstallationException
import sk.o2.mojeo2.esim.EsimReservationException
import sk.o2.mojeo2.onboarding.Esim
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.SimType
import sk.o2.mojeo2.onboarding.analytics.EcommerceEvent
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.analytics.OnboardingEcommerceLogger
import sk.o2.mojeo2.onboarding.auth.OnboardingAuthRepository
import sk.o2.mojeo2.onboarding.esim.EsimPurchaseActivatorImpl
import sk.o2.mojeo2.onboarding.setCheckpoint
import sk.o2.mojeo2.trackedorder.EsimProvisioningState
import sk.o2.mojeo2.trackedorder.TrackedOrder
import sk.o2.mojeo2.trackedorder.TrackedOrderDaoImpl
import sk.o2.mojeo2.trackedorder.orderDetailFlow
import sk.o2.mojeo2.R
import sk.o2.text.Texts
import sk.o2.url.Url
import sk.o2.url.UrlDaoImpl
import sk.o2.user.UserId

/**
 * Starts from an all-null State, and BaseViewModel holds it. updateState and state feed the
 * collectors launched in setup.
 */
class OutroViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    private val controller: OutroController,
    private val onboardingStateRepository: OnboardingStateRepository,
    private val onboardingAuthRepository: OnboardingAuthRepository,
    private val urlDao: UrlDaoImpl,
    private val esimPurchaseActivator: EsimPurchaseActivatorImpl,
    private val trackedOrderDao: TrackedOrderDaoImpl,
    private val clipboardHelper: AndroidClipboardHelper,
    private val controllerIntentHelper: ControllerIntentHelper,
    private val logger: OnboardingAnalyticsLogger,
    private val ecommerceLogger: OnboardingEcommerceLogger
) : BaseViewModel<OutroViewModel.State>(OutroViewModel.State(), dispatcherProvider) {

    /**
     * uiState stays null until combine first emits. It also stays null when the tariff is not TV
     * and simType is neither ESIM nor PHYSICAL_SIM.
     */
    data class State(
        val uiState: UiState? = null,
        val logoutSignal: Signal<Unit> = Uninitialized,
        val order: OnboardingState.Order? = null,
        val origin: OnboardingState.Origin? = null,
        val isEsimInstallationProcessing: Boolean = false,
        val howToShopUrl: Url? = null,
        val esim: Esim? = null,
        val tariffType: OnboardingState.Tariff.Type? = null
    )

    /**
     * Launches three independent coroutines in scope. They run concurrently, so none of them waits
     * for another to finish.
     */
    override fun setup() {
        scope.launch { onboardingStateRepository.setCheckpoint(OnboardingState.Checkpoint.OUTRO) }

        scope.launch {
            // combine emits nothing until all three sources have emitted once. Each emission
            // builds a fresh State, carrying over the current logoutSignal.
            combine(
                state.map { it.isEsimInstallationProcessing },
                urlDao.orderDetailFlow(),
                onboardingStateRepository.state.filterNotNull(),
            ) { isEsimInstallationProcessing, howToShopUrl, onboardingState ->
                val esim = onboardingState.esim
                val order = onboardingState.order
                val tariffGroupId = onboardingState.tariff?.groupId
                // Passed into every UiState. onPrimaryAction later uses it to gate installation,
                // and the tracked order stores it.
                val isPaymentSuccessfulHint = onboardingState.paymentSuccessfulHint

                State(
                    uiState = when {
                        // The TV check comes first, so a TV_PROGRAM tariff shows UiState.Tv even
                        // when simType is ESIM.
                        tariffGroupId == OnboardingState.Tariff.GroupId.TV_PROGRAM -> UiState.Tv(
                            order?.orderNumber,
                            isPaymentSuccessfulHint
                        )

                        // Every eSIM stage before Installed shows the installation layout,
                        // including no eSIM yet. Only Installed shows the activated layout with
                        // the eSIM data.
                        onboardingState.simType == SimType.ESIM -> when (esim) {
                            null,
                            Esim.Instantiated,
                            is Esim.Confirmed,
                            is Esim.Reserved -> UiState.EsimInstallation(
                                order?.orderNumber,
                                isPaymentSuccessfulHint
                            )

                            is Esim.Installed -> UiState.EsimActivated(
                                esim,
                                order?.orderNumber,
                                isPaymentSuccessfulHint
                            )
                        }

                        // Any other simType falls to null. The tracking collector then skips it,
                        // and saveTrackedOrder keeps waiting.
                        onboardingState.simType == SimType.PHYSICAL_SIM -> UiState.Sim(
                            order?.orderNumber,
                            isPaymentSuccessfulHint
                        )

                        else -> null
                    },
                    order = order,
                    origin = onboardingState.origin,
                    isEsimInstallationProcessing = isEsimInstallationProcessing,
                    howToShopUrl = howToShopUrl,
                    esim = esim,
                    tariffType = onboardingState.tariff?.type
                )
            }.collect { newState -> updateState { newState.copy(logoutSignal = logoutSignal) } }
        }

        scope.launch {
            // Feeds on state, which includes the combined rebuilds above. Only a uiState unequal
            // to the previous one reaches trackScreen, and null values are dropped.
            state.map { it.uiState }
                .distinctUntilChanged()
                .filterNotNull()
                .collect { state ->
                    val title = when (state) {
                        is UiState.EsimActivated -> {
                            "eSIM bola úspešne nainštalovaná do vášho zariadenia"
                        }

                        is UiState.Sim,
                        is UiState.Tv,
                        is UiState.EsimInstallation -> {
                            "Objednávka bola vytvorená."
                        }
                    }
                    // Each title is a fixed Slovak screen name. EsimInstallation, Sim and Tv share
                    // the order-created title.
                    logger.trackScreen(title)
                    // The purchase analytics event is sent only for the physical SIM layout. It is
                    // sent again each time uiState changes back to Sim from a different value.
                    if (state is UiState.Sim) {
                        logger.trackEvent("purchase") {}
                    }
                }
        }

        scope.launch {
            // Any exception from saveTrackedOrder is caught here and shown as an error through the
            // controller. This includes a DAO failure or the unmatched tariff ordinal below.
            resultOf { saveTrackedOrder() }.ifError { error ->
                controller.showError(error.toErrorDetails())
            }
        }
    }

    /**
     * Suspends until state holds all required fields and uses only the first complete snapshot, so
     * the order is inserted once per setup. The ecommerce purchase is logged only after the insert
     * returns without throwing.
     */
    private suspend fun saveTrackedOrder() {
        // The map yields null while any of order, origin, uiState or tariffType is missing.
        // firstNotNull keeps collecting until a snapshot has all four.
        val (trackedOrder, userId) = state
            .map { state ->
                val order = state.order ?: return@map null
                val origin = state.origin ?: return@map null
                val uiState = state.uiState ?: return@map null
                val tariffType = state.tariffType ?: return@map null
                // An Intro origin has no user, so the insert gets a null userId. A User origin
                // passes its userId along.
                val (trackedOriginType, userId) = when (origin) {
                    OnboardingState.Origin.Intro -> Pair(TrackedOrder.Origin.ONBOARDING_VIA_INTRO, null)
                    is OnboardingState.Origin.User -> Pair(
                        TrackedOrder.Origin.ONBOARDING_VIA_USER,
                        origin.userId
                    )
                }
                TrackedOrderAndUserId(
                    trackedOrder = TrackedOrder(
                        secureNumber = order.orderSecureNumber,
                        origin = trackedOriginType,
                        isPaymentSuccessfulHint = uiState.isPaymentSuccessfulHint,
                        esimProvisioningState = state.esim?.let {
                            // A null esim leaves esimProvisioningState null. Each eSIM stage
                            // copies only the fields its provisioning state needs.
                            when (it) {
                                // This relies on the declaration order of Tariff.Type: ordinal 0
                                // maps to postpaid and 1 maps to prepaid. Reordering the enum
                                // would swap the profiles. Any further ordinal throws, which
                                // surfaces as an error through resultOf in setup.
                                Esim.Instantiated -> EsimProvisioningState.Instantiated(
                                    // The first tariff type is postpaid, the second prepaid
                                    when (tariffType.ordinal) {
                                        0 -> EsimProfile.O2_POSTPAID
                                        1 -> EsimProfile.O2_PREPAID
                                        else -> throw NoWhenBranchMatchedException()
                                    }
                                )

                                is Esim.Reserved -> EsimProvisioningState.Reserved(
                                    msisdn = it.msisdn,
                                    validationToken = it.validationToken,
                                    activationParams = it.activationParams
                                )

                                is Esim.Confirmed -> EsimProvisioningState.Confirmed(
                                    msisdn = it.msisdn,
                                    validationToken = it.validationToken,
                                    activationParams = it.activationParams,
                                    pukCode = it.pukCode,
                                    isPortIn = it.isPortIn
                                )

                                is Esim.Installed -> EsimProvisioningState.Installed(
                                    msisdn = it.msisdn,
                                    pukCode = it.pukCode,
                                    isPortIn = it.isPortIn
                                )
                            }
                        },
                    ),
                    userId = userId,
                )
            }
            .firstNotNull() as TrackedOrderAndUserId

        // Only the insert runs on the io dispatcher. The ecommerce log after it runs back on the
        // scope's dispatcher.
        withContext(dispatcherProvider.io) {
            trackedOrderDao.insert(trackedOrder, userId)
        }

        ecommerceLogger.log(EcommerceEvent.Purchase)
    }

    fun copyToClipboard(text: String) {
        clipboardHelper.copyToClipboard(text)
    }

    // The order link, the SIM info and the TV info all lead to the how-to-shop page.
    fun onLinkClick() {
        // Does nothing while the URL has not yet arrived from urlDao.
        state.value.howToShopUrl?.let { controllerIntentHelper.openCustomTab(it.value, false) }
    }

    /**
     * Secondary action and TV info click share the link behaviour above.
     */
    fun onSecondaryAction() = onLinkClick()

    fun onTvInfoClick() = onLinkClick()

    // After a paid eSIM order the primary action installs the eSIM; otherwise it ends the
    // onboarding session.
    fun onPrimaryAction() {
        // Reads a snapshot of the current state rather than collecting it.
        val uiState = state.value.uiState
        // For example, EsimInstallation with isPaymentSuccessfulHint false logs out. The same
        // layout with true starts installation, and every other layout logs out.
        if (uiState is UiState.EsimInstallation && uiState.isPaymentSuccessfulHint) startEsimInstallation() else logout()
    }

    fun onCancel() = logout()

    fun logout() {
        scope.launch {
            // signalFlow emits progress signals around the logout call. Each one is stored in
            // logoutSignal, which the combine collector keeps when it rebuilds State.
            signalFlow { onboardingAuthRepository.logout(reason = "outro", revoke = true) }.collect { signal ->
                updateState { copy(logoutSignal = signal) }
            }
        }
    }

    fun startEsimInstallation() {
        scope.launch {
            // Setting the flag here also triggers a combined rebuild through state.map, so the new
            // State keeps the true value.
            updateState { copy(isEsimInstallationProcessing = true) }

            // resultOf turns a thrown exception into NotOk instead of ending the coroutine. That
            // lets the flag reset below run on failure too.
            val result = resultOf(esimPurchaseActivator::install)
            when (result) {
                is Ok -> logger.trackEvent("dos_esim_installation") { putString("esimStatus", "success") }
                is NotOk -> {
                    // Reservation and installation exceptions report their own error code. Any
                    // other exception gets category "error" and "UNKNOWN_CODE", and its message
                    // falls back to "UNKNOWN_ERROR" when null.
                    val (category, code, reason) =
                        when (val exception = result.exception) {
                            is EsimReservationException -> Triple(
                                "reservation",
                                exception.toErrorCode(),
                                exception.message
                            )

                            is EsimInstallationException -> Triple(
                                "installation",
                                exception.toErrorCode(),
                                exception.message
                            )

                            else -> Triple("error", "UNKNOWN_CODE", exception.message ?: "UNKNOWN_ERROR")
                        }
                    logger.trackEvent("dos_esim_installation") {
                        putString("esimStatus", "failure")
                        putString("esimFailureCategory", category)
                        putString("esimFailureCode", code)
                        // A typed exception can carry a null message. orEmpty sends an empty
                        // string in that case.
                        putString("esimFailureReason", reason.orEmpty())
                    }
                    // The user sees the same generic eSIM error whatever the failure category.
                    // Only analytics distinguishes the categories.
                    controller.showError(
                        ErrorDetails(
                            title = Texts.getString(R.string.esim_error_title),
                            message = Texts.getString(R.string.esim_error_placeholder)
                        )
                    )
                    logger.trackScreen("Niečo sa pokazilo")
                }
            }

            // Runs after both the Ok and NotOk branches, so the processing flag is cleared
            // whatever the outcome.
            updateState { copy(isEsimInstallationProcessing = false) }
        }
    }
}
