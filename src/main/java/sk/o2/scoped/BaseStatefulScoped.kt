package sk.o2.scoped

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * [update] function is thread-safe.
 * Therefore this class is thread-safe (it does not perform read-update-write operation sequences outside of [update]).
 */
public abstract class BaseStatefulScoped<S>(initialState: S, dispatcher: CoroutineDispatcher) :
    BaseScoped(dispatcher),
    StatefulScoped<S> {

    private val mutableState = MutableStateFlow(initialState)
    /**
     * Exposed read-only, so all writes go through updateState and its lock.
     */
    final override val state: StateFlow<S> = mutableState

    /**
     * See docs for [MutableStateFlow.update].
     */
    public open fun updateState(reducer: (S) -> S): Boolean = mutableState.update(reducer)
}
