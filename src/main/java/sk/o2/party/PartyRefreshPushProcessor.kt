package sk.o2.party

import sk.o2.auth.AuthRepository
import sk.o2.base.EnvironmentConfig
import sk.o2.complex.UserCustomerSubscribersMapper
import sk.o2.base.di.Graphs
import sk.o2.customer.CustomerDao
import sk.o2.push.logger.PushMessageLoggerImpl
import sk.o2.push.router.processor.PartyRefreshMessage
import sk.o2.push.router.processor.PushMessageProcessor
import sk.o2.sqldelight.DaoTransactor
import sk.o2.subscriber.SubscriberDao
import sk.o2.user.UserDao
import sk.o2.user.UserIdChangeUnsupportedException

internal class PartyRefreshPushProcessor constructor(
    private val environmentConfig: EnvironmentConfig,
    private val pushMessageLogger: PushMessageLoggerImpl,
    private val subscriberDao: SubscriberDao,
    private val daoTransactor: DaoTransactor,
    private val userCustomerSubscribersMapper: UserCustomerSubscribersMapper,
    private val userDao: UserDao,
    private val customerDao: CustomerDao,
    private val authRepository: AuthRepository,
) : PushMessageProcessor<PartyRefreshMessage> {
  /**
   * Returns true on every normal exit; a party without a customer throws out of this method.
   */
  override suspend fun process(message: PartyRefreshMessage): Boolean {
    if (!environmentConfig.hasV2IdentityAndApiHost) {
      pushMessageLogger.logWarning(
          message.id,
          "Party Refresh Message ignored, hasV2IdentityAndApiHost feature flag is not enabled")
      // The message counts as handled even though it was ignored, so a disabled flag never yields
      // false.
      return true
    }

    // The party client lives in the user graph, so a refresh needs a signed-in user.
    val party = Graphs.requireGraph(PartyApiClientGraph::class).partyApiClient.fetch()
    // The mapper throws when the party has no customer.
    val (user, customer, subscribers) = userCustomerSubscribersMapper(party, null)

    val logOut = try {
      daoTransactor.runInTransaction {
        userDao.replaceUser(user)
        customerDao.saveCustomer(customer, customer.hasMultipleSubscribers)
        // Stored subscribers are made to match this Party response; the selection is kept.
        subscriberDao.updateSubscribers(subscribers, null)
      }
      false
    } catch (e: UserIdChangeUnsupportedException) {
      true
    }
    // Logout happens after the transaction block has exited, not inside it.
    if (logOut) {
      authRepository.logout("user id change (party refresh processor)", true)
    }

    pushMessageLogger.logInfo(message.id, "Party Refresh Message handled successfully")
    return true
  }
}
