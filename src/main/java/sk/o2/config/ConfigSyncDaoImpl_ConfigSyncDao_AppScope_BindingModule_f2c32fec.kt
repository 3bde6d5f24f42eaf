/*
 * Anvil module interface contributed to AppScope that marks ConfigSyncDaoImpl as the origin of a
 * single, non-multibinding binding whose rank is Int.MIN_VALUE.
 */
package sk.o2.config

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(isMultibinding = false, originClass = ConfigSyncDaoImpl::class,
    rank = -2_147_483_648)
public interface ConfigSyncDaoImpl_ConfigSyncDao_AppScope_BindingModule_f2c32fec
