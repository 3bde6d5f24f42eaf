/*
 * Runs DraraTec configuration changes against the repository in coroutines on the inherited scope,
 * and reports each outcome as a Success or Error event on that operation's own shared flow. The
 * four change methods share one loading flag. Each sets the flag before calling the repository and
 * clears it after emitting its event. A call is dropped when setting the flag is not reported as
 * done. Callers collect configurationState for the flag and the matching event flow for results,
 * while setup only starts a status fetch and leaves the flag alone.
 */
package sk.o2.mojeo2.draratec

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.ext.resultOf
import sk.o2.dispatcherprovider.DispatcherProvider
import dev.zacsweers.metro.binding
import sk.o2.msisdn.Msisdn
import sk.o2.scoped.BaseScoped
import sk.o2.scoped.Scoped
import sk.o2.scoped.update

/**
 * One instance per SubscriberScope, bound both as DraraTecSetter and as a set entry. All work runs
 * on the io dispatcher.
 */
@Inject
@SingleIn(SubscriberScope::class)
@ContributesBinding(SubscriberScope::class, binding = binding<DraraTecSetter>())
@ContributesIntoSet(SubscriberScope::class, binding = binding<Scoped>())
class DraraTecSetterImpl(
    dispatcherProvider: DispatcherProvider,
    val draraTecRepository: DraraTecRepository,
) : DraraTecSetter, BaseScoped(dispatcherProvider.io) {

    /**
     * Single flag shared by all four change methods; configurationState exposes this same flow as
     * a read-only Flow, so collectors see true from an operation's start until its final reset.
     */
    private val loadingState = MutableStateFlow(false)
    override val configurationState: Flow<Boolean> = loadingState

    /**
     * These use default MutableSharedFlow settings with no replay and no buffer, so an event
     * emitted while nobody collects is lost, and emit suspends until current collectors take the
     * value.
     */
    override val additionalDataEvents: MutableSharedFlow<DraraTecSetter.Event> = MutableSharedFlow()
    override val voiceAndMessagesEvents: MutableSharedFlow<DraraTecSetter.Event> = MutableSharedFlow()
    override val freeMsisdnsEvents: MutableSharedFlow<DraraTecSetter.Event> = MutableSharedFlow()
    override val initialSetupEvents: MutableSharedFlow<DraraTecSetter.Event> = MutableSharedFlow()

    override fun changeAdditionalDataLimit(limitKb: Int) {
        scope.launch {
            // The update result decides whether to go on; when it is false the coroutine returns
            // before the repository call, emits nothing and leaves the flag as it is.
            if (!loadingState.update { true }) {
                return@launch
            }
            // A failure thrown by the repository comes back as NotOk carrying the exception
            // instead of ending the coroutine, so the flag is still reset below.
            val result = resultOf { draraTecRepository.changeAdditionalDataLimit(limitKb) }
            if (result is Ok)
                additionalDataEvents.emit(DraraTecSetter.Event.ChangeAdditionalDataLimit.Success)
            else if (result is NotOk)
                additionalDataEvents.emit(
                    DraraTecSetter.Event.ChangeAdditionalDataLimit.Error(
                        cause = result.exception
                    )
                )
            // Runs only after emit returns, so the flag stays true while the event is being
            // delivered; the three methods below keep the same order.
            loadingState.update { false }
        }
    }

    override fun changeAdditionalVoiceAndMessagesLimit(limit: Int) {
        scope.launch {
            if (!loadingState.update { true }) {
                return@launch
            }
            val result = resultOf { draraTecRepository.changeAdditionalVoiceAndMessagesLimit(limit) }
            if (result is Ok)
                voiceAndMessagesEvents.emit(DraraTecSetter.Event.ChangeAdditionalVoiceAndMessagesLimit.Success)
            else if (result is NotOk)
                voiceAndMessagesEvents.emit(
                    DraraTecSetter.Event.ChangeAdditionalVoiceAndMessagesLimit.Error(
                        cause = result.exception
                    )
                )
            loadingState.update { false }
        }
    }

    /**
     * Sends the free numbers and both limits in one repository call, as msisdns,
     * additionalDataCredit and additionalVoiceAndMessagesCredit, and reports the whole batch with
     * a single InitialSetup event.
     */
    override fun performInitialSetup(
        dataLimit: Int,
        voiceAndMessagesLimit: Int,
        freeMsisdns: List<Msisdn>,
    ) {
        scope.launch {
            if (!loadingState.update { true }) {
                return@launch
            }
            val result = resultOf {
                draraTecRepository.performInitialSetup(
                    msisdns = freeMsisdns,
                    additionalDataCredit = dataLimit,
                    additionalVoiceAndMessagesCredit = voiceAndMessagesLimit
                )
            }
            if (result is Ok)
                initialSetupEvents.emit(DraraTecSetter.Event.InitialSetup.Success)
            else if (result is NotOk)
                initialSetupEvents.emit(
                    DraraTecSetter.Event.InitialSetup.Error(
                        cause = result.exception,
                    )
                )
            loadingState.update { false }
        }
    }

    override fun changeFreeMsisdns(msisdns: List<Msisdn>) {
        scope.launch {
            if (!loadingState.update { true }) {
                return@launch
            }
            // The list is passed on as given, with no check here for an empty list or duplicates.
            val result = resultOf { draraTecRepository.changeFreeMsisdns(msisdns) }
            if (result is Ok)
                freeMsisdnsEvents.emit(DraraTecSetter.Event.ChangeFreeMsisdns.Success)
            else if (result is NotOk)
                freeMsisdnsEvents.emit(
                    DraraTecSetter.Event.ChangeFreeMsisdns.Error(
                        cause = result.exception,
                    )
                )
            loadingState.update { false }
        }
    }

    /**
     * Not guarded by the loading flag and emits no event, so it can run alongside a change
     * operation; its result is ignored and any exception it throws is not caught here.
     */
    override fun setup() {
        scope.launch {
            draraTecRepository.fetchSetupStatus()
        }
    }
}
