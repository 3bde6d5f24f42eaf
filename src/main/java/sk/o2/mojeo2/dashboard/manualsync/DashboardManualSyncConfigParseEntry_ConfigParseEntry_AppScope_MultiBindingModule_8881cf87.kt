/*
 * Registers DashboardManualSyncConfigParseEntry as a multibinding contribution to AppScope, so it
 * is added to a collected set or map of bindings there instead of being bound on its own.
 */
package sk.o2.mojeo2.dashboard.manualsync

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@InternalBindingMarker(
        isMultibinding = true,
        originClass = DashboardManualSyncConfigParseEntry::class
)
@ContributesTo(AppScope::class)
@Module
public interface DashboardManualSyncConfigParseEntry_ConfigParseEntry_AppScope_MultiBindingModule_8881cf87
