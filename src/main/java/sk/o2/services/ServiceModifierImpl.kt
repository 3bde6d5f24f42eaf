/*
 * Runs service option changes on a subscriber-scoped coroutine scope that uses the IO dispatcher
 * and reports each outcome on a shared event flow. changeOption starts a coroutine that calls
 * ServiceRepository.changeServiceOption inside resultOf. It then emits Change.Success, or
 * Change.Error with the result's exception.
 */
package sk.o2.services

import sk.o2.base.di.SubscriberScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.ext.resultOf
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.scoped.Scoped
import sk.o2.scoped.BaseScoped
import sk.o2.services.ServiceModifier.Event
import sk.o2.services.ServiceModifier.Event.Change

@SingleIn(SubscriberScope::class)
@Inject
internal class ServiceModifierImpl(
  dispatcherProvider: DispatcherProvider,
  private val serviceRepository: ServiceRepository,
) : BaseScoped(dispatcherProvider.io), ServiceModifier {
  /**
   * This flow has no replay and no extra buffer, so emit suspends until every current collector
   * takes the event, and an event emitted when nothing is collecting is lost.
   */
  override val events: MutableSharedFlow<Event> = MutableSharedFlow()

  override fun changeOption(id: ServiceId, optionsId: ServiceOptionsId, optionValue: ServiceOptionItemId) {
    // The call returns without waiting. Overlapping calls run independently, so their events may
    // arrive in any order.
    scope.launch {
      val result = resultOf {
        serviceRepository.changeServiceOption(id, optionsId, optionValue)
      }
      when (result) {
        is Ok -> events.emit(Change.Success)
        is NotOk -> events.emit(Change.Error(result.exception))
      }
    }
  }
}
