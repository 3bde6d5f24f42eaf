/*
 * Manages the subscriber's registered payment card. It exposes the stored card as a list, and runs
 * consent updates and card unregistration as coroutines on the IO-backed scope. Each outcome is
 * reported as a Success or Error event on its own shared flow. Both operations share one busy
 * flag: when update reports false, the call returns without emitting any event. Unregistering
 * checks ComfortPay before removing the card.
 */
package sk.o2.mojeo2.registeredcard

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import sk.o2.scoped.Scoped
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.ext.resultOf
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.comfortpay.ComfortPayRepository
import sk.o2.mojeo2.comfortpay.ComfortPayRole
import sk.o2.mojeo2.comfortpay.PaymentSettings
import sk.o2.registeredcard.RegisteredCard
import sk.o2.registeredcard.RegisteredCardHandler
import sk.o2.registeredcard.RegisteredCardRepository
import sk.o2.scoped.BaseScoped
import sk.o2.scoped.update

@SingleIn(SubscriberScope::class)
@Inject
@ContributesBinding(SubscriberScope::class, binding = binding<RegisteredCardHandler>())
@ContributesIntoSet(SubscriberScope::class, binding = binding<Scoped>())
public class RegisteredCardHandlerImpl(
  dispatcherProvider: DispatcherProvider,
  private val comfortPayRepository: ComfortPayRepository,
  private val registeredCardRepository: RegisteredCardRepository,
) : RegisteredCardHandler, BaseScoped(dispatcherProvider.io) {
  /**
   * Busy flag shared by updateConsent and unregister, not only consent requests, so a running
   * request of either kind blocks both.
   */
  private val consentState = MutableStateFlow(false)

  /**
   * The subscriber's registered card as a list: empty while no card is stored.
   */
  override val cards: Flow<List<RegisteredCard>> = registeredCardRepository.observeLatestCard().map { listOfNotNull(it) }

  /**
   * Created with default arguments, so it has no replay: an event emitted while nobody collects is
   * not delivered later.
   */
  override val updateConsentEvents = MutableSharedFlow<RegisteredCardHandler.Event.UpdateConsent>()

  override val unregisterEvents = MutableSharedFlow<RegisteredCardHandler.Event.Unregister>()

  override fun updateConsent(consent: String) {
    scope.launch {
      // Only one request at a time
      if (!consentState.update { true }) {
        return@launch
      }

      // A NotOk result forwards its exception in an Error event, so callers learn of failures only
      // through updateConsentEvents.
      when (val result = resultOf { registeredCardRepository.updateRegisteredCardConsent(consent) }) {
        is Ok -> updateConsentEvents.emit(RegisteredCardHandler.Event.UpdateConsent.Success)
        is NotOk ->
          updateConsentEvents.emit(
            RegisteredCardHandler.Event.UpdateConsent.Error(result.exception)
          )
      }

      // Reset only after the event is emitted; until then any further updateConsent or unregister
      // call is dropped.
      consentState.update { false }
    }
  }

  override fun unregister(cardId: Long) {
    scope.launch {
      // Only one request at a time
      if (!consentState.update { true }) {
        return@launch
      }

      when (
        val result = resultOf {
          // This reads the current ComfortPay status once; later changes do not affect this request.
          if (comfortPayRepository.observeStatus().first()?.type == PaymentSettings.Type.COMFORT_PAY) {
            val savedRole = comfortPayRepository.getRole()
            // An Enabler pays ComfortPay with this card, so ComfortPay is switched off (update) first
            if (savedRole == ComfortPayRole.Enabler) {
              // getOrThrow turns a failed ComfortPay update into a NotOk result before
              // unregisterCard runs, so the card stays registered and an Error event is emitted.
              comfortPayRepository.update().getOrThrow()
            }
          }
          // Reached when the status is null or not ComfortPay, when the role is not Enabler, or
          // after a successful update.
          registeredCardRepository.unregisterCard(cardId)
        }
      ) {
        is Ok -> unregisterEvents.emit(RegisteredCardHandler.Event.Unregister.Success)
        is NotOk ->
          unregisterEvents.emit(RegisteredCardHandler.Event.Unregister.Error(result.exception))
      }

      // Clears the shared flag so the next request of either kind can start.
      consentState.update { false }
    }
  }
}
