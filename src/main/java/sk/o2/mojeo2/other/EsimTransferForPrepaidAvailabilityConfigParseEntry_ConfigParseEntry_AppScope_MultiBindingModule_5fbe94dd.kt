/*
 * App-scope Dagger module, contributed through Anvil, that marks
 * EsimTransferForPrepaidAvailabilityConfigParseEntry as a multibinding; the interface has no
 * members, so its annotations carry everything.
 */
package sk.o2.mojeo2.other

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = true,
  originClass = EsimTransferForPrepaidAvailabilityConfigParseEntry::class
)
public interface EsimTransferForPrepaidAvailabilityConfigParseEntry_ConfigParseEntry_AppScope_MultiBindingModule_5fbe94dd
