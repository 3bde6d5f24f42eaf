/*
 * Activates the subscriber's additional voice and messages service on request and reports the
 * outcome through a shared event flow. Each request runs in a coroutine on the io dispatcher
 * scope. A boolean state flow drops requests made while one is still running. The service is found
 * by the setup step's remote ID, and activation is wrapped by resultOf into Success or Error.
 */
package sk.o2.mojeo2.draratec.credit

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.ext.resultOf
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.draratec.DraraTecSetupStep
import sk.o2.scoped.BaseScoped
import sk.o2.scoped.Scoped
import sk.o2.scoped.update
import sk.o2.services.ServiceRepository
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.draratec.credit.DraraTecAdditionalVoiceAndMessagesCreditTopUpPerformer.Event

@Inject
@SingleIn(SubscriberScope::class)
@ContributesBinding(SubscriberScope::class, binding = binding<DraraTecAdditionalVoiceAndMessagesCreditTopUpPerformer>())
@ContributesIntoSet(SubscriberScope::class, binding = binding<Scoped>())
class DraraTecAdditionalVoiceAndMessagesCreditTopUpPerformerImpl(
  dispatcherProvider: DispatcherProvider,
  private val serviceRepository: ServiceRepository,
) : BaseScoped(dispatcherProvider.io), DraraTecAdditionalVoiceAndMessagesCreditTopUpPerformer {

  /**
   * True while a top up runs, and cleared in the finally block.
   */
  private val state = MutableStateFlow(false)
  /**
   * With no replay or buffer, emit waits for every collector, and events sent with no collectors
   * are lost.
   */
  override val events: MutableSharedFlow<Event> = MutableSharedFlow()

  override fun topUpAdditionalVoiceAndMessagesCredit() {
    scope.launch {
      // Skip when a top up is already in progress
      if (!state.update { true }) return@launch
      try {

      // A missing service throws here, outside resultOf, so no event is emitted, but finally still
      // clears state.
      val service =
        serviceRepository.observeServiceByRemoteId(DraraTecSetupStep.ADDITIONAL_VOICE_MESSAGES.remoteId).first()
          ?: error("No Kid SIM additional voice and messages service.")

      when (val result = resultOf { serviceRepository.activateService(service.id, emptyList()) }) {
        is Ok -> events.emit(Event.Success)
        is NotOk -> events.emit(Event.Error(result.exception))
      }

      } finally {
        // On the success and error paths this runs only after the event is emitted, since emit suspends until collectors take it.
        state.update { false }
      }
    }
  }
}
