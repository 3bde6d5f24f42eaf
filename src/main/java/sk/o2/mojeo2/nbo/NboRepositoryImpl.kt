/*
 * Implements the nbo repository by handing most calls to a core repository while translating
 * reaction API errors into nbo reaction exceptions. Unseen nbos are filtered against the clock.
 * fetchNbo works on the IO dispatcher: it requires the nbo to be stored for this subscriber, sends
 * a forward-offer answer for the target number, and then inserts the nbo into the DAO.
 */
package sk.o2.mojeo2.nbo

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.time.Clock
import sk.o2.clock.toEpochMillis
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.msisdn.Msisdn
import sk.o2.nbo.FORWARD_OFFER
import sk.o2.nbo.NboAnswerId
import sk.o2.nbo.NboApiClient

import sk.o2.nbo.NboId
import sk.o2.net.ApiException
import sk.o2.subscriber.SubscriberId

internal class NboRepositoryImpl(
  private val coreRepository: sk.o2.nbo.NboRepositoryImpl<Nbo>,
  private val apiClient: NboApiClient,
  private val dao: NboDao,
  private val subscriberId: SubscriberId,
  private val clock: Clock,
  private val dispatcherProvider: DispatcherProvider,
) : NboRepository {
  override suspend fun dismiss(id: NboId) = coreRepository.dismiss(id)

  override fun observeNbo(nboId: NboId) = coreRepository.observeNbo(nboId)

  override suspend fun markSeen(id: NboId) = coreRepository.markSeen(id)

  /**
   * An ApiException from the core reaction is converted by toNboReactionException, and other
   * exceptions propagate unchanged.
   */
  override suspend fun setReaction(id: NboId, answerId: NboAnswerId) =
    try {
      coreRepository.setReaction(id, answerId)
    } catch (e: ApiException) {
      throw e.toNboReactionException()
    }

  override fun observeNbos(): Flow<List<Nbo>> = coreRepository.observeNbos()

  /**
   * Unanswered nbos are always kept, and a missing validity counts as 0, so an answered one with
   * no validToTimestamp is dropped; with the clock at 2000, validTo 1000 is dropped and 3000 kept.
   */
  override fun observeUnseenNbos(): Flow<List<Nbo>> =
    coreRepository
      .observeUnseenNbos()
      .map {
        // Drop answered nbos whose validity has already passed.
        it.filter { nbo ->
          !nbo.answered || (nbo.validToTimestamp ?: 0L) > clock.toEpochMillis()
        }
      }

  override suspend fun postpone(id: NboId) = coreRepository.postpone(id)

  override suspend fun fetchNbo(nboId: NboId, targetMsisdn: Msisdn) =
    withContext(dispatcherProvider.io) {
      // Fails with IllegalStateException "No nbo" before any network call.
      check(dao.getNbo(nboId, subscriberId) != null) { "No nbo" }
      try {
        apiClient.sendAnswer(nboId, FORWARD_OFFER, targetMsisdn)
      } catch (e: ApiException) {
        throw e.toNboReactionException()
      }
      // The insert runs only after sendAnswer succeeded, so a failed send leaves the DAO
      // untouched.
      try {
        dao.insert(nboId, subscriberId)
      } catch (e: ApiException) {
        throw e.toNboReactionException()
      }
    }
}
