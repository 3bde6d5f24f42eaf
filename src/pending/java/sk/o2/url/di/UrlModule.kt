package sk.o2.url.di

import dagger.Module
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.IntoSet
import dev.zacsweers.metro.Provides
import sk.o2.coil.CoilComponent
import sk.o2.url.Url
import sk.o2.url.UrlPictureMapper

@Module
@ContributesTo(AppScope::class)
public class UrlModule {
  /**
   * Adds the Url picture mapper to the shared set of Coil mappers, keyed by the Url class.
   */
  @Provides
  @IntoSet
  public fun provideUrlCoilMapper(): CoilComponent.MapperEntry<*> =
    CoilComponent.MapperEntry(UrlPictureMapper(), Url::class)
}
