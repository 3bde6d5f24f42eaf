package sk.o2.mojeo2.turboboost

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import sk.o2.base.ext.signalFlow
import sk.o2.clock.Clock
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.mojeo2.turboboost.TurboBoostMetadata.PricePeriod
import sk.o2.mojeo2.turboboost.TurboBoostMetadata.Type
import sk.o2.mojeo2.turboboost.reducer.Action
import sk.o2.mojeo2.turboboost.reducer.InternalState
import sk.o2.scoped.BaseScoped
import sk.o2.services.ServicePeriod
import sk.o2.services.ServiceRemoteId
import sk.o2.services.ServiceRepository
import sk.o2.sync.AppVisibilityManager

// region " TRANSFORMS "

val speedServiceId = ServiceRemoteId("O4:POP:TURBOBOOST_1H")
val dataServiceId = ServiceRemoteId("O4:POP:IND_24H_UNLIMITED")

fun TurboBoostStateContext.toMetadata() = turboService.let { turboService ->
    TurboBoostMetadata(
        type = turboService.type,
        price = turboService.price,
        pricePeriod = turboService.pricePeriod,
        serviceId = turboService.id,
    )
}

/**
 * Throws for any remoteId other than these two. Only pass services that were found by
 * speedServiceId or dataServiceId.
 */
fun typeOf(service: NarrowedService): Type = when (service.remoteId) {
    speedServiceId -> Type.SPEED
    dataServiceId -> Type.DATA
    else -> error("Unknown id '${service.id}'")
}

/**
 * An hourly charged service is priced per hour, any other once.
 */
fun NarrowedService.toTurboService() = TurboService(
    id = id,
    price = price,
    pricePeriod = if (period == ServicePeriod.HOUR) PricePeriod.HOURLY else PricePeriod.ONCE,
    type = typeOf(this),
)

// endregion

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
internal class TurboBoosterImpl(
    provider: DispatcherProvider,
    internal val eligibilityChecker: EligibilityConstraintsCheckerImpl,
    internal val speedEvaluator: NetworkSpeedEvaluatorImpl,
    internal val activator: TurboBoostActivatorImpl,
    private val appVisibilityManager: AppVisibilityManager,
    internal val clock: Clock,
    private val serviceRepository: ServiceRepository,
    private val globalProcessingRepository: GlobalProcessingRepository,
) : BaseScoped(provider.io), TurboBooster {

    /**
     * No replay or buffer is set, so each emit waits until the state loop takes it.
     */
    internal val actions = MutableSharedFlow<Action>()
    internal val errors = MutableSharedFlow<TurboBooster.Error>()
    internal val internalState = MutableStateFlow<InternalState>(InternalState.Invalid)

    /**
     * Toggled by the timeout timers, so the context is reduced again when a state times out.
     */
    internal val timerTrigger = MutableStateFlow(false)

    override val eventFlow: Flow<TurboBooster.Error> = errors

    override val state: StateFlow<TurboBooster.State> =
        StateMapFlow(internalState).distinctUntilChanged().stateIn(scope, SharingStarted.Eagerly, TurboBooster.State.Invalid)

    override fun activate() {
        scope.launch { actions.emit(Action.Activate) }
    }

    override fun reactivate() {
        scope.launch { actions.emit(Action.Reactivate) }
    }

    override fun evaluate() {
        scope.launch { actions.emit(Action.Evaluate) }
    }

    override fun setup() {
        scope.launch { TurboBoosterStateLoop(this@TurboBoosterImpl).run() }

        // The turbo service, its eligibility and the global processing flag make the context.
        scope.launch {
            TurboServiceMapFlow(serviceRepository.observeServices())
                .distinctUntilChanged()
                .flatMapLatest { service -> flow<Pair<NarrowedService?, EligibilityConstraints>> { collectEligibility(service, this@TurboBoosterImpl) } }
                .combine(globalProcessingRepository.observeProcessingState()) { (service, constraints), processing ->
                    Triple(service, constraints, processing)
                }
                .debounce(50L)
                .combine(timerTrigger) { context, _ -> context }
                .collect(ContextChangedCollector(this@TurboBoosterImpl))
        }
        // The timers run while the app is in the foreground.
        scope.launch { setupTimer(this@TurboBoosterImpl, appVisibilityManager.getForegroundState()) }

        // Runs the activation of every Activating state, and the reactivation of every Active one
        // that is reactivating; a new state drops the call still running.
        scope.launch {
            internalState
                .map { (it as? InternalState.Valid.Activating)?.context?.turboService?.id }
                .distinctUntilChanged()
                .flatMapLatest { id -> if (id == null) emptyFlow() else signalFlow { activator.activateService(id) } }
                .collect(ActivateResultCollector(this@TurboBoosterImpl))
        }
        scope.launch {
            internalState
                .map { state ->
                    (state as? InternalState.Valid.Active)?.takeIf { it.reactivation == TurboBooster.Reactivation.Reactivating }
                        ?.context?.turboService?.id
                }
                .distinctUntilChanged()
                .flatMapLatest { id -> if (id == null) emptyFlow() else signalFlow { activator.activateService(id) } }
                .collect(ReactivateResultCollector(this@TurboBoosterImpl))
        }

        // Evaluates whenever the app is in sight and nothing is processing; the reducer takes it
        // only in a speed boost's Initial state.
        scope.launch {
            combine(appVisibilityManager.getForegroundState(), globalProcessingRepository.observeProcessingState()) { visible, processing ->
                visible && !processing
            }
                .filter { ready -> ready }
                .collect { actions.emit(Action.Evaluate) }
        }

        // Measures the network while evaluating; the app leaving the foreground cancels it.
        val evaluating = internalState.map { it is InternalState.Valid.Speed.Evaluating }.distinctUntilChanged()
        scope.launch {
            evaluating
                .flatMapLatest { if (it) signalFlow { speedEvaluator.evaluate() } else emptyFlow() }
                .collect(SpeedEvaluationCollector(this@TurboBoosterImpl))
        }
        scope.launch {
            evaluating
                .flatMapLatest { if (it) CancelEvaluateFilterFlow(appVisibilityManager.getForegroundState()) else emptyFlow() }
                .collect(CancelEvaluateCollector(this@TurboBoosterImpl))
        }
    }
}
