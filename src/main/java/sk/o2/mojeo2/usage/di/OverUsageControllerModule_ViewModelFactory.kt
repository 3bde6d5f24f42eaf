/*
 * Dagger Factory type for OverUsageViewModel whose get() throws NullPointerException on every
 * call.
 */
package sk.o2.mojeo2.usage.di

import dagger.internal.Factory
import sk.o2.mojeo2.usage.OverUsageViewModel

public class OverUsageControllerModule_ViewModelFactory : Factory<OverUsageViewModel> {
  override fun get(): OverUsageViewModel = throw NullPointerException()

  public companion object
}
