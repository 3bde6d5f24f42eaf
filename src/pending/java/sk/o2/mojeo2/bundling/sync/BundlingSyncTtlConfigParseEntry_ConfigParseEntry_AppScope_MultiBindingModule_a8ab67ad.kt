/*
 * Records, through Anvil's internal binding marker, that BundlingSyncTtlConfigParseEntry joins a
 * multibinding of the app-scoped graph. The interface has no members.
 */
package sk.o2.mojeo2.bundling.sync

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import sk.o2.base.di.AppScope

/**
 * Contributes [BundlingSyncTtlConfigParseEntry] to the app-scoped config parse entry multibinding.
 */
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = true,
  originClass = BundlingSyncTtlConfigParseEntry::class
)
/**
 * The dagger.Module annotation lets Dagger include this empty interface when Anvil merges it into
 * the app component.
 */
@dagger.Module
public interface BundlingSyncTtlConfigParseEntry_ConfigParseEntry_AppScope_MultiBindingModule_a8ab67ad
