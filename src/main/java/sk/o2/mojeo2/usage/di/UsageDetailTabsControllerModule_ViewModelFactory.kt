/*
 * Dagger Factory type for UsageDetailTabsViewModel whose get() throws NullPointerException on
 * every call.
 */
package sk.o2.mojeo2.usage.di

import dagger.internal.Factory
import sk.o2.mojeo2.usage.UsageDetailTabsViewModel

public class UsageDetailTabsControllerModule_ViewModelFactory : Factory<UsageDetailTabsViewModel> {
  override fun get(): UsageDetailTabsViewModel = throw NullPointerException()

  public companion object
}
