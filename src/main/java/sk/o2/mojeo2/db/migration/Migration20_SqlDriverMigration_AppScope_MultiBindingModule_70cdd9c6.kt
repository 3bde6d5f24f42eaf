/*
 * Member-less Dagger module whose Anvil annotations alone mark Migration20 as a multibinding
 * contribution to AppScope; the annotations carry all of its meaning.
 */
package sk.o2.mojeo2.db.migration

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@Module @ContributesTo(scope = AppScope::class) @InternalBindingMarker(isMultibinding =
    true, originClass = Migration20::class) public interface
    Migration20_SqlDriverMigration_AppScope_MultiBindingModule_70cdd9c6
