/*
 * Anvil merges this Dagger module into the AppScope component, carrying the single,
 * non-multibinding binding recorded for GlobalTokenHelperImpl.
 */
package sk.o2.global

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = GlobalTokenHelperImpl::class, isMultibinding = false, rank = -2147483648)
public interface GlobalTokenHelperImpl_GlobalTokenHelper_AppScope_BindingModule_2086e99d
