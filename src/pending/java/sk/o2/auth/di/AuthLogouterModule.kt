package sk.o2.auth.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.IntoSet
import dev.zacsweers.metro.Provides
import sk.o2.logger.LOG
import sk.o2.push.router.processor.PushMessageProcessorEntry

@dagger.Module
@ContributesTo(AppScope::class)
class AuthLogouterModule {
  /**
   * Handles Logout push messages by only logging a warning; the session is not cleared here.
   */
  @Provides
  @IntoSet
  fun LogoutPushMessageProcessor(): PushMessageProcessorEntry<*> = PushMessageProcessorEntry(
    messageType = PushMessageType.Logout,
    messageProcessor = { LOG.warning("Received push message: Logout") },
  )
}
