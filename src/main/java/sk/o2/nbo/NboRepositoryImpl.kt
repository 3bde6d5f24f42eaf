package sk.o2.nbo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.push.simulated.SimulatedPushSender
import sk.o2.push.simulated.sendDataRefresh
import sk.o2.subscriber.SubscriberId
import kotlin.time.Duration.Companion.minutes

internal class NboRepositoryImpl<out T : Nbo>(
    private val apiClient: NboApiClient,
    private val nboDao: NboDao<T>,
    private val subscriberId: SubscriberId,
    private val simulatedPushSender: SimulatedPushSender,
    private val dispatcherProvider: DispatcherProvider,
) : NboRepository<T> {

    override fun observeNbos(): Flow<List<T>> {
        return nboDao.observeNbos(subscriberId)
    }

    override fun observeUnseenNbos(): Flow<List<T>> {
        return nboDao.observeAllNbos(subscriberId)
    }

    override fun observeNbo(nboId: NboId): Flow<T?> {
        return nboDao.observeNbo(nboId, subscriberId)
    }

    override suspend fun markSeen(id: NboId) {
        withContext(dispatcherProvider.io) {
            nboDao.delete(id, subscriberId)
        }
    }

    override suspend fun setReaction(id: NboId, answerId: NboAnswerId): NboReactionResponse {
        return withContext(dispatcherProvider.io) {
            // Throws IllegalStateException when no NBO is stored for this subscriber, and then no
            // answer is sent.
            val nbo = nboDao.getNbo(id, subscriberId) ?: error("No nbo")
            // Agreeing to an activate, modify or change-tariff offer flags the NBO while the
            // reaction is sent, then schedules a simulated data refresh push.
            if (answerId == AGREES &&
                (nbo.operation == Nbo.Operation.ACTIVATE ||
                    nbo.operation == Nbo.Operation.MODIFY ||
                    nbo.operation == Nbo.Operation.CHANGE_TARIFF)
            ) {
                // The flag is set before sending, so observers see it during the request. Any
                // failure, including cancellation or the push scheduling, resets it to false and
                // rethrows.
                try {
                    nboDao.updateNbo(id, subscriberId, true)
                    val response = doSetReaction(id, answerId)
                    // Scheduled only after the reaction succeeded, with a 2-minute delay argument.
                    simulatedPushSender.sendDataRefresh(subscriberId, 2.minutes, false)
                    response
                } catch (e: Exception) {
                    nboDao.updateNbo(id, subscriberId, false)
                    throw e
                }
            } else {
                doSetReaction(id, answerId)
            }
        }
    }

    /**
     * Certain types of [Nbo.Operation] are reacting with their own dedicated
     * 'promotion item state' details screen.
     */
    private suspend fun doSetReaction(nboId: NboId, answerId: NboAnswerId): NboReactionResponse {
        // Runs on the caller's context; setReaction has already switched to the io dispatcher.
        val apiResponse = apiClient.sendAnswer(nboId, answerId, null)
        // AGREES and DISAGREES always store a record; other answers do so only when a promotion
        // item comes back.
        if (answerId == AGREES || answerId == DISAGREES || apiResponse is ApiNboReactionResponse.PromotionItem) {
            nboDao.insert(nboId, subscriberId)
        }
        return when (apiResponse) {
            ApiNboReactionResponse.Blank -> NboReactionResponse.Blank

            is ApiNboReactionResponse.PromotionItem -> {
                // isUsed is a substring match, so any status containing USED counts.
                NboReactionResponse.PromotionItem(
                    promotionItemId = apiResponse.promoItemId,
                    // NBO scenario can only point to either 'DETAIL' or 'INFO' screen (offer)
                    // However, if a promotion item gets activated already at that point, the offer
                    // scenario returns "status=USED" only, in that case we return that indicator as
                    // hint to the UI
                    isUsed = apiResponse.status?.contains("USED") == true,
                )
            }
        }
    }

    /**
     * No dispatcher switch or storage write here; only the answer is sent.
     */
    override suspend fun dismiss(id: NboId) {
        apiClient.sendAnswer(id, DETAIL, null)
    }

    override suspend fun postpone(id: NboId) {
        apiClient.sendAnswer(id, CLOSE_OFFER, null)
    }

}
