/*
 * Adds a processor for user-group refresh push messages to the app-wide set of push message
 * processors. The single provider builds a UserGroupRefreshPushMessageProcessor from four injected
 * dependencies and pairs it with the UserGroupRefreshMessage class in a PushMessageProcessorEntry.
 */
package sk.o2.mojeo2.usergroups.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.IntoSet
import dev.zacsweers.metro.Provides

import sk.o2.mojeo2.usergroups.UserGroupRefreshPushMessageProcessor
import sk.o2.mojeo2.usergroups.UserGroupSyncTimestampDao
import sk.o2.push.logger.PushMessageLoggerImpl
import sk.o2.push.router.processor.PushMessageProcessorEntry
import sk.o2.push.router.processor.UserGroupRefreshMessage
import sk.o2.subscriber.SubscriberDao
import sk.o2.version.VersionChecker

@BindingContainer
@ContributesTo(AppScope::class)
object UserGroupPushMessageModule {
  /**
   * IntoSet adds this entry to a set of entries instead of binding it alone, so other modules can
   * add processors for other message classes beside it.
   */
  @Provides
  @IntoSet
  fun userGroupRefreshPushMessageProcessor(
      subscriberDao: SubscriberDao,
      syncTimestampDao: UserGroupSyncTimestampDao,
      versionChecker: VersionChecker,
      logger: PushMessageLoggerImpl,
  ): PushMessageProcessorEntry<*> = PushMessageProcessorEntry(
      UserGroupRefreshMessage::class,
      UserGroupRefreshPushMessageProcessor(subscriberDao, syncTimestampDao, versionChecker, logger),
  )
}
