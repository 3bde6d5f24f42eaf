package sk.o2.party

import sk.o2.auth.AuthRepository
import sk.o2.base.EnvironmentConfig
import sk.o2.complex.UserCustomerSubscribersMapper
import sk.o2.customer.CustomerDaoImpl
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
    private val customerDao: CustomerDaoImpl,
    private val authRepository: AuthRepository,
) : PushMessageProcessor<PartyRefreshMessage> {
  /**
   * Returns true on every normal exit; a missing user or primary customer instead throws
   * IllegalStateException out of this method.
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

    val party = apiClientGraph.partyApiClient.fetch()
    val (user, customers, subscribers) = userCustomerSubscribersMapper(party, null)

    val logOut = try {
      daoTransactor.runInTransaction {
        // Stored subscribers are wiped first, so afterwards only those in this Party response
        // remain.
        subscriberDao.deleteAll()
        user?.let { userDao.upsert(it) }
            ?: throw IllegalStateException("Required user profile was not found on Party response")
        customers.primaryCustomer?.let { customerDao.upsert(it) }
            ?: throw IllegalStateException(
                "Required customer profile was not found on Party response")
        customers.rpoiCustomer?.let { customerDao.upsert(it) }
        customerDao.upsert(customers.selected)
        subscribers.forEach { subscriberDao.upsert(it) }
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
