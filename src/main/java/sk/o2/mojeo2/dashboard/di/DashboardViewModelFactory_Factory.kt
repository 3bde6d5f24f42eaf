/*
 * Dagger factory declared to supply DashboardViewModelFactory, with no provider inputs.
 */
package sk.o2.mojeo2.dashboard.di

import dagger.internal.Factory

public class DashboardViewModelFactory_Factory : Factory<DashboardViewModelFactory> {
  override fun get(): DashboardViewModelFactory = throw NullPointerException()

  public companion object
}
