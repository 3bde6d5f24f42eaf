/*
 * Looks up retention offers for a service and accepts them, one request at a time, on the
 * BaseScoped scope built with the IO dispatcher. Both test and accept launch a coroutine that sets
 * the shared retentionState flag, calls the repository or NBO client through resultOf, emits a
 * success or error Event, then clears the flag. Lookup results go out on eventFlow, acceptance
 * results on resultFlow, and offers exposes the flag itself. Metro registers the single
 * per-subscriber-scope instance both as ServiceRetainer and in the Scoped set.
 */
package sk.o2.mojeo2.services

import sk.o2.base.di.SubscriberScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.ext.resultOf
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.nbo.AGREES
import sk.o2.nbo.NboApiClient
import sk.o2.nbo.NboId
import sk.o2.scoped.BaseScoped
import sk.o2.scoped.Scoped
import sk.o2.scoped.update
import sk.o2.services.ServiceId
import sk.o2.services.ServiceRepository

@Inject
@SingleIn(SubscriberScope::class)
@ContributesBinding(SubscriberScope::class, binding = binding<ServiceRetainer>())
@ContributesIntoSet(SubscriberScope::class, binding = binding<Scoped>())
class ServiceRetainerImpl(dispatcherProvider: DispatcherProvider, private val serviceRepository: ServiceRepository, private val nboClient: NboApiClient) : BaseScoped(dispatcherProvider.io), ServiceRetainer {
    /**
     * Busy flag shared by test and accept, so a running lookup also blocks an accept and the
     * reverse; offers() exposes it, letting collectors see true for the length of a request.
     */
    private val retentionState = MutableStateFlow(false)
    /**
     * Neither shared flow has replay or buffer, so an event emitted while nothing collects is
     * dropped, and emit suspends until current collectors take it, which delays clearing the flag.
     */
    private val testEvents = MutableSharedFlow<ServiceRetainer.Event>()
    private val acceptEvents = MutableSharedFlow<ServiceRetainer.Event>()

    override fun eventFlow(): SharedFlow<ServiceRetainer.Event> = testEvents
    override fun offers(): Flow<Boolean> = retentionState
    override fun resultFlow(): SharedFlow<ServiceRetainer.Event> = acceptEvents

    override fun test(serviceId: ServiceId) {
        scope.launch {
            // Ignore the request while another one is in progress
            if (!retentionState.update { true }) {
                return@launch
            }
            when (val result = resultOf { serviceRepository.getServiceRetentionOffer(serviceId) }) {
                is Ok -> testEvents.emit(ServiceRetainer.Event.Test.Success(result.value))
                is NotOk -> testEvents.emit(ServiceRetainer.Event.Test.Error(result.exception))
            }
            // Clearing the flag only after the emit lets the next test or accept call pass the
            // guard.
            retentionState.update { false }
        }
    }

    override fun accept(nboId: NboId) {
        scope.launch {
            // Ignore the request while another one is in progress
            if (!retentionState.update { true }) {
                return@launch
            }
            // The answer sent is always AGREES with no msisdn, and Accept.Success carries nothing
            // from the response.
            when (val result = resultOf { nboClient.sendAnswer(nboId, answerId = AGREES, msisdn = null) }) {
                is Ok -> acceptEvents.emit(ServiceRetainer.Event.Accept.Success)
                is NotOk -> acceptEvents.emit(ServiceRetainer.Event.Accept.Error(result.exception))
            }
            retentionState.update { false }
        }
    }

}
