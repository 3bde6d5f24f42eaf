/*
 * Registers the processor for party-refresh push messages in the app-wide set of push message
 * processor entries, pairing it with the PartyRefreshMessage class. The dependency graph supplies
 * all eight collaborators, and they pass straight into the PartyRefreshPushProcessor constructor
 * in the same order.
 */
package sk.o2.party.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.IntoSet
import dev.zacsweers.metro.Provides
import sk.o2.auth.AuthRepository
import sk.o2.base.EnvironmentConfig
import sk.o2.complex.UserCustomerSubscribersMapper
import sk.o2.customer.CustomerDao
import sk.o2.party.PartyRefreshPushProcessor
import sk.o2.push.logger.PushMessageLoggerImpl
import sk.o2.push.router.processor.PartyRefreshMessage
import sk.o2.push.router.processor.PushMessageProcessorEntry
import sk.o2.sqldelight.DaoTransactor
import sk.o2.subscriber.SubscriberDao
import sk.o2.user.UserDao

@BindingContainer
@ContributesTo(AppScope::class)
public object PartyRefreshPushProcessorModule {

  /**
   * With IntoSet this entry joins a multibound set instead of being the only binding of its type,
   * and the star projection lets entries for different message classes share one set type.
   */
  @Provides
  @IntoSet
  internal fun partyRefreshPushProcessor(
    environmentConfig: EnvironmentConfig,
    pushMessageLogger: PushMessageLoggerImpl,
    subscriberDao: SubscriberDao,
    daoTransactor: DaoTransactor,
    userCustomerSubscribersMapper: UserCustomerSubscribersMapper,
    userDao: UserDao,
    customerDao: CustomerDao,
    authRepository: AuthRepository,
  ): PushMessageProcessorEntry<*> = PushMessageProcessorEntry(
    messageClass = PartyRefreshMessage::class,
    processor = PartyRefreshPushProcessor(
      environmentConfig, pushMessageLogger, subscriberDao, daoTransactor,
      userCustomerSubscribersMapper, userDao, customerDao, authRepository,
    ),
  )
}
