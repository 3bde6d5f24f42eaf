/*
 * Empty AppScope module whose marker records LatestRegisteredCardConsentConfigParseEntry as a
 * multibinding contribution, so it joins a collection rather than being a sole binding.
 */
package sk.o2.registeredcard

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = true,
  originClass = LatestRegisteredCardConsentConfigParseEntry::class,
)
@Module
interface LatestRegisteredCardConsentConfigParseEntry_ConfigParseEntry_AppScope_MultiBindingModule_ce94e91f
