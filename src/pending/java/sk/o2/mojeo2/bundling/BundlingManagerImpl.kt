/*
 * Runs bundling requests against the repository on a scope built from the io dispatcher and
 * reports each outcome as an event on a shared flow for that kind of request. Every request method
 * launches a coroutine, claims the shared busy flag, calls the repository, emits a success or
 * error event and then releases the flag. The flag is also exposed as state, so observers see true
 * while a request runs. Callers get no return value and must collect the matching flow to learn
 * the result.
 */
package sk.o2.mojeo2.bundling

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import sk.o2.base.DispatcherProvider
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.ext.runResult
import sk.o2.msisdn.Msisdn
import sk.o2.scoped.BaseScoped
import sk.o2.scoped.compareAndUpdate
import sk.o2.subscriber.SubscriberId

/**
 * A single shared busy flag guards all operations: while one is running, any other invocation is ignored.
 */
class BundlingManagerImpl(provider: DispatcherProvider, private val repository: BundlingRepository) : BaseScoped(provider.io), BundlingManager {
    /**
     * Starts false. Each request sets it to true before calling the repository, and sets it back
     * to false only after its event has been emitted.
     */
    private val busy = MutableStateFlow(false)

    /**
     * There is no replay or buffer, so an event emitted while nobody collects is lost, and emit
     * suspends until the current collectors take it.
     */
    private val mutableInviteEvents = MutableSharedFlow<Event.Invite>()
    override val inviteEvents: SharedFlow<Event.Invite> = mutableInviteEvents


    override fun invite(msisdn: Msisdn) {
        scope.launch {
            // The request goes on only when compareAndUpdate reports that it set the flag.
            // Otherwise the coroutine returns without calling the repository or emitting anything.
            if (!busy.compareAndUpdate { true }) return@launch
            // The outcome is matched as Ok or NotOk, and the throwable carried by NotOk becomes
            // the error event.
            when (val result = runResult { repository.invite(msisdn) }) {
                is Ok -> mutableInviteEvents.emit(Event.Invite.Success(result.value))
                is NotOk -> mutableInviteEvents.emit(Event.Invite.Error(result.throwable as Exception))
            }
            // This runs after emit returns, so a slow collector keeps the manager busy and blocks
            // later requests.
            busy.compareAndUpdate { false }
        }
    }

    private val mutableRemoveSlaveEvents = MutableSharedFlow<Event.RemoveSlave>()
    override val removeSlaveEvents: SharedFlow<Event.RemoveSlave> = mutableRemoveSlaveEvents

    override fun removeSlave(subscriberId: SubscriberId) {
        scope.launch {
            if (!busy.compareAndUpdate { true }) return@launch
            when (val result = runResult { repository.removeSlave(subscriberId) }) {
                is Ok -> mutableRemoveSlaveEvents.emit(Event.RemoveSlave.Success)
                is NotOk -> mutableRemoveSlaveEvents.emit(Event.RemoveSlave.Error(result.throwable as Exception))
            }
            busy.compareAndUpdate { false }
        }
    }

    private val mutableRemoveSelfEvents = MutableSharedFlow<Event.RemoveSelf>()
    override val removeSelfEvents: SharedFlow<Event.RemoveSelf> = mutableRemoveSelfEvents

    override fun removeSelf() {
        scope.launch {
            if (!busy.compareAndUpdate { true }) return@launch
            when (val result = runResult { repository.removeSelf() }) {
                is Ok -> mutableRemoveSelfEvents.emit(Event.RemoveSelf.Success)
                is NotOk -> mutableRemoveSelfEvents.emit(Event.RemoveSelf.Error(result.throwable as Exception))
            }
            busy.compareAndUpdate { false }
        }
    }

    /**
     * acceptInvitation and declineInvitation share this flow, and the event subtype tells
     * collectors which one finished and whether it succeeded.
     */
    private val mutableRespondEvents = MutableSharedFlow<Event.RespondToInvitation>()
    override val respondEvents: SharedFlow<Event.RespondToInvitation> = mutableRespondEvents

    override fun acceptInvitation() {
        scope.launch {
            if (!busy.compareAndUpdate { true }) return@launch
            when (val result = runResult { repository.acceptInvitation() }) {
                is Ok -> mutableRespondEvents.emit(Event.RespondToInvitation.AcceptSuccess)
                is NotOk -> mutableRespondEvents.emit(Event.RespondToInvitation.AcceptError(result.throwable as Exception))
            }
            busy.compareAndUpdate { false }
        }
    }

    override fun declineInvitation() {
        scope.launch {
            if (!busy.compareAndUpdate { true }) return@launch
            when (val result = runResult { repository.declineInvitation() }) {
                is Ok -> mutableRespondEvents.emit(Event.RespondToInvitation.DeclineSuccess)
                is NotOk -> mutableRespondEvents.emit(Event.RespondToInvitation.DeclineError(result.throwable as Exception))
            }
            busy.compareAndUpdate { false }
        }
    }

    /**
     * True while any of the five requests is in progress.
     */
    override val state: Flow<Boolean> = busy

    override fun onReset() {

    }
}
