package sk.o2.compose.stateevents

import androidx.compose.runtime.Immutable

/**
 * A one-shot event kept in screen state. The view model sets [Triggered]; the screen runs the
 * effect once and reports back, and the view model sets [Consumed] again.
 */
@Immutable
sealed interface StateEvent {
    @Immutable
    data object Triggered : StateEvent

    @Immutable
    data object Consumed : StateEvent
}

/**
 * Shorthand for [StateEvent.Consumed].
 */
val consumed: StateEvent = StateEvent.Consumed

/**
 * A one-shot event that carries a value to the screen.
 */
@Immutable
sealed interface StateEventWithContent<T>

/**
 * Not a data class: two triggers with equal content are different events, so the second one runs
 * the effect again.
 */
@Immutable
class StateEventWithContentTriggered<T>(val content: T) : StateEventWithContent<T>

@Immutable
class StateEventWithContentConsumed<T> : StateEventWithContent<T>
