/*
 * Adds to the app-wide set of push message processors an entry that routes LogoutMessage pushes to
 * a LogoutPushMessageProcessor, which is built from the subscriber DAO, the auth repository and
 * the push logger.
 */
package sk.o2.auth.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.IntoSet
import dev.zacsweers.metro.Provides
import sk.o2.auth.AuthRepository
import sk.o2.auth.LogoutPushMessageProcessor
import sk.o2.push.logger.PushMessageLoggerImpl
import sk.o2.push.router.processor.LogoutMessage
import sk.o2.push.router.processor.PushMessageProcessorEntry
import sk.o2.subscriber.SubscriberDao

/**
 * Because it is contributed to AppScope, the entry lives in the application graph and not in a
 * user-level graph.
 */
@BindingContainer
@ContributesTo(AppScope::class)
object AuthLogouterModule {
  /**
   * Logout push messages for a locally stored subscriber end the session.
   */
  @Provides
  @IntoSet
  fun logoutPushMessageProcessor(
    subscriberDao: SubscriberDao,
    authRepository: AuthRepository,
    logger: PushMessageLoggerImpl,
  ): PushMessageProcessorEntry<*> = PushMessageProcessorEntry(
    messageClass = LogoutMessage::class,
    processor = LogoutPushMessageProcessor(subscriberDao, authRepository, logger),
  )
}
