/*
 * Contributes ServiceDetailsAndOptionsMigration to AppScope through annotations alone, as a
 * multibinding collected with other contributions rather than bound alone.
 */
package sk.o2.servicedetails

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
@InternalBindingMarker(
    originClass = ServiceDetailsAndOptionsMigration::class,
    isMultibinding = true,
)
@Module
public interface ServiceDetailsAndOptionsMigration_SqlDriverMigration_AppScope_MultiBindingModule_1d73e203
