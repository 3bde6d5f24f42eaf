package sk.o2.mojeo2.turboboost

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import sk.o2.base.DispatcherProvider
import sk.o2.base.Signal
import sk.o2.base.ext.asUnitSignalFlow
import sk.o2.base.ext.shareInScope
import sk.o2.clock.Clock
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.mojeo2.turboboost.reducer.Action
import sk.o2.mojeo2.turboboost.reducer.InternalState
import sk.o2.mojeo2.turboboost.reducer.SideEffect
import sk.o2.mojeo2.turboboost.reducer.reduce
import sk.o2.scoped.BaseScoped
import sk.o2.services.ServiceId
import sk.o2.services.ServiceRepository
import sk.o2.sync.AppVisibilityManager

internal class TurboBoosterImpl(
    provider: DispatcherProvider,
    private val eligibilityChecker: EligibilityConstraintsCheckerImpl,
    private val speedEvaluator: NetworkSpeedEvaluatorImpl,
    private val activator: TurboBoostActivatorImpl,
    private val appVisibilityManager: AppVisibilityManager,
    private val clock: Clock,
    private val serviceRepository: ServiceRepository,
    private val globalProcessingRepository: GlobalProcessingRepository,
) : BaseScoped(provider.dispatcher()), TurboBooster {
    override val eventFlow: SharedFlow<Any> = MutableSharedFlow<Any>()

    private val isEvaluating: MutableStateFlow<Boolean> = MutableStateFlow(value = false)
    /**
     * No replay or buffer is set, so an action emitted while no collector runs is dropped, and
     * each emit waits until the reducer collector below takes it.
     */
    private val actionFlow = MutableSharedFlow<Action>()
    private val internalState: MutableStateFlow<InternalState> =
        MutableStateFlow(value = InternalState.Invalid)

    override val state: Flow<InternalState> by lazy { internalState }

    override fun activate() {
        scope.launch {
            actionFlow.emit(value = Action.Activate)
        }
    }

    override fun reactivate() {
        scope.launch {
            actionFlow.emit(value = Action.Reactivate)
        }
    }

    override fun evaluate() {
        scope.launch {
            actionFlow.emit(value = Action.Evaluate)
        }
    }

    override fun setup() {
        // Shared once, so the combine and the cancel side effect both read from one visibility
        // source.
        val appVisible = appVisibilityManager.isAppVisible().shareInScope(scope)

        // Reduces every action into the internal state
        scope.launch {
            // A single collector applies actions one at a time, so reading and writing
            // internalState here never interleaves with another reduce.
            actionFlow.collect { action ->
                internalState.value = reduce(internalState.value, action)
            }
        }

        scope.launch {
            serviceRepository.active.collect { services ->
                actionFlow.emit(value = Action.ServicesChanged(services))
            }
        }

        // Ticks the clock once a second while a speed evaluation runs
        scope.launch {
            // The loop never ends on its own, because evaluating is a fixed value. collectLatest
            // cancels it during the delay once isEvaluating turns false.
            isEvaluating.collectLatest { evaluating ->
                while (evaluating) {
                    actionFlow.emit(value = Action.Tick(clock.now()))
                    delay(timeMillis = 1000L)
                }
            }
        }

        scope.launch {
            // Every new state value, even another Activating one, cancels the running activation
            // and starts it again if the state is still Activating.
            internalState
                .activateSideEffect { serviceId -> activator.activate(serviceId) }
                .collect { signal ->
                    actionFlow.emit(value = Action.Activated(signal))
                }
        }

        // A MutableStateFlow skips equal values, so the isEvaluating collectors restart only when
        // evaluation starts or stops, not on every Evaluating state.
        scope.launch {
            internalState
                .map { state -> state is InternalState.Valid.Speed.Evaluating }
                .collect { evaluating -> isEvaluating.value = evaluating }
        }

        scope.launch {
            // Eligibility is checked once per start. When it fails, no SpeedEvaluated action is
            // sent for that run.
            isEvaluating.collectLatest { evaluating ->
                if (evaluating && eligibilityChecker.areEligibilityConstraintsMet()) {
                    speedEvaluator
                        .speedEvaluationState(3000L, 3000L)
                        .collect { speedState ->
                            actionFlow.emit(value = Action.SpeedEvaluated(speedState))
                        }
                }
            }
        }

        scope.launch {
            internalState
                .cancelEvaluateSideEffect(appVisible)
                .collect {
                    actionFlow.emit(value = Action.CancelEvaluation)
                }
        }

        scope.launch {
            // combine emits whenever either input changes, so Evaluate can be sent several times
            // in a row while visible and idle.
            combine(appVisible, globalProcessingRepository.globalProcessingState) { visible, processing ->
                visible && processing.isIdle
            }
                .filter { ready -> ready }
                .collect {
                    actionFlow.emit(value = Action.Evaluate)
                }
        }
    }

    // Runs the activation for the service of every Activating state, dropping the previous one
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun Flow<InternalState>.activateSideEffect(
        activate: suspend (ServiceId) -> Unit,
    ): Flow<Signal<Unit>> =
        map { state ->
            (state as? InternalState.Valid.Activating)?.let {
                SideEffect.Activate(
                    serviceId = it.context.activating.serviceId,
                )
            }
        }.flatMapLatest { sideEffect ->
            if (sideEffect != null) {
                suspend { activate(sideEffect.serviceId) }.asUnitSignalFlow()
            } else {
                emptyFlow()
            }
        }

    // While a speed evaluation runs, passes on the app going out of sight
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun Flow<InternalState>.cancelEvaluateSideEffect(
        appVisible: Flow<Boolean>,
    ): Flow<Boolean> =
        map { state ->
            SideEffect.CancelEvaluation.takeIf { state is InternalState.Valid.Speed.Evaluating }
        }.flatMapLatest { sideEffect ->
            if (sideEffect != null) appVisible.filter { visible -> !visible } else emptyFlow()
        }
}
