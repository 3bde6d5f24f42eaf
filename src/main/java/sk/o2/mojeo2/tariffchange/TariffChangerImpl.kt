/*
 * Runs tariff changes, tariff terminations and impact syncs for one subscriber as fire-and-forget
 * coroutines on the io-dispatcher scope, and reports outcomes through shared event flows.
 * changeTariff first looks up the target in the available-tariff list. It then takes the busy flag
 * and either calls the repository directly or builds an authorized e-shop migration URL from the
 * tariff details. terminateTariff takes the same busy flag, while impact syncing has its own
 * separate flag. Each operation clears its flag only after emitting its event.
 */
package sk.o2.mojeo2.tariffchange

import sk.o2.base.di.SubscriberScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import sk.o2.auth.UrlAuthorizer
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.ext.resultOf
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.tariffchange.AvailableTariff.ActivationType.DIRECT
import sk.o2.mojeo2.tariffchange.TariffChanger.Event
import sk.o2.mojeo2.tariffchange.AvailableTariff.ActivationType.ESHOP_MIGRATION
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepository
import sk.o2.msisdn.Msisdn
import sk.o2.scoped.BaseScoped
import sk.o2.scoped.Scoped
import sk.o2.scoped.update
import sk.o2.tariff.TariffId

@Inject
@SingleIn(SubscriberScope::class)
@ContributesBinding(SubscriberScope::class, binding = binding<TariffChanger>())
@ContributesIntoSet(SubscriberScope::class, binding = binding<Scoped>())
class TariffChangerImpl(
    dispatcherProvider: DispatcherProvider,
    private val tariffChangeRepository: TariffChangeRepository,
    private val tariffDetailsRepository: TariffDetailsRepository,
    private val urlAuthorizer: UrlAuthorizer
) : TariffChanger, BaseScoped(dispatcherProvider.io) {

    // Guards the impacts sync against running twice at once
    private val syncInProgress = MutableStateFlow(false)

    // Guards tariff change and termination against running twice at once
    private val _state = MutableStateFlow(false)
    /**
     * Exposes the busy flag as a read-only Flow: true from the moment a change or termination sets
     * it until that operation clears it.
     */
    override val state: Flow<Boolean>
        get() = _state

    /**
     * Built with no replay and no extra buffer, so an event emitted while nobody collects is lost;
     * collectors must subscribe before calling changeTariff or terminateTariff.
     */
    override val changeEvents: MutableSharedFlow<Event.Change> = MutableSharedFlow()
    override val terminationEvents: MutableSharedFlow<Event.Termination> = MutableSharedFlow()

    override fun changeTariff(targetTariffId: TariffId) {
        scope.launch {
            // Runs before the busy flag is set, so an unknown target tariff emits Change.Error
            // without touching state.
            val tariff = tariffChangeRepository.observeAvailableTariffs()
                .first()
                .find { it.id == targetTariffId }
                ?: run {
                    changeEvents.emit(
                        Event.Change.Error(IllegalStateException("No available target tariff with id: $targetTariffId"))
                    )
                    return@launch
                }

            // When update on the busy flag returns false, the launch ends quietly, so a call
            // rejected here emits no event at all.
            if (!_state.update { true }) return@launch
            val change = resultOf {
                // ESHOP_MIGRATION yields EShopMigration carrying an authorized URL; DIRECT
                // performs the change through the repository and yields Success.Direct.
                when (tariff.activationType) {
                    ESHOP_MIGRATION -> doEShopUrlAuthorization(targetTariffId)
                    DIRECT -> doDirectChange(targetTariffId)
                }
            }

            when (change) {
                is Ok -> changeEvents.emit(change.value)
                is NotOk -> changeEvents.emit(Event.Change.Error(change.exception))
            }
            // Cleared only after emit returns, and emit suspends until current collectors take the
            // event, so state stays true until then.
            _state.update { false }
        }
    }

    override fun syncTariffChangeImpacts() {
        scope.launch {
            if (!syncInProgress.update { true }) return@launch
            // The result is discarded, so no event reports whether the sync succeeded.
            resultOf { tariffChangeRepository.syncTariffChangeImpacts() }
            syncInProgress.update { false }
        }
    }

    override fun terminateTariff(msisdn: Msisdn) {
        scope.launch {
            // Uses the same flag as changeTariff, so a termination is subject to the same busy
            // check as a change.
            if (!_state.update { true }) return@launch
            val termination = resultOf { tariffChangeRepository.terminateTariff(msisdn) }

            when (termination) {
                is Ok -> terminationEvents.emit(Event.Termination.Success(msisdn))
                is NotOk -> terminationEvents.emit(Event.Termination.Error(termination.exception))
            }
            _state.update { false }
        }
    }

    private suspend fun doDirectChange(tariffId: TariffId): Event.Change.Success {
        tariffChangeRepository.changeTariff(tariffId)
        return Event.Change.Success.Direct
    }

    private suspend fun doEShopUrlAuthorization(tariffId: TariffId): Event.Change.Success {
        // first() takes the current snapshot. Missing details and a null migrationEShopUrl both
        // reach error(), which throws IllegalStateException inside the resultOf block of
        // changeTariff.
        val tariff = tariffDetailsRepository.observeTariffDetails(tariffId).first()
        val url = tariff?.migrationEShopUrl
            ?: error("No E-Shop migration URL for target tariff with id: $tariffId")

        return Event.Change.Success.EShopMigration(urlAuthorizer.authorizeUrl(url))
    }

    /**
     * The reset runs in its own coroutine and is not awaited, so it may still be running when the
     * first change or termination starts.
     */
    override fun setup() {
        scope.launch {
            tariffChangeRepository.resetAllSendingMutationStates()
        }
    }
}
