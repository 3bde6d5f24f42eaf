/*
 * Contributes DeviceBudgetTtlConfigParseEntry to an AppScope multibinding through an empty module,
 * so it joins other contributions instead of replacing them.
 */
package sk.o2.mojeo2.devicebudget

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import sk.o2.base.di.AppScope

@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(isMultibinding = true, originClass = DeviceBudgetTtlConfigParseEntry::class)
@dagger.Module
public interface DeviceBudgetTtlConfigParseEntry_ConfigParseEntry_AppScope_MultiBindingModule_528a0420
