/*
 * Sends a user's reaction to an NBO through NboRepository and reports progress both as state and
 * as one-shot events. respond launches on the base class scope; while the reaction is loading its
 * nboId sits in handledNbos, and after a success or failure event is emitted the id is removed. A
 * PromotionItem response also calls promotionItemRepository.getAll() before success is reported.
 * dismiss and acknowledge only fire repository calls, without changing state or emitting events.
 */
package sk.o2.mojeo2.nbo

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.base.ext.resultOf
import sk.o2.base.ext.signalFlow
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.promotion.PromotionItemRepository
import sk.o2.nbo.NboAnswerId
import sk.o2.nbo.NboId
import sk.o2.nbo.NboReactionResponse
import sk.o2.scoped.BaseStatefulScoped
import sk.o2.scoped.Scoped

/**
 * One instance per subscriber scope, bound both as NboResponder and into the set of Scoped
 * objects.
 */
@SingleIn(SubscriberScope::class)
@ContributesIntoSet(SubscriberScope::class, binding = binding<Scoped>())
@Inject
@ContributesBinding(SubscriberScope::class, binding<NboResponder>())
internal class NboResponderImpl(
    initialState: NboResponder.State = NboResponder.State(emptySet()),
    dispatcherProvider: DispatcherProvider,
    private val nboRepository: NboRepository,
    private val promotionItemRepository: PromotionItemRepository,
) : BaseStatefulScoped<NboResponder.State>(initialState, dispatcherProvider.io), NboResponder {
    /**
     * With no replay or buffer, emit suspends until current subscribers take the event, and events
     * emitted while nobody collects are lost.
     */
    private val _events: MutableSharedFlow<NboResponder.Event> = MutableSharedFlow()
    override val events: SharedFlow<NboResponder.Event>
        get() = _events

    /**
     * handledNbos is a set of ids, so two overlapping reactions for one nboId share one
     * entry, and the first to finish clears it.
     */
    override fun respond(nboId: NboId, answerId: NboAnswerId) {
        scope.launch {
            signalFlow {
                nboRepository.setReaction(nboId, answerId).also {
                    if (it is NboReactionResponse.PromotionItem) {
                        // Runs inside the wrapped block, so Success carries the reaction response
                        // only after this refresh returns; the refresh's own result is not used.
                        promotionItemRepository.getAll()
                    }
                }
            }.collect {
                when (it) {
                    is Loading -> updateState { state ->
                        state.copy(handledNbos = state.handledNbos + nboId)
                    }
                    is Success -> {
                        // The event goes out before the id leaves handledNbos, so
                        // subscribers see the outcome while the reaction still shows as in
                        // progress.
                        _events.emit(
                            NboResponder.Event.NboReactionSuccess(
                                nboId = nboId,
                                answerId = answerId,
                                reactionResponse = it.value,
                            )
                        )
                        updateState { state ->
                            state.copy(handledNbos = state.handledNbos - nboId)
                        }
                    }

                    is Fail -> {
                        // Failure clears the id just as success does, so a failed reaction no
                        // longer shows as in progress.
                        _events.emit(NboResponder.Event.NboReactionError(nboId, it.throwable))
                        updateState { state ->
                            state.copy(handledNbos = state.handledNbos - nboId)
                        }
                    }

                    is Uninitialized -> {
                        // Nothing.
                    }
                }
            }
        }
    }

    /**
     * Runs in the background without touching handledNbos or events, so callers get no signal of
     * the outcome.
     */
    override fun dismiss(nboId: NboId) {
        scope.launch {
            resultOf { nboRepository.dismiss(nboId) }
        }
    }

    /**
     * Acknowledging maps to the repository's postpone call.
     */
    override fun acknowledge(nboId: NboId) {
        scope.launch {
            resultOf { nboRepository.postpone(nboId) }
        }
    }
}
