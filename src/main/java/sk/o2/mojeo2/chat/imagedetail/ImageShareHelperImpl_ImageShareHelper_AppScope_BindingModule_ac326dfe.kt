/*
 * Contributes an empty Dagger module to AppScope, marked as a single non-multibound binding
 * originating from ImageShareHelperImpl with rank Int.MIN_VALUE.
 */
package sk.o2.mojeo2.chat.imagedetail

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import sk.o2.base.di.AppScope

@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = ImageShareHelperImpl::class,
    rank = Int.MIN_VALUE,
)
@dagger.Module
interface ImageShareHelperImpl_ImageShareHelper_AppScope_BindingModule_ac326dfe
