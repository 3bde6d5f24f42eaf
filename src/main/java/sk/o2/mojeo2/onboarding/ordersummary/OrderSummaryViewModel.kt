/*
 * Drives the order summary step of onboarding. Setup logs the screen, mirrors whether a promo is
 * active from the onboarding state, and starts loading a summary built from the checkout summary
 * and the tariff chosen in the onboarding state. The loaded summary lives in State.fetchSignal,
 * and the consent handlers rewrite it in place. Confirmation sends the consents and uses isSending
 * to block a second send while one is running. It then either replaces the back stack with the
 * contract documents or pushes a single error dialog through the controller's router.
 */
package sk.o2.mojeo2.onboarding.ordersummary

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.Signal
import sk.o2.base.Success
import sk.o2.base.ext.resultOf
import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.base.ext.mapSuccess
import sk.o2.base.ext.signalFlow
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.domain.CheckoutSummary
import sk.o2.mojeo2.onboarding.domain.CustomerSummaryRepository
import sk.o2.mojeo2.onboarding.setCheckpoint
import sk.o2.mojeo2.tariffdetails.FullTariffDetails
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepository

class OrderSummaryViewModel(
  initialState: OrderSummaryViewModel.State,
  dispatcherProvider: DispatcherProviderImpl,
  val onboardingStateRepository: OnboardingStateRepository,
  val customerSummaryRepository: CustomerSummaryRepository,
  val tariffDetailsRepository: TariffDetailsRepository,
  val controllerIntentHelper: ControllerIntentHelper,
  val analyticsLogger: OnboardingAnalyticsLogger,
  val orderSummaryController: OrderSummaryController
) : BaseViewModel<OrderSummaryViewModel.State>(initialState, dispatcherProvider) {

  override fun setup() {
    analyticsLogger.trackScreen(SCREEN_NAME)

    // The checkpoint is saved only when no back button is shown, so opening this screen with a
    // back button leaves the stored checkpoint as it was.
    if (!state.value.showBackButton) {
      scope.launch {
        onboardingStateRepository.setCheckpoint(OnboardingState.Checkpoint.ORDER_SUMMARY)
      }
    }

    scope.launch {
      // This collection runs for the whole life of scope, so isActivePromo keeps following the
      // repository; a null onboarding state counts as no promo.
      onboardingStateRepository.state.collect { onboardingState ->
        updateState {
          copy(
            isActivePromo = onboardingState?.promo != null
          )
        }
      }
    }

    fetchOrderSummary()
  }

  /**
   * Each call launches a new collection, which makes it usable for a retry. Every signal that
   * signalFlow emits for getSummaryInfo replaces fetchSignal.
   */
  fun fetchOrderSummary() {
    scope.launch {
      signalFlow {
        getSummaryInfo()
      }.collect {
        updateState {
          copy(
            fetchSignal = it
          )
        }
      }
    }
  }

  /**
   * The checkout summary is fetched first, then the onboarding state and tariff groups are each
   * read once with first(). A missing tariff id, null groups or no group with a matching id ends
   * in error(), and the exception leaves through signalFlow.
   */
  private suspend fun getSummaryInfo(): State.SummaryInfo {
    val summary = customerSummaryRepository.fetchCheckoutSummary()

    val state = onboardingStateRepository.state.first()
    val tariffId = state?.tariff?.id ?: error("No tariff id in onboarding state found")
    val transaction = state.transactionType

    val tariffGroups = tariffDetailsRepository.observeTariffGroups().first()
    val tariff = tariffGroups?.firstOrNull {
      it.id == tariffId
    } ?: error("No tariff with id $tariffId found")

    // A PREPAID tariff with ACTIVATION gives true; a prepaid tariff with any other transaction
    // type, or a non-prepaid tariff, gives false.
    val isNewPrepaid = tariff.subscriberType == FullTariffDetails.SubscriberType.PREPAID &&
      transaction == OnboardingState.TransactionType.ACTIVATION

    // The master switch starts on only when every consent is confirmed, and all() on an empty list
    // gives true. isSending always starts false.
    return State.SummaryInfo(
      tariffName = tariff.title,
      orderSummaryInfo = tariff.additionalData?.orderSummaryInfo,
      summary = summary,
      isMasterSwitchConfirmed = summary.consents.all { it.isConfirmed },
      isSending = false,
      isNewPrepaid = isNewPrepaid
    )
  }

  /**
   * showBackButton is read only in setup. isActivePromo comes from the onboarding state
   * collection, not from the loaded summary.
   */
  data class State(
    val fetchSignal: Signal<SummaryInfo>,
    val showBackButton: Boolean,
    val isActivePromo: Boolean
  ) {
    data class SummaryInfo(
      val tariffName: String?,
      val orderSummaryInfo: String?,
      val summary: CheckoutSummary,
      val isMasterSwitchConfirmed: Boolean,
      val isSending: Boolean,
      val isNewPrepaid: Boolean
    )
  }

  fun linkClick(url: String) {
    controllerIntentHelper.openCustomTab(url, false)
  }

  // The master switch confirms every consent, or clears them all when all are confirmed.
  fun masterSwitchClick() {
    updateState {
      copy(fetchSignal = fetchSignal.mapSuccess { info ->
        val confirmAll = !info.isMasterSwitchConfirmed
        info.copy(
          summary = info.summary.copy(consents = info.summary.consents.map { it.copy(isConfirmed = confirmAll) }),
          isMasterSwitchConfirmed = confirmAll,
        )
      })
    }
  }

  // Every consent whose skuId matches is flipped; the master switch follows whether all are on.
  fun onConsentToggle(consentId: String) {
    updateState {
      copy(fetchSignal = fetchSignal.mapSuccess { info ->
        val newSummary = info.summary.copy(
          consents = info.summary.consents.map { consent ->
            if (consent.skuId == consentId) consent.copy(isConfirmed = !consent.isConfirmed) else consent
          },
        )
        // With consents A false and B true, toggling A makes both true, so the master switch turns
        // on.
        info.copy(summary = newSummary, isMasterSwitchConfirmed = newSummary.consents.all { it.isConfirmed })
      })
    }
  }

  /**
   * Confirms the consents; on success the contract documents replace the back stack, on failure
   * sending stops and an error dialog is shown.
   */
  fun confirmClick() {
    // Nothing happens until the summary has loaded as a Success.
    val info = (state.value.fetchSignal as? Success<State.SummaryInfo>)?.value ?: return
    if (info.isSending) return
    // isSending is set before the coroutine starts, so a second tap made during the request
    // returns at the check above.
    updateState { copy(fetchSignal = fetchSignal.mapSuccess { it.copy(isSending = true) }) }
    scope.launch {
      // The consents sent are the ones captured before launch, so toggles made while the request
      // runs are not included.
      when (val result = resultOf { customerSummaryRepository.confirmSummary(info.summary.consents) }) {
        is Ok -> {
          if (state.value.isActivePromo) {
            analyticsLogger.trackEvent("mgm") { putString("action", "create_contract") }
          }
          // setRoot replaces the whole back stack, so back cannot return to this summary.
          orderSummaryController.router.setRoot(
            controllerRegistryOf(orderSummaryController).openContractDocuments().toClipRectTransaction()
          )
        }
        is NotOk -> {
          // Clearing isSending lets the user confirm again after the error.
          updateState { copy(fetchSignal = fetchSignal.mapSuccess { it.copy(isSending = false) }) }
          val router = orderSummaryController.router
          // The tag check keeps repeated failures from stacking error dialogs.
          if (router.backstack.none { it.tag() == "error" }) {
            router.pushController(
              createFromThrowable(throwable = result.exception, target = orderSummaryController).buildTransaction("error")
            )
          }
        }
      }
    }
  }

  fun back() {
    // handleBack gets the first chance; this controller is popped only when it returns false.
    if (!orderSummaryController.handleBack()) orderSummaryController.router.popController(orderSummaryController)
  }

  fun exit() {
    orderSummaryController.handleExit()
  }

  companion object {
    private const val SCREEN_NAME = "Zhrnutie objednávky"
  }
}
