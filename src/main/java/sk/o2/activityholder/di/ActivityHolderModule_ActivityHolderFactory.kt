/*
 * Supplies ActivityHolder to Dagger: each get() takes the bound Context and builds a new
 * ActivityHolderImpl around it, caching nothing.
 */
package sk.o2.activityholder.di

import android.app.Application
import android.content.Context
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.activityholder.ActivityHolder
import sk.o2.activityholder.ActivityHolderImpl

class ActivityHolderModule_ActivityHolderFactory(
  contextProvider: InstanceFactory<Context>,
) : Factory<ActivityHolder> {
  @JvmField val contextProvider: Provider<Context> = contextProvider

  /**
   * The bound Context must be the Application itself, or the cast throws ClassCastException.
   */
  override fun get(): ActivityHolder = ActivityHolderImpl(contextProvider.get() as Application)

  companion object
}
