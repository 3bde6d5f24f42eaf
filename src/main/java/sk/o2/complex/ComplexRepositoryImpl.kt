/*
 * Fetches the party and the subscriber complex from the network at the same time, maps them to a
 * user, customer and subscribers, and saves them through ComplexSaveAction inside one DAO
 * transaction. load wraps doSync and sets the shared syncing flow to true for the whole run, so
 * observe can report progress. Failures other than cancellation go back to the caller. A fixed set
 * of unrecoverable state exceptions first triggers a logout that also revokes the remote session.
 * One instance exists per subscriber scope, so every caller in that scope shares the same syncing
 * flag.
 */
package sk.o2.complex

import sk.o2.base.di.SubscriberScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

import kotlin.coroutines.cancellation.CancellationException

import kotlin.time.Clock

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

import sk.o2.auth.AuthRepository
import sk.o2.customer.CustomerDao
import sk.o2.party.ApiParty
import sk.o2.party.PartyApiClient
import sk.o2.sqldelight.DaoTransactor
import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.SubscriberId
import sk.o2.user.UserDao
import sk.o2.user.UserIdChangeUnsupportedException

@ContributesBinding(SubscriberScope::class)
@Inject
@SingleIn(SubscriberScope::class)
internal class ComplexRepositoryImpl(
    val subscriberId: SubscriberId,
    private val partyApiClient: PartyApiClient,
    private val complexApiClient: ComplexApiClient,
    val customerDao: CustomerDao,
    val subscriberDao: SubscriberDao,
    val userDao: UserDao,
    private val daoTransactor: DaoTransactor,
    val complexSyncDao: ComplexSyncDao,
    private val userCustomerSubscribersMapper: UserCustomerSubscribersMapper,
    processorsSet: Set<ApiComplexProcessor>,
    private val authRepository: AuthRepository,
    val clock: Clock,
) : ComplexRepository {
    /**
     * Copied to a list once at construction, in the set's iteration order.
     */
    val processors: List<ApiComplexProcessor> = processorsSet.toList()
    private val syncing: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override fun observe(): Flow<Boolean> = syncing

    override suspend fun load(isManualRefresh: Boolean, resetLocalState: Boolean, party: ApiParty?) {
        syncing.value = true
        try {
            doSync(party)
        } catch (t: CancellationException) {
            throw t
        } catch (t: Exception) {
            when (t) {
                is UserIdChangeUnsupportedException,
                is CustomerMissingException,
                is DefaultSubscriberMissingException,
                is IneligibleSubscriberException,
                is InactiveSubscriberStatusException,
                is UnknownTariffException,
                -> {
                    // These states cannot be recovered from locally, so the user is logged out
                    authRepository.logout("bad subscriber complex state due to ${t.javaClass.simpleName}", revokeRemote = true)
                }
            }
            // Every non-cancellation failure still reaches the caller, whether or not it caused a
            // logout.
            throw t
        } finally {
            // Runs on success, failure and cancellation, so observers never see syncing stuck at
            // true.
            syncing.value = false
        }
    }

    private suspend fun doSync(party: ApiParty?) {
        val (apiParty, apiComplex) =
            coroutineScope {
                // A party passed in by the caller skips the network fetch. Inside coroutineScope,
                // a failure in either request cancels the other.
                val apiParty = async { party ?: partyApiClient.fetch() }
                val apiComplex = async { complexApiClient.complex() }
                apiParty.await() to apiComplex.await()
            }

        val (user, customer, subscribers) = userCustomerSubscribersMapper(apiParty, apiComplex)

        // All DAO writes and processors run in one transaction, so a failure part-way leaves no
        // partial save. A user is inserted on the first load and replaced afterwards.
        daoTransactor.runInTransaction {
            // Passing this lets the action reach the repository's public DAOs, processors and
            // clock.
            ComplexSaveAction(
                this,
                userDao.loadUser() == null,
                user,
                customer,
                subscribers,
                apiComplex,
                true,
            ).invoke()
        }
    }
}
