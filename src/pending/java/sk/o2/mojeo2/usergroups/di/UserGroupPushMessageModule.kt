package sk.o2.mojeo2.usergroups.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.IntoSet
import dev.zacsweers.metro.Provides

import sk.o2.push.router.processor.PushMessageProcessorEntry

@dagger.Module
@ContributesTo(AppScope::class)
object UserGroupPushMessageModule {
  /**
   * Contributes this processor into the multibound set of PushMessageProcessorEntry values.
   */
  @Provides
  @IntoSet
  fun userGroupRefreshPushMessageProcessor(
      processor: UserGroupRefreshPushMessageProcessor,
  ): PushMessageProcessorEntry<*> = processor
}
