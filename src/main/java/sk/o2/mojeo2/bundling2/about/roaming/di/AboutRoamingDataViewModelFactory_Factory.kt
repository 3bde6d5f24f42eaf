/*
 * Declares a Dagger-style factory type for the roaming-data view model factory, with an empty
 * companion.
 */
package sk.o2.mojeo2.bundling2.about.roaming.di

import dagger.internal.Factory

class AboutRoamingDataViewModelFactory_Factory :
    Factory<AboutRoamingDataViewModelFactory> {
  override fun get(): AboutRoamingDataViewModelFactory {
    throw NullPointerException()
  }

  companion object
}
