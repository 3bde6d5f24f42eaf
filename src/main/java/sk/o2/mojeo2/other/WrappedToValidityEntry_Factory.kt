/*
 * Singleton Dagger factory whose get() builds a new WrappedToValidityEntry through its no-argument
 * constructor on each call.
 */
package sk.o2.mojeo2.other

import androidx.compose.runtime.internal.StabilityInferred
import sk.o2.mojeo2.wrapped.data.WrappedToValidityEntry
import dagger.internal.Factory

@StabilityInferred(parameters = 0)
public object WrappedToValidityEntry_Factory : Factory<WrappedToValidityEntry> {
  override fun get(): WrappedToValidityEntry = WrappedToValidityEntry()
}
