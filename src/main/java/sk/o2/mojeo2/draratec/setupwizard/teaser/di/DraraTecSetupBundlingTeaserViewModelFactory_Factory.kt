/*
 * A Dagger Factory for DraraTecSetupBundlingTeaserViewModelFactory whose get() never yields an
 * instance, because every call throws NullPointerException.
 */
package sk.o2.mojeo2.draratec.setupwizard.teaser.di

import dagger.internal.Factory

class DraraTecSetupBundlingTeaserViewModelFactory_Factory :
    Factory<DraraTecSetupBundlingTeaserViewModelFactory> {
  override fun get(): DraraTecSetupBundlingTeaserViewModelFactory {
    throw NullPointerException()
  }

  companion object
}
