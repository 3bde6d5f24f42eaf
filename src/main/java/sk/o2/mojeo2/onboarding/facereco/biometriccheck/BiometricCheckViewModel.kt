/*
 * Runs the onboarding biometric check screen: it records the checkpoint, fetches the biometric
 * result into State, logs the screen once, and tracks the e-shop offer URL. The two continue
 * actions first apply or remove the promotion, then wait out the rest of a two-second gap measured
 * from the stored result timestamp, then confirm the customer info. doContinue turns the outcome
 * into navigation or error dialogs. Retry clears the stored biometry and pushes the capture screen
 * named by the NotVerified result. fetchSignal and biometricCheckTimestamp are written by
 * checkBiometry and read by the continue, retry and timing code.
 */
package sk.o2.mojeo2.onboarding.facereco.biometriccheck

import sk.o2.mojeo2.R
import kotlin.time.Clock
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.take
import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.Signal
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.base.ext.signalFlow
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.clock.toEpochMillis
import sk.o2.conductor.util.buildTransaction
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.facereco.FaceRecoState
import sk.o2.facereco.biometriccheck.BiometricCheckRepository
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.base.utils.toErrorDetails
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.setCheckpoint
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.domain.ConfirmCustomerInfoException
import sk.o2.mojeo2.onboarding.domain.CustomerInfoConfirmer
import sk.o2.mojeo2.onboarding.domain.CustomerInfoConfirmerImpl
import sk.o2.mojeo2.onboarding.facereco.biometriccheck.promotionineligible.OnboardingPromotionIneligibleDialogController
import sk.o2.mojeo2.onboarding.facereco.documentcapture.DocumentCaptureController
import sk.o2.mojeo2.onboarding.facereco.facecapture.FaceCaptureController
import sk.o2.mojeo2.onboarding.promotion.InvalidPromotionException
import sk.o2.mojeo2.onboarding.promotion.OnboardingPromotionApplierImpl
import sk.o2.mojeo2.onboarding.promotion.OnboardingPromotionRemoverImpl
import sk.o2.text.Texts
import sk.o2.url.Url
import sk.o2.url.UrlDaoImpl

/**
 * Starts with no fetch, a zero timestamp and no offer URL, so doContact does nothing and the
 * timing gap has no real base until checkBiometry and the URL flow have emitted.
 */
class BiometricCheckViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    private val onboardingStateRepository: OnboardingStateRepository,
    private val biometricCheckRepository: BiometricCheckRepository,
    private val customerInfoConfirmer: CustomerInfoConfirmerImpl,
    private val analyticsLogger: OnboardingAnalyticsLogger,
    private val clock: Clock,
    private val urlDao: UrlDaoImpl,
    private val intentHelper: ControllerIntentHelper,
    private val controller: BiometricCheckController,
    private val promotionRemover: OnboardingPromotionRemoverImpl,
    private val promotionApplier: OnboardingPromotionApplierImpl,
) : BaseViewModel<BiometricCheckViewModel.State>(
    initialState = State(
        fetchSignal = Uninitialized,
        biometricCheckTimestamp = 0L,
        eShopOfferUrl = null,
        isConfirmingCustomerInfo = false,
    ),
    dispatcherProvider = dispatcherProvider,
) {
    /**
     * fetchSignal holds the latest signal from checkBiometry, and biometricCheckTimestamp is
     * re-stamped with every one of those emissions. isConfirmingCustomerInfo is true while a
     * continue action is pending and is reset only on failure.
     */
    data class State(
        val fetchSignal: Signal<BiometricCheckRepository.Result>,
        val biometricCheckTimestamp: Long,
        val eShopOfferUrl: Url?,
        val isConfirmingCustomerInfo: Boolean,
    )

    override fun setup() {
        /**
         * The checkpoint is saved in its own coroutine, so checkBiometry is started without
         * waiting for the save to finish.
         */
        scope.launch { onboardingStateRepository.setCheckpoint(OnboardingState.Checkpoint.BIOMETRIC_CHECK) }

        checkBiometry()

        scope.launch {
            // mapNotNull drops every non-Success signal, and a Verified result maps to one label
            // while any other check maps to the other. take(1) means only the first successful
            // result is tracked, so a later retry that succeeds again is not logged a second time.
            state
                .mapNotNull {
                    ((it.fetchSignal as? Success<*>)?.value as BiometricCheckRepository.Result?)
                        ?.let { result ->
                            if (result.biometricCheck is FaceRecoState.BiometricCheck.Verified) {
                                "Úspešné overenie"
                            } else {
                                "Neúspešné overenie"
                            }
                        }
                }
                .take(1)
                .collect { analyticsLogger.trackScreen(it) }
        }

        scope.launch {
            // The URL stored under this key is read with the given default. Each emission replaces
            // eShopOfferUrl, so doContact always opens the most recently emitted value.
            urlDao.url(
                key = "eshop_offer",
                default = Url("https://www.operator.example/ponuka/mobilne-sluzby/eshop"),
            ).collect { url ->
                updateState { copy(eShopOfferUrl = url) }
            }
        }
    }

    /**
     * Each call launches a new collector. Every emitted signal overwrites fetchSignal and the
     * timestamp together, so after the last emission the timestamp marks when the final result
     * arrived.
     */
    fun checkBiometry() {
        scope.launch {
            signalFlow { biometricCheckRepository.checkBiometry() }.collect { signal ->
                updateState { copy(fetchSignal = signal, biometricCheckTimestamp = clock.toEpochMillis()) }
            }
        }
    }

    /**
     * Applies the promotion before confirming. A failure in either step reaches the Fail branch of
     * doContinue, where InvalidPromotionException gets its own dialog.
     */
    fun continueClicked() {
        doContinue {
            promotionApplier.applyPromotion()

            delayedConfirmCustomerInfo(customerInfoConfirmer)
        }
    }

    /**
     * Same flow as continueClicked, except that the promotion is removed instead of applied before
     * the customer info is confirmed.
     */
    fun rejectPromotionAndContinueClicked() {
        doContinue {
            promotionRemover.removePromotion()

            delayedConfirmCustomerInfo(customerInfoConfirmer)
        }
    }

    fun retryClicked(biometricCheck: FaceRecoState.BiometricCheck) {
        scope.launch {
            // The stored biometry is cleared before the capture screen is pushed, so the repeated
            // capture starts with no earlier result.
            biometricCheckRepository.clearBiometry()

            // Expects a NotVerified value. FACE_CAPTURE repeats only the face capture, and every
            // other repeat step goes back to document capture.
            when ((biometricCheck as FaceRecoState.BiometricCheck.NotVerified).repeatStep) {
                FaceRecoState.BiometricCheck.NotVerified.RepeatStep.FACE_CAPTURE -> {
                    controller.router.pushController(
                        FaceCaptureController().toClipRectTransaction()
                    )
                }

                else -> controller.router.pushController(
                    DocumentCaptureController().toClipRectTransaction()
                )
            }
        }
    }

    // The screen's retry: repeats the step the stored NotVerified result names.
    fun retryClicked() {
        // Returns without effect while the fetch has no Success, for example while it is still
        // Loading or has failed.
        val biometricCheck = (state.value.fetchSignal as? Success)?.value?.biometricCheck ?: return
        retryClicked(biometricCheck)
    }

    // Attempts exceeded: the contact button opens the e-shop offer.
    fun doContact() {
        val url = state.value.eShopOfferUrl ?: return
        intentHelper.openCustomTab(url.value, false)
    }

    fun doBack() {
        controller.exitOnboarding()
    }

    fun doContinue(action: suspend () -> CustomerInfoConfirmer.Result) {
        // A continue action is ignored only while the biometric fetch is loading. An in-progress
        // confirmation does not block it.
        if (state.value.fetchSignal is Loading) return

        scope.launch {
            signalFlow { action() }.collect { signal ->
                when (signal) {
                    // The flag is set on the pending signals. It is cleared only in the Fail
                    // branch, so after Success it stays true while the next screen is pushed.
                    Uninitialized, Loading -> updateState { copy(isConfirmingCustomerInfo = true) }
                    is Fail -> {
                        updateState { copy(isConfirmingCustomerInfo = false) }
                        val errorDetails = signal.throwable.toErrorDetails()
                        when (val e = signal.throwable) {
                            is ConfirmCustomerInfoException -> when (val type = e.type) {
                                ConfirmCustomerInfoException.Type.Recoverable.PromotionIneligible -> {
                                    // If a promotion-ineligible dialog is already on the
                                    // backstack, handling of this emission ends there, so a second
                                    // copy is never pushed.
                                    if (controller.router.backstack.any { it.tag() == "promotion_ineligible" }) return@collect

                                    OnboardingPromotionIneligibleDialogController().apply {
                                        // The dialog is given this screen's controller as its
                                        // target before the tagged transaction is pushed, and the
                                        // tag is what the duplicate check above looks for.
                                        this.targetController = controller
                                    }.also {
                                        controller.router.pushController(
                                            it.buildTransaction("promotion_ineligible")
                                        )
                                    }
                                }

                                is ConfirmCustomerInfoException.Type.Unrecoverable -> {
                                    // Each unrecoverable type picks a localized message. Only the
                                    // message of the mapped errorDetails is replaced, and its
                                    // other fields are kept.
                                    val errorMessage = when (type) {
                                        ConfirmCustomerInfoException.Type.Unrecoverable.NameInvalid -> Texts.getText(R.string.onboarding_4_check_name)
                                        is ConfirmCustomerInfoException.Type.Unrecoverable.MinAgeLimitViolation ->
                                            Texts.format(
                                                if (type.isPorting) {
                                                    R.string.onboarding_4_check_valid_age_number
                                                } else {
                                                    R.string.onboarding_4_check_valid_age
                                                },
                                                type.minAge,
                                            )
                                        ConfirmCustomerInfoException.Type.Unrecoverable.BirthNumberMismatch -> Texts.getText(R.string.onboarding_4_check_personal_number)
                                        ConfirmCustomerInfoException.Type.Unrecoverable.DataRequired -> Texts.getText(R.string.onboarding_4_check_missing_data)
                                        ConfirmCustomerInfoException.Type.Unrecoverable.DataWrongFormat -> Texts.getText(R.string.onboarding_4_check_wrong_format)
                                        ConfirmCustomerInfoException.Type.Unrecoverable.HasUnpaidInvoices -> Texts.getText(R.string.onboarding_4_check_unpaid_invoices)
                                        ConfirmCustomerInfoException.Type.Unrecoverable.InternalBlacklist -> Texts.getText(R.string.onboarding_4_check_blacklisted)
                                        ConfirmCustomerInfoException.Type.Unrecoverable.StopShopping -> Texts.getText(R.string.onboarding_4_check_stop_shopping)
                                        ConfirmCustomerInfoException.Type.Unrecoverable.Other -> Texts.getText(R.string.onboarding_4_check_other_error)
                                    }

                                    controller.showErrorDialog(
                                        errorDetails = errorDetails.copy(message = errorMessage),
                                    )
                                }
                            }

                            is InvalidPromotionException -> {
                                // Same duplicate guard as the ineligible dialog, but keyed on the
                                // "invalid_promo" tag.
                                if (controller.router.backstack.any { it.tag() == "invalid_promo" }) return@collect

                                // The dialog built from the registry carries the exception's
                                // reason and targets this controller.
                                controllerRegistryOf(controller).openInvalidPromoCodeDialog(e.reason).apply {
                                    setTargetController(controller)
                                }.also {
                                    controller.router.pushController(it.buildTransaction("invalid_promo"))
                                }
                            }

                            else -> controller.showErrorDialog(errorDetails = errorDetails)
                        }
                    }

                    is Success -> {
                        // Both results push the next step with the same clip-rect transition.
                        // Product list selection leads to the delivery methods screen.
                        when (signal.value) {
                            CustomerInfoConfirmer.Result.GO_TO_PRODUCT_LIST_SELECTION -> {
                                controller.router.pushController(
                                    controllerRegistryOf(controller).openDeliveryMethods().toClipRectTransaction()
                                )
                            }

                            CustomerInfoConfirmer.Result.GO_TO_DEPOSIT -> {
                                controller.router.pushController(
                                    controllerRegistryOf(controller).openDeposit().toClipRectTransaction()
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    // Keeps at least two seconds between the biometric check result and the next screen.
    private suspend fun delayedConfirmCustomerInfo(
        customerInfoConfirmer: CustomerInfoConfirmerImpl
    ): CustomerInfoConfirmer.Result {
        // This value is the time elapsed since the last biometric signal. Example: a result
        // stamped at 10_000 and a click at 10_500 give 500, so the delay below is 1500 ms.
        val waitMinimalTime = clock.toEpochMillis() - state.value.biometricCheckTimestamp

        val minimumTimeBetweenBiometricAndNextScreen = 2000L
        // When 2000 ms or more have already passed, the argument is zero or negative, and kotlinx
        // delay then returns immediately.
        delay(minimumTimeBetweenBiometricAndNextScreen - waitMinimalTime)

        // Confirmation starts only after the wait. Its Result, or any exception it throws, is what
        // doContinue receives as Success or Fail.
        return customerInfoConfirmer.confirmCustomerInfo()
    }
}
