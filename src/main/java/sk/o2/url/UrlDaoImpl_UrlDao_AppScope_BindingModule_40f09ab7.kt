/*
 * Empty Dagger module interface contributed to AppScope. Its marker records UrlDaoImpl as a
 * single, non-multibinding contribution, ranked at Int.MIN_VALUE, the lowest value an Int can
 * hold.
 */
package sk.o2.url

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = UrlDaoImpl::class,
    rank = Int.MIN_VALUE,
)
public interface UrlDaoImpl_UrlDao_AppScope_BindingModule_40f09ab7
