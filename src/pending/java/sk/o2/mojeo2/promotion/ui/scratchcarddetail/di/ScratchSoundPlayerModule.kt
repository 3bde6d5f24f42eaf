/*
 * Binds the ScratchCardSoundPlayer interface in the graph by building ScratchCardSoundPlayerImpl
 * from the Context and dispatcher provider. This lets consumers request the interface type instead
 * of the implementation.
 */
package sk.o2.mojeo2.promotion.ui.scratchcarddetail.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dev.zacsweers.metro.ContributesTo
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.promotion.ui.scratchcarddetail.ScratchCardSoundPlayer
import sk.o2.mojeo2.promotion.ui.scratchcarddetail.ScratchCardSoundPlayerImpl

@ContributesTo
@Module
object ScratchSoundPlayerModule {
  @Provides
  fun scratchCardSoundPlayer(
      context: Context,
      dispatcherProvider: DispatcherProvider,
  ): ScratchCardSoundPlayer {
    return ScratchCardSoundPlayerImpl(context, dispatcherProvider)
  }
}
