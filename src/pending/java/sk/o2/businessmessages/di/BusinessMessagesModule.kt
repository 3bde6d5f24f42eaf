/*
 * Adds the business push message processor entry to the set of PushMessageProcessorEntry bindings,
 * returning the injected entry unchanged.
 */
package sk.o2.businessmessages.di

import dagger.Module
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.IntoSet
import dev.zacsweers.metro.Provides
import sk.o2.push.router.processor.PushMessageProcessorEntry

@Module
@ContributesTo
object BusinessMessagesModule {
  @Provides
  @IntoSet
  fun businessPushMessageProcessor(
    entry: BusinessPushMessageProcessorEntry,
  ): PushMessageProcessorEntry<*> = entry
}
