package sk.o2.mojeo2.promotion

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import sk.o2.auth.UrlAuthorizer
import sk.o2.base.di.SubscriberScope
import sk.o2.clock.toEpochMillis
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.promotion.remote.PromotionApiClient
import sk.o2.mutation.MutationIdGenerator
import sk.o2.mutation.MutationState
import sk.o2.scoped.BaseScoped
import sk.o2.scoped.Scoped
import sk.o2.scoped.update
import sk.o2.services.remote.ServiceApiClient
import sk.o2.subscriber.SubscriberId

@Inject
@SingleIn(SubscriberScope::class)
@ContributesBinding(SubscriberScope::class, binding = binding<PromotionItemActionExecutor>())
@ContributesIntoSet(SubscriberScope::class, binding = binding<Scoped>())
internal class PromotionItemActionExecutorImpl(
    dispatcherProvider: DispatcherProvider,
    private val subscriberId: SubscriberId,
    private val promotionItemDao: PromotionItemDao,
    private val promotionApiClient: PromotionApiClient,
    private val urlAuthorizer: UrlAuthorizer,
    private val serviceApiClient: ServiceApiClient,
    private val mutationIdGenerator: MutationIdGenerator,
    private val clock: Clock,
) : BaseScoped(dispatcherProvider.io), PromotionItemActionExecutor {

    private val processing = MutableStateFlow(emptySet<PromotionItemId>())

    /**
     * No replay: an outcome emitted while no screen collects is dropped.
     */
    private val mutableEvents = MutableSharedFlow<PromotionItemActionExecutor.Event>()
    override val events: SharedFlow<PromotionItemActionExecutor.Event> = mutableEvents

    override fun processingItemIds(): Flow<Set<PromotionItemId>> = processing

    override fun handleAction(promotionItemId: PromotionItemId) {
        scope.launch {
            // A second tap while the item's action runs is ignored.
            var started = false
            processing.update { ids ->
                started = promotionItemId !in ids
                ids + promotionItemId
            }
            if (!started) return@launch
            val event = try {
                execute(promotionItemId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                PromotionItemActionExecutor.Event.Failure(promotionItemId, e)
            } finally {
                processing.update { it - promotionItemId }
            }
            mutableEvents.emit(event)
        }
    }

    private suspend fun execute(id: PromotionItemId): PromotionItemActionExecutor.Event {
        val item = promotionItemDao.getItem(id, subscriberId) ?: error("No promotion item '$id'")
        return when (val action = item.action ?: error("Promotion item '$id' has no action")) {
            // Joining a competition uses the item up.
            is PromotionItem.Action.Competition -> {
                promotionApiClient.markPromotionAsUsed(item.code?.value ?: error("Promotion item '$id' has no code"))
                promotionItemDao.updateStatus(PromotionItem.Status.USED, id, subscriberId)
                PromotionItemActionExecutor.Event.Success.Competition(id)
            }

            // A link that needs the user's session is opened signed in.
            is PromotionItem.Action.Redirect -> {
                val url = if (action.authenticationRequired) urlAuthorizer.authorizeUrl(action.url) else action.url
                PromotionItemActionExecutor.Event.Success.Redirect(id, url)
            }

            // The screen lets the user configure and activate the service itself.
            is PromotionItem.Action.ActivateService.Standard ->
                PromotionItemActionExecutor.Event.Success.StandardActivation(id, item.type)

            // The service is activated at once; the item stays processing until the backend's
            // refresh push arrives or the mutation goes stale.
            is PromotionItem.Action.ActivateService.Direct -> {
                promotionItemDao.updateMutationState(MutationState.Sending, id, subscriberId)
                try {
                    val mutationId = mutationIdGenerator.generate()
                    serviceApiClient.directActivateService(action.serviceRemoteId, mutationId)
                    promotionItemDao.updateMutationState(
                        MutationState.Sent(mutationId, clock.toEpochMillis()), id, subscriberId,
                    )
                } catch (e: Exception) {
                    promotionItemDao.updateMutationState(MutationState.None, id, subscriberId)
                    throw e
                }
                PromotionItemActionExecutor.Event.Success.DirectActivation(id)
            }
        }
    }
}
