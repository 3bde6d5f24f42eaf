/*
 * Records, through Anvil's internal binding marker, that BundlingAvatarsSyncTtlConfigParseEntry
 * joins a multibinding of the app-scoped graph. The interface has no members and only carries
 * annotations.
 */
package sk.o2.mojeo2.bundling.sync

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import sk.o2.base.di.AppScope

/**
 * Contributes [BundlingAvatarsSyncTtlConfigParseEntry] to the app-scoped config parse entry multibinding.
 */
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = true,
  originClass = BundlingAvatarsSyncTtlConfigParseEntry::class
)
/**
 * The dagger.Module annotation lets Dagger include this empty interface in the merged app
 * component.
 */
@dagger.Module
public interface BundlingAvatarsSyncTtlConfigParseEntry_ConfigParseEntry_AppScope_MultiBindingModule_3924363d
