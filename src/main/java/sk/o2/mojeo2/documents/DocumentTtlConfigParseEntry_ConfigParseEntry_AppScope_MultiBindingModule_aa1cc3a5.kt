/*
 * Empty Dagger module contributed to AppScope through Anvil. Its marker flags
 * DocumentTtlConfigParseEntry as a multibinding contribution, so it is added alongside other
 * contributions rather than bound alone.
 */
package sk.o2.mojeo2.documents

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@InternalBindingMarker(
  isMultibinding = true,
  originClass = DocumentTtlConfigParseEntry::class
)
@Module
@ContributesTo(scope = AppScope::class)
public interface DocumentTtlConfigParseEntry_ConfigParseEntry_AppScope_MultiBindingModule_aa1cc3a5
