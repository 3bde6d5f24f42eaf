/*
 * App-scope Dagger module, contributed through Anvil, that marks WrappedToValidityEntry as a
 * multibinding origin; the interface has no members, so its annotations carry all the binding
 * information.
 */
package sk.o2.mojeo2.other

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import sk.o2.mojeo2.wrapped.data.WrappedToValidityEntry
import dagger.Module
import sk.o2.base.di.AppScope

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = true,
  originClass = WrappedToValidityEntry::class
)
public interface WrappedToValidityEntry_ConfigParseEntry_AppScope_MultiBindingModule_687ca66b
