package sk.o2.url.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.IntoSet
import dev.zacsweers.metro.Provides
import sk.o2.coil.CoilComponent
import sk.o2.url.Url
import sk.o2.url.UrlPictureMapper

@BindingContainer
@ContributesTo(AppScope::class)
public object UrlModule {
  /**
   * Adds the Url picture mapper to the shared set of Coil components, keyed by the Url class.
   */
  @Provides
  @IntoSet
  public fun provideUrlCoilMapper(): CoilComponent =
    CoilComponent.MapperEntry(UrlPictureMapper(), Url::class)
}
