/*
 * Registers with Anvil an AppScope Dagger module that contributes UserTtlConfigParseEntry as a
 * multibinding entry; unlike the single bindings, it gives no rank.
 */
package sk.o2.mojeo2.prospect

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

import sk.o2.base.di.AppScope

@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(
    isMultibinding = true,
    originClass = UserTtlConfigParseEntry::class,
)
@dagger.Module
public interface UserTtlConfigParseEntry_ConfigParseEntry_AppScope_MultiBindingModule_08c1823a
