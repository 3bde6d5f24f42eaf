/*
 * An empty Dagger module contributed to AppScope, replacing nothing. Its marker annotation records
 * ImageShareHelperImpl as the origin of a single, non-multibinding binding.
 */
package sk.o2.mojeo2.wrapped

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@InternalBindingMarker(
    isMultibinding = false,
    originClass = ImageShareHelperImpl::class,
    rank = -2147483648,
)
@Suppress("unused")
@Module
@ContributesTo(
    AppScope::class,
    replaces = [],
)
interface ImageShareHelperImpl_ImageShareHelper_AppScope_BindingModule_f1fa0f4e
