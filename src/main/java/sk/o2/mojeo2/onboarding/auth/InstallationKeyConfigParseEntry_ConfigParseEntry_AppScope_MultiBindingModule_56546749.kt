/*
 * Empty Anvil module merged into AppScope components; it marks InstallationKeyConfigParseEntry as
 * a multibinding contribution, so the entry joins a collection rather than being bound alone.
 */
package sk.o2.mojeo2.onboarding.auth

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@Module
@InternalBindingMarker(
  originClass = InstallationKeyConfigParseEntry::class,
  isMultibinding = true,
)
@ContributesTo(
  scope = AppScope::class,
)
interface InstallationKeyConfigParseEntry_ConfigParseEntry_AppScope_MultiBindingModule_56546749
