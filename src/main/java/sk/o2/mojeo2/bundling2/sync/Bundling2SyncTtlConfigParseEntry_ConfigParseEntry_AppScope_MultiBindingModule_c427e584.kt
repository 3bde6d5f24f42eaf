/*
 * Declares an empty Dagger module contributed to AppScope, with a marker that ties it to
 * Bundling2SyncTtlConfigParseEntry as a multibinding origin.
 */
package sk.o2.mojeo2.bundling2.sync

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(originClass = Bundling2SyncTtlConfigParseEntry::class, isMultibinding = true)
@Module
public interface Bundling2SyncTtlConfigParseEntry_ConfigParseEntry_AppScope_MultiBindingModule_c427e584
