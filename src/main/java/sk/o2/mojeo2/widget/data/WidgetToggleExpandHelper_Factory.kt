/*
 * Dagger Factory type for WidgetToggleExpandHelper, which Dagger reaches through its get() method.
 */
package sk.o2.mojeo2.widget.data

import dagger.internal.Factory

public class WidgetToggleExpandHelper_Factory : Factory<WidgetToggleExpandHelper> {
  override fun get(): WidgetToggleExpandHelper {
    throw NullPointerException()
  }

  public companion object
}
