/*
 * Runs ComfortPay activation and deactivation in coroutines on its own scope. Each run is
 * bracketed by the Boolean state, and its outcome goes to the matching event stream. Activation
 * may first update card consent and then loads from the repository, while deactivation calls the
 * repository's update. As a Scoped object, setup clears the stored settings.
 */
package sk.o2.mojeo2.comfortpay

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
import sk.o2.mojeo2.comfortpay.ComfortPaySetter.Event
import sk.o2.base.Ok
import sk.o2.base.ext.resultOf
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.registeredcard.RegisteredCardRepository
import sk.o2.scoped.BaseScoped
import sk.o2.scoped.Scoped
import sk.o2.scoped.update
import sk.o2.base.di.SubscriberScope

@Inject
@SingleIn(SubscriberScope::class)
@ContributesBinding(SubscriberScope::class, binding = binding<ComfortPaySetter>())
@ContributesIntoSet(SubscriberScope::class, binding = binding<Scoped>())
class ComfortPaySetterImpl(
    provider: DispatcherProvider,
    private val repository: ComfortPayRepository,
    private val registeredCardRepository: RegisteredCardRepository,
) : BaseScoped(provider.io), ComfortPaySetter {

    private val _state = MutableStateFlow(false)
    override val state: Flow<Boolean> get() = _state

    /**
     * With no replay or buffer, emit suspends until every current collector takes the event, and
     * events emitted while nothing collects are lost.
     */
    private val _activationEvents = MutableSharedFlow<Event.Activation>()
    override val activationEvents: SharedFlow<Event.Activation> get() = _activationEvents

    private val _deactivationEvents = MutableSharedFlow<Event.Deactivation>()
    override val deactivationEvents: SharedFlow<Event.Deactivation> get() = _deactivationEvents

    override fun deactivateComfortPay() {
        scope.launch {
            // The run goes on only when update on the state yields true; otherwise nothing is
            // emitted and the state is left unchanged.
            if (!_state.update { true }) return@launch

            // getOrThrow turns a failed repository result into an exception, which the NotOk
            // branch passes on inside the Error event.
            resultOf { repository.update().getOrThrow() }.also {
                when (it) {
                    is Ok -> _deactivationEvents.emit(Event.Deactivation.Success)
                    is NotOk -> _deactivationEvents.emit(Event.Deactivation.Error(it.exception))
                }
            }

            // The state is reset only after emit returns, so it stays true while collectors are
            // still receiving the event.
            _state.update { false }
        }
    }

    override fun activateComfortPay(action: ComfortPaySetter.CardConsentAction) {
        scope.launch {
            if (!_state.update { true }) return@launch

            resultOf {
                // If the consent update throws, the load below is skipped and the run ends as an
                // Activation.Error.
                when(action) {
                    is ComfortPaySetter.CardConsentAction.NoChange -> {}
                    is ComfortPaySetter.CardConsentAction.Update -> registeredCardRepository.updateRegisteredCardConsent(action.uiText)
                }
                
                repository.load().getOrThrow()
            }.also {
                when (it) {
                    is Ok -> _activationEvents.emit(Event.Activation.Success)
                    is NotOk -> _activationEvents.emit(Event.Activation.Error(it.exception))
                }
            }

            _state.update { false }
        }
    }

    override fun setup() {
        scope.launch {
            repository.clearSettings()
        }
    }
}
