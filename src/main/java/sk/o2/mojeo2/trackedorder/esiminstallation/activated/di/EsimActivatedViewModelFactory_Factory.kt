/*
 * A Factory for the eSIM activated screen's view model factory whose get() always throws
 * NullPointerException.
 */
package sk.o2.mojeo2.trackedorder.esiminstallation.activated.di

import dagger.internal.Factory

public class EsimActivatedViewModelFactory_Factory : Factory<EsimActivatedViewModelFactory> {
  // This factory cannot create instances.
  override fun get(): EsimActivatedViewModelFactory = throw NullPointerException()

  public companion object
}
