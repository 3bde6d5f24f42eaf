package sk.o2.party.di

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo
import sk.o2.push.router.processor.PushMessageProcessorEntry

@Module
@ContributesTo(AppScope::class)
public class PartyRefreshPushProcessorModule {

  /**
   * Contributes this processor to the multibound set of push message processor entries.
   */
  @Provides
  @IntoSet
  public fun partyRefreshPushProcessor(): PushMessageProcessorEntry<*> = partyRefreshPushProcessor
}
