/*
 * Provides Coil a mapper entry that pairs UrlPictureMapper with the Url class.
 */
package sk.o2.url.di

import dagger.internal.Factory
import sk.o2.coil.CoilComponent
import sk.o2.url.Url
import sk.o2.url.UrlPictureMapper

public object UrlModule_UrlPictureMapperFactory : Factory<CoilComponent> {
    public override fun get(): CoilComponent {
      // Each get() call creates a new mapper instance.
      return CoilComponent.MapperEntry(UrlPictureMapper(), Url::class)
    }
}
