/*
 * Runs Smart-ID sign-in for a logged-in customer. generateSmartIdFlowUrl builds an authorization
 * URL and stores its code verifier, and submit later exchanges the returned auth code and that
 * verifier for tokens. It then fetches the party, maps it to user, customer and subscribers, and
 * writes them in one transaction, or logs out if the user id would change. Submissions run one at
 * a time under a mutex, and each completed one emits its action id on updates.
 */
package sk.o2.auth.smartid

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.sync.Mutex

import sk.o2.auth.AccessTokenDao
import sk.o2.auth.AuthRepository
import sk.o2.auth.di.SubscriberGraph
import sk.o2.auth.remote.AuthApiClient
import sk.o2.auth.remote.CodeVerifierDao
import sk.o2.base.di.CustomerScope
import sk.o2.base.di.Graphs
import sk.o2.complex.UserCustomerSubscribersMapper
import sk.o2.customer.CustomerDao
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.party.PartyApiClient
import sk.o2.sqldelight.DaoTransactor
import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.SubscriberId
import sk.o2.user.UserDao
import sk.o2.user.UserIdChangeUnsupportedException

/**
 * Bound as the SmartIdRepository, with a single instance per CustomerScope.
 */
@ContributesBinding(CustomerScope::class)
@SingleIn(CustomerScope::class)
@Inject
public class SmartIdRepositoryImpl internal constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val authApiClient: AuthApiClient,
    private val daoTransactor: DaoTransactor,
    private val accessTokenDao: AccessTokenDao,
    private val userDao: UserDao,
    private val customerDao: CustomerDao,
    private val subscriberDao: SubscriberDao,
    private val codeVerifierDao: CodeVerifierDao,
    private val mapper: UserCustomerSubscribersMapper,
    private val authRepository: AuthRepository,
    private val selectedSubscriberResetNotifier: SelectedSubscriberResetNotifier,
    private val partyApiClient: PartyApiClient,
) : SmartIdRepository {
    /**
     * With no replay or buffer, emit suspends until current collectors receive the value, and
     * values emitted while nothing collects are dropped.
     */
    private val actionIdFlow: MutableSharedFlow<SmartIdActionId?> = MutableSharedFlow()
    /**
     * Serializes submit calls, so one call's clearing of the stored code verifier cannot
     * interleave with another call's read of it.
     */
    private val mutex: Mutex = Mutex()

    override suspend fun fetchState(subscriberId: SubscriberId): Unit = withContext(dispatcherProvider.io) {
        // With no parent graph in place this throws IllegalStateException.
        val parentGraph: SubscriberGraph.ParentGraph = Graphs.findGraph(SubscriberGraph.ParentGraph::class)
            ?: error("Not logged in")
        // An unknown subscriber ends the call without replacing the graph or resetting the
        // selection.
        val newSubscriberId: SubscriberId = subscriberDao.findId(subscriberId)
            ?: return@withContext
        // Swap in a subscriber graph bound to the subscriber's current id
        parentGraph.subscriberGraphFactory.createSubscriberGraph(newSubscriberId).also { Graphs.modify { replaceGraph(it) } }
        selectedSubscriberResetNotifier.reset()
    }

    override suspend fun submit(authCode: String, actionId: String?): Unit = withContext(dispatcherProvider.io) {
        // The lock is taken outside the try, so a call cancelled while waiting never unlocks a
        // mutex it does not hold.
        mutex.lock()
        try {
            doSmartId(authCode, actionId)
            return@withContext
        } finally {
            mutex.unlock()
        }
    }

    override val updates: SharedFlow<SmartIdActionId?> = actionIdFlow

    override suspend fun generateSmartIdFlowUrl(state: String?): String = withContext(dispatcherProvider.io) {
        val urlAndCodeVerifier = authApiClient.createAuthorizationUrl(state)
        // If the coroutine was cancelled, yield throws here, and the verifier for the discarded
        // URL is not saved.
        yield()
        codeVerifierDao.saveCodeVerifier(urlAndCodeVerifier.codeVerifier)

        return@withContext urlAndCodeVerifier.url
    }

    private suspend fun doSmartId(
        authCode: String,
        actionId: String?,
    ) {
        // Requires an earlier generateSmartIdFlowUrl; otherwise this throws IllegalStateException
        // before any network call.
        val codeVerifier = codeVerifierDao.getCodeVerifier() ?: error("Code verifier is null")
        // The stored code verifier is cleared whether or not sign-in succeeds
        val tokens = try {
            authApiClient.signIn(authCode, codeVerifier)
        } catch (se: Throwable) {
            codeVerifierDao.clearCodeVerifier()
            throw se
        }
        codeVerifierDao.clearCodeVerifier()
        // If the party fetch or mapping below throws, these tokens stay saved and no action id is
        // emitted.
        accessTokenDao.saveTokens(tokens)
        val party = partyApiClient.fetch()
        val (user, customer, subscribers) = mapper(party, null)
        try {
            daoTransactor.runInTransaction {
                userDao.replaceUser(user)
                // Without a complex the mapped flag is false; the step-up keeps the customer's
                // subscriber switch (SwitchedFunction0's Smart-ID save passes true).
                customerDao.saveCustomer(customer, true)
                // null keeps the stored selection.
                subscriberDao.updateSubscribers(subscribers, null)
            }
        } catch (e: UserIdChangeUnsupportedException) {
            // A different user id abandons the transaction, and returning here skips the emit.
            authRepository.logout("user id change (smart id)", true)
            return
        }

        // For example, "abc" becomes SmartIdActionId("abc"), while a null id emits null, so
        // collectors are still notified.
        val actionId = actionId?.let { SmartIdActionId(it) }
        actionIdFlow.emit(actionId)
    }
}
