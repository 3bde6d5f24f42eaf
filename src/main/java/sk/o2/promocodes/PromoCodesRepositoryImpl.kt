/*
 * Keeps one subscriber's promo codes in sync with the remote API and drives activating and
 * verifying codes. syncPromoCodes fetches and maps the list, then stores it with a sync timestamp
 * in one transaction. The read methods return Flows straight from the DAO and the state holder.
 * Activation moves the shared mutation state from None or unset to Sending, then Sent, and
 * restores None on failure. Verification refuses to run unless that state is None or unset.
 */
package sk.o2.promocodes

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import sk.o2.base.di.SubscriberScope
import kotlin.time.Clock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.flow.Flow
import sk.o2.clock.toEpochMillis
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mutation.MutationIdGenerator
import sk.o2.mutation.MutationState
import sk.o2.net.ApiException
import sk.o2.promocodes.remote.PromoCodesApiClient
import sk.o2.sqldelight.DaoTransactor
import sk.o2.subscriber.SubscriberId

@ContributesBinding(SubscriberScope::class, binding = binding<PromoCodesRepository>())
@SingleIn(SubscriberScope::class)
@Inject
class PromoCodesRepositoryImpl(
    private val apiClient: PromoCodesApiClient,
    private val subscriberId: SubscriberId,
    private val promoCodeDao: PromoCodeDao,
    private val syncTimestampDao: PromoCodeSyncTimestampDao,
    private val mutationStateHolder: PromoCodeProcessingStateHolder,
    private val mutationIdGenerator: MutationIdGenerator,
    private val dispatcherProvider: DispatcherProvider,
    private val clock: Clock,
    private val daoTransactor: DaoTransactor,
) : PromoCodesRepository {

    /**
     * Makes the check-then-set in applyPromoCode atomic, so two concurrent calls cannot both pass
     * the check and both send.
     */
    private val applyMutex = Mutex()

    override suspend fun syncPromoCodes(): Unit = withContext(dispatcherProvider.io) {
        val promoCodes =
            try {
                toPromoCodes(apiClient.promoCodes())
            } catch (e: ApiException) {
                // A 404 response is treated as an empty list of promo codes
                when (e.code) {
                    404 -> emptyList()
                    else -> throw e
                }
            }
        // The codes and the timestamp are saved in one transaction, so a failed save writes
        // neither of them.
        daoTransactor.runInTransaction {
            promoCodeDao.savePromoCodes(promoCodes, subscriberId)
            syncTimestampDao.save(
                subscriberId = subscriberId,
                timestamp = clock.toEpochMillis(),
            )
        }
    }

    override fun promoCodesQuery(): Flow<List<PromoCode>> =
        promoCodeDao.promoCodes(subscriberId)

    override suspend fun resetPromoCodeSendingMutationState(): Unit =
        withContext(dispatcherProvider.io) { mutationStateHolder.clearState(subscriberId) }

    override fun promoCodesFlow(): Flow<Boolean> =
        mutationStateHolder.isPromoCodeProcessing(subscriberId)

    override suspend fun applyPromoCode(promoCode: String): Unit =
        withContext(dispatcherProvider.io) {
            val state = MutationState.None
            applyMutex.withLock {
                // Any other state, such as Sending or a Sent that was never reset, means an
                // earlier activation is pending, so this call throws IllegalStateException.
                check(mutationStateHolder.getMutationState(subscriberId).let { it == null || it == state }) {
                    "Promo code mutation state not None."
                }
                mutationStateHolder.setState(subscriberId, MutationState.Sending)
            }
            // The network call runs outside the lock, and the Sending state set above keeps other
            // callers out.
            try {
                val mutationId = mutationIdGenerator.generate()
                apiClient.activatePromoCode(mutationId, promoCode)
                mutationStateHolder.setState(subscriberId, MutationState.Sent(mutationId, clock.toEpochMillis()))
            } catch (e: Exception) {
                // On any exception the state goes back to None, so a retry can pass the check, and
                // the error is rethrown.
                mutationStateHolder.setState(subscriberId, state)
                throw e
            }
        }

    override suspend fun verifyPromoCode(promoCode: String): EligiblePromoCode =
        withContext(dispatcherProvider.io) {
            check(mutationStateHolder.getMutationState(subscriberId)
                .let { it == null || it == MutationState.None }) {
                "Promo code mutation state not None."
            }
            val verifyResponse = apiClient.verifyPromoCode(promoCode)
            // A null rejection reason is passed to the exception as an empty string.
            if (!verifyResponse.isEligible) throw IneligiblePromoCodeException(promoCode, verifyResponse.rejectionReason.orEmpty())
            EligiblePromoCode(promoCode, verifyResponse.description)
        }
}
