/*
 * Dagger module contributed to ControllerScope; both providers are unscoped, so each call builds a
 * fresh instance.
 */
package sk.o2.mojeo2.di

import dagger.Module
import dagger.Provides
import dev.zacsweers.metro.ContributesTo
import sk.o2.facereco.DotLicenceInfo
import sk.o2.mojeo2.ControllerRegistryImpl
import sk.o2.mojeo2.base.ControllerRegistry

@Module
@ContributesTo(ControllerScope::class)
public object AppImplModule {
  /**
   * Binds the ControllerRegistry interface to ControllerRegistryImpl.
   */
  @Provides
  public fun provideControllerRegistry(): ControllerRegistry = ControllerRegistryImpl()

  @Provides
  public fun provideDotLicenceInfo(): DotLicenceInfo = DotLicenceInfo()
}
