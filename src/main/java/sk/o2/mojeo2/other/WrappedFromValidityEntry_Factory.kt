/*
 * Singleton Dagger factory whose get() returns a new WrappedFromValidityEntry from its no-argument
 * constructor on every call.
 */
package sk.o2.mojeo2.other

import androidx.compose.runtime.internal.StabilityInferred
import sk.o2.mojeo2.wrapped.data.WrappedFromValidityEntry
import dagger.internal.Factory

@StabilityInferred(parameters = 0)
public object WrappedFromValidityEntry_Factory : Factory<WrappedFromValidityEntry> {
  override fun get(): WrappedFromValidityEntry = WrappedFromValidityEntry()
}
