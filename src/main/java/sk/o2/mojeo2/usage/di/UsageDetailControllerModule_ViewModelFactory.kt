/*
 * Dagger Factory type for UsageDetailViewModel whose get() throws NullPointerException on every
 * call.
 */
package sk.o2.mojeo2.usage.di

import dagger.internal.Factory
import sk.o2.mojeo2.usage.UsageDetailViewModel

public class UsageDetailControllerModule_ViewModelFactory : Factory<UsageDetailViewModel> {
  override fun get(): UsageDetailViewModel = throw NullPointerException()

  public companion object
}
