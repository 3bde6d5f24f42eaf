/*
 * Dagger factory that builds a new AndroidWidgetUpdater on every get call, from the provided
 * context and the widgets list.
 */
package sk.o2.widget.di

import android.appwidget.AppWidgetManager
import android.content.Context
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.mojeo2.widget.di.WidgetsModule_WidgetsFactory
import sk.o2.widget.AndroidWidgetUpdater
import sk.o2.widget.WidgetUpdater
import sk.o2.widget.Widgets

internal class AndroidWidgetUpdaterModule_WidgetUpdaterFactory(
  context: InstanceFactory<*>,
) : Factory<WidgetUpdater> {
  @JvmField
  val contextProvider: Provider<*> = context

  override fun get(): WidgetUpdater {
    val context = contextProvider.get() as Context
    // The widgets come from a static factory call rather than an injected provider, so the
    // constructor cannot replace them.
    val widgets = WidgetsModule_WidgetsFactory.get()
    val appWidgetManager = AppWidgetManager.getInstance(context)
    return AndroidWidgetUpdater(widgets, context)
  }

  companion object
}
