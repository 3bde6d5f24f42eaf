/*
 * Dagger Factory typed to WidgetToggleExpandHelper; its get() throws NullPointerException on every
 * call.
 */
package sk.o2.mojeo2.widget.di

import dagger.internal.Factory

import sk.o2.mojeo2.widget.data.WidgetToggleExpandHelper

internal class WidgetsModule_WidgetToggleExpandHelperFactory : Factory<WidgetToggleExpandHelper> {
  override fun get(): WidgetToggleExpandHelper = throw NullPointerException()

  companion object
}
