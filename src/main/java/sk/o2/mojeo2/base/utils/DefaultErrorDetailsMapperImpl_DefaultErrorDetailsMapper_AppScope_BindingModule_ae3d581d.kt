/*
 * Declares an empty Dagger module contributed to AppScope. Its marker names
 * DefaultErrorDetailsMapperImpl as the origin class, a single (non-multi) binding, at rank
 * Int.MIN_VALUE, the lowest Int.
 */
package sk.o2.mojeo2.base.utils

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@InternalBindingMarker(
    isMultibinding = false,
    rank = Int.MIN_VALUE,
    originClass = DefaultErrorDetailsMapperImpl::class,
)
@ContributesTo(AppScope::class)
@Module
public interface DefaultErrorDetailsMapperImpl_DefaultErrorDetailsMapper_AppScope_BindingModule_ae3d581d
