/*
 * Anvil marker for AppScope that adds CountryProductsMigration to a multibinding (isMultibinding =
 * true), so it is given no rank.
 */
package sk.o2.country

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(isMultibinding = true, originClass = CountryProductsMigration::class)
public interface CountryProductsMigration_SqlDriverMigration_AppScope_MultiBindingModule_6fa7e1e4
