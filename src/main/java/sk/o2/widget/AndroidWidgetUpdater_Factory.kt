/*
 * Dagger factory creating AndroidWidgetUpdater from widgets fetched through
 * WidgetsModule_WidgetsFactory's static get() and the Context held by the InstanceFactory.
 */
package sk.o2.widget

import android.content.Context

import dagger.internal.Factory
import dagger.internal.InstanceFactory

import sk.o2.mojeo2.widget.di.WidgetsModule_WidgetsFactory

internal class AndroidWidgetUpdater_Factory(
  private val contextProvider: InstanceFactory<Context>
) : Factory<AndroidWidgetUpdater> {
  public override fun `get`(): AndroidWidgetUpdater = AndroidWidgetUpdater(WidgetsModule_WidgetsFactory.get(),
      contextProvider.get())
}
