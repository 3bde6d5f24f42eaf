/*
 * Anvil module interface contributed to AppScope that marks ConfigSyncRepositoryImpl as the origin
 * of a single, non-multibinding binding whose rank is Int.MIN_VALUE.
 */
package sk.o2.config

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(isMultibinding = false, originClass = ConfigSyncRepositoryImpl::class,
    rank = -2_147_483_648)
public interface ConfigSyncRepositoryImpl_ConfigSyncRepository_AppScope_BindingModule_e84c80a2
