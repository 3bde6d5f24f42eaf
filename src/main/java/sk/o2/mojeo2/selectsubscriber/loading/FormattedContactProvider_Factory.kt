/*
 * Dagger Factory type for FormattedContactProvider, requested by the graph through get().
 */
package sk.o2.mojeo2.selectsubscriber.loading

import dagger.internal.Factory

class FormattedContactProvider_Factory : Factory<FormattedContactProvider> {
  override fun get(): FormattedContactProvider = throw NullPointerException()

  public companion object
}
